/*
 * Reports arrive either from the registry of the activity's UpdateManager or straight from
 * ItemListener at resume, and statuses other than DOWNLOADED and INSTALLED are ignored. The
 * registry is changed only under the manager's lock, the same lock MenuListener holds when it
 * registers this listener.
 */
package common;

import com.talreno.hsc.ict.notes.MainActivity;

import update.StateListener;
import update.UpdateInfo;
import update.UpdateManager;

/** Completes a downloaded update, and unregisters itself once the update is installed. */
public class InstallListener implements StateListener {
    private final MainActivity activity;

    public InstallListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(int installStatus) {
        UpdateManager manager = activity.updateManager;
        if (installStatus == UpdateInfo.DOWNLOADED) {
            manager.completeUpdate();
        } else if (installStatus == UpdateInfo.INSTALLED) {
            synchronized (manager) {
                manager.registry.unregister(this);
            }
        }
    }
}
