/*
 * Checks the in-app update path with an update component that the test builds. store() puts it in
 * UpdateFactory.instance, where an activity created afterwards takes its UpdateManager from, and
 * sets what that manager reports. installStatus() reads the current status by queuing a listener
 * on getUpdateInfo's task and flushing it. The @After method clears the factory so that no later
 * test sees this state.
 */
package com.talreno.hsc.ict.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import modules.ContextModule;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import tasks.ListenerEntry;
import tasks.PendingTask;
import tasks.TaskRunners;
import update.UpdateComponent;
import update.UpdateFactory;
import update.UpdateInfo;
import update.UpdateManager;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    /** The stand-in as the app will find it, in the state that the test sets. */
    private static UpdateManager store(int availability, int installStatus) {
        UpdateFactory.instance = new UpdateComponent(new ContextModule(RuntimeEnvironment.getApplication(), 1));
        UpdateManager manager = UpdateFactory.instance.managerProvider.get();
        manager.setState(availability, installStatus);
        return manager;
    }

    private static int installStatus(UpdateManager manager) {
        int[] status = new int[1];
        PendingTask task = manager.getUpdateInfo();
        // Runnable::run calls the listener inline, so status[0] is already set when flush returns.
        // The one-element array lets the lambda write to it.
        task.queue.add(new ListenerEntry(Runnable::run, result -> status[0] = ((UpdateInfo) result).installStatus));
        task.flush();
        return status[0];
    }

    @After
    public void forgetStore() {
        UpdateFactory.instance = null;
    }

    @Test
    public void updateIsOfferedAtCreateAndCompletedOnceDownloaded() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no component stored, a new activity registers no listener and starts no update
        // flow.
        assertTrue(activity.updateManager.registry.listeners.isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        UpdateManager manager = store(UpdateInfo.UPDATE_AVAILABLE, UpdateInfo.UNKNOWN);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An available update at create makes MenuListener register the install listener, and
        // nothing else is registered.
        assertEquals(Arrays.asList(activity.installListener), manager.registry.listeners);
        ShadowActivity.IntentForResult flow = shadowOf(activity).getNextStartedActivityForResult();
        // 100 is the request code that MenuListener passes to startUpdateFlowForResult.
        assertEquals(100, flow.requestCode);
        assertEquals("market://details?id=com.talreno.hsc.ict.notes", flow.intent.getDataString());
        // RESULT_OK raises no toast, while RESULT_CANCELED raises one reading Cancel.
        shadowOf(activity).receiveResult(flow.intent, Activity.RESULT_OK, null);
        assertNull(ShadowToast.getLatestToast());
        shadowOf(activity).receiveResult(flow.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Cancel", ShadowToast.getTextOfLatestToast());

        // The registry reports the download: the app completes it and stops listening.
        manager.setState(UpdateInfo.UPDATE_AVAILABLE, UpdateInfo.DOWNLOADED);
        assertEquals(UpdateInfo.INSTALLED, installStatus(manager));
        // The INSTALLED status made InstallListener unregister itself.
        assertTrue(manager.registry.listeners.isEmpty());

        // A download found at resume is completed too; onStop still unregisters without error.
        manager = store(UpdateInfo.NO_UPDATE, UpdateInfo.DOWNLOADED);
        // No update is offered this time, so nothing registers at create. The resume check,
        // ItemListener.onSuccess, finds DOWNLOADED and calls the install listener directly.
        ActivityController<MainActivity> resumed = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(UpdateInfo.INSTALLED, installStatus(manager));
        resumed.stop();
        assertTrue(manager.registry.listeners.isEmpty());
    }

    @Test
    public void flushRunsEachQueuedListenerOnceOnTheMainThread() {
        PendingTask task = new PendingTask("info");
        List<Object> seen = new ArrayList<>();
        // Flushing an empty queue does nothing.
        task.flush();
        for (int i = 0; i < 2; i++) {
            // Each listener records the result only when it runs on the main looper and records
            // null otherwise, so a wrong thread shows up in seen.
            task.queue.add(new ListenerEntry(TaskRunners.mainThread,
                    result -> seen.add(Looper.myLooper() == Looper.getMainLooper() ? result : null)));
        }
        task.flush();
        // mainThread posts to the main looper rather than running inline, so nothing has run right
        // after flush.
        assertTrue(seen.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // The first flush emptied the queue, so this flush adds nothing and each listener runs
        // exactly once.
        task.flush();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("info", "info"), seen);
        assertTrue(task.queue.isEmpty());
    }
}
