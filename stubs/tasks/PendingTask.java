// Stand-in for the store library's task: holds its result and the listeners queued for it.
package tasks;

import java.util.ArrayList;
import java.util.List;

public class PendingTask {
    public final List<ListenerEntry> queue = new ArrayList<>();
    private final Object result;

    public PendingTask(Object result) {
        this.result = result;
    }

    /** Hands the result to every queued listener, each on its executor, and empties the queue. */
    public void flush() {
        for (ListenerEntry entry : queue) {
            entry.executor.execute(() -> entry.listener.onSuccess(result));
        }
        queue.clear();
    }
}
