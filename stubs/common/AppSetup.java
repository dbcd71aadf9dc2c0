// Stand-in for the start-up call of an outside SDK that can't be had here; it does nothing.
package common;

import android.content.Context;

public class AppSetup {
    public static void init(Context context) {
    }
}
