// Stand-in for AndroidX AppCompat's toolbar delegate: title and navigation icon of a Toolbar.
package compat;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toolbar;

public class ToggleDelegate {
    private final Toolbar toolbar;

    public ToggleDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public void setBarTitle(CharSequence title) {
        toolbar.setTitle(title);
    }

    public boolean isNavigationVisible() {
        return toolbar.getVisibility() == View.VISIBLE;
    }

    public void setUpIndicator(Drawable icon, int descRes) {
        toolbar.setNavigationIcon(icon);
        toolbar.setNavigationContentDescription(descRes);
    }
}
