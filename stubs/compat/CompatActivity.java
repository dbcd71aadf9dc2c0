// Stand-in for AndroidX AppCompat's AppCompatActivity: a platform Activity whose bar is a Toolbar.
package compat;

import android.app.Activity;
import android.widget.Toolbar;

public class CompatActivity extends Activity {
    private ToggleDelegate bar;

    public void setToolbar(Toolbar toolbar) {
        bar = new ToggleDelegate(toolbar);
    }

    public ToggleDelegate getBar() {
        return bar;
    }
}
