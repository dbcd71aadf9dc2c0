// Stand-in for the store library's main-thread executor.
package executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
