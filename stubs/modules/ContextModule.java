// Stand-in for the store library's context module: hands the app's context to the update service.
package modules;

import android.content.Context;

public class ContextModule {
    public final Context context;

    public ContextModule(Context context, int version) {
        this.context = context;
    }
}
