// Stand-in for the store library's task executors.
package tasks;

import executors.MainThreadExecutor;

public class TaskRunners {
    public static final MainThreadExecutor mainThread = new MainThreadExecutor();
}
