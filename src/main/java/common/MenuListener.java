/*
 * Drawer rows are handled by a DialogClickHandler built for the row and called at once: the exit
 * row finishes the activity, and every other row takes the rate path. The update check's result
 * starts the flow only when an update is available.
 */
package common;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.talreno.hsc.ict.notes.MainActivity;
import com.talreno.hsc.ict.notes.R;

import tasks.SuccessListener;
import update.UpdateInfo;
import update.UpdateManager;

/** The drawer's rate and exit rows, and the create-time check that starts an offered update. */
public class MenuListener implements NavigationView.OnNavigationItemSelectedListener, SuccessListener {
    private final MainActivity activity;

    public MenuListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The same handlers as the back dialog's buttons: 0 exits, 2 rates.
        new DialogClickHandler(activity, item.getItemId() == R.id.exit ? 0 : 2).onClick(null, 0);
        return true;
    }

    @Override
    public void onSuccess(Object result) {
        if (((UpdateInfo) result).availability == UpdateInfo.UPDATE_AVAILABLE) {
            UpdateManager manager = activity.updateManager;
            synchronized (manager) {
                manager.registry.register(activity.installListener);
            }
            // The install listener is registered before the flow starts, under the manager's lock
            // that InstallListener also takes to unregister. 100 is the request code that the
            // flow's result comes back with.
            manager.startUpdateFlowForResult(activity, 100);
        }
    }
}
