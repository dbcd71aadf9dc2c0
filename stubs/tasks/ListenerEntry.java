// Stand-in for the store library's queued task listener: a listener and the executor it runs on.
package tasks;

import java.util.concurrent.Executor;

public class ListenerEntry {
    public final Executor executor;
    public final SuccessListener listener;

    public ListenerEntry(Executor executor, SuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
