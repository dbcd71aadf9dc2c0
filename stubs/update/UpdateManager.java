// Stand-in for the store's in-app update service. It answers "no update" until a test's own call
// to setState gives another state; no start or setting of the app sets it.
package update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import tasks.PendingTask;

public class UpdateManager {
    public final Registry registry = new Registry();
    private final Context context;
    private int availability = UpdateInfo.NO_UPDATE;
    private int installStatus = UpdateInfo.UNKNOWN;

    public static class Registry {
        public final List<StateListener> listeners = new ArrayList<>();

        public void register(StateListener listener) {
            listeners.add(listener);
        }

        public void unregister(StateListener listener) {
            listeners.remove(listener);
        }

        public void report(int installStatus) {
            for (StateListener listener : new ArrayList<>(listeners)) {
                listener.onStateUpdate(installStatus);
            }
        }
    }

    public UpdateManager(Context context) {
        this.context = context;
    }

    public PendingTask getUpdateInfo() {
        return new PendingTask(new UpdateInfo(availability, installStatus));
    }

    /** Sets what the store answers from now on and reports the install status to the registry. */
    public void setState(int availability, int installStatus) {
        this.availability = availability;
        this.installStatus = installStatus;
        registry.report(installStatus);
    }

    /** Opens this app's store page for result. */
    public void startUpdateFlowForResult(Activity activity, int requestCode) {
        // The library's flow shows its update screen for an available update; this opens the store
        // page whatever the state.
        Uri page = Uri.parse("market://details?id=" + context.getPackageName());
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, page), requestCode);
    }

    public void completeUpdate() {
        // The library installs the downloaded update and restarts the app; this only reports
        // INSTALLED.
        setState(UpdateInfo.NO_UPDATE, UpdateInfo.INSTALLED);
    }
}
