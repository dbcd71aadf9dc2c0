// Stand-in for AndroidX's DrawerLayout: children with layout_gravity="start" are drawers, shown over
// the content when open and hidden when closed.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    private final List<DrawerListener> listeners = new ArrayList<>();

    public interface DrawerListener {
        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View drawer = findDrawerWithGravity(Gravity.START);
        if (drawer != null) {
            drawer.setVisibility(GONE);
        }
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    public View findDrawerWithGravity(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity == gravity) {
                return child;
            }
        }
        return null;
    }

    public static boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    /**
     * The drawer is shown at once and every listener is called straight away, whereas AndroidX
     * slides it in by default and reports it opened when it settles.
     */
    public void openDrawer(View drawer) {
        drawer.setVisibility(VISIBLE);
        for (DrawerListener listener : listeners) {
            listener.onDrawerOpened(drawer);
        }
    }

    public void closeDrawer(View drawer) {
        drawer.setVisibility(GONE);
        for (DrawerListener listener : listeners) {
            listener.onDrawerClosed(drawer);
        }
    }
}
