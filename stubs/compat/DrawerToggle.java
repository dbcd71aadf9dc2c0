// Stand-in for AndroidX AppCompat's ActionBarDrawerToggle: the toolbar's navigation icon opens and
// closes the start drawer, and its arrow and description follow the drawer.
package compat;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

import com.talreno.hsc.ict.notes.R;

public class DrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawer;
    public final ToggleDelegate delegate;
    public final Arrow arrow;
    /**
     * The descriptions are fixed here, whereas AndroidX's ActionBarDrawerToggle takes them as
     * constructor arguments.
     */
    public final int openDescRes = R.string.drawer_open;
    public final int closeDescRes = R.string.drawer_close;
    public boolean warnedIconHidden;

    public DrawerToggle(Activity activity, DrawerLayout drawer, Toolbar toolbar) {
        this.drawer = drawer;
        this.delegate = new ToggleDelegate(toolbar);
        this.arrow = new Arrow(activity.getResources().getDisplayMetrics().density);
        // Toggles without looking at lock modes, whereas AndroidX leaves a drawer that is locked
        // open or closed as it is.
        toolbar.setNavigationOnClickListener(view -> {
            View start = drawer.findDrawerWithGravity(Gravity.START);
            if (DrawerLayout.isDrawerOpen(start)) {
                drawer.closeDrawer(start);
            } else {
                drawer.openDrawer(start);
            }
        });
    }

    /**
     * Only onDrawerOpened and onDrawerClosed call this, so the arrow jumps between 0 and 1,
     * whereas AndroidX also moves it as the drawer slides.
     */
    public void setPosition(float position) {
        arrow.position = position;
        arrow.invalidateSelf();
    }

    @Override
    public void onDrawerOpened(View view) {
        setPosition(1.0f);
        delegate.setUpIndicator(arrow, closeDescRes);
    }

    @Override
    public void onDrawerClosed(View view) {
        setPosition(0.0f);
        delegate.setUpIndicator(arrow, openDescRes);
    }

    /** Three bars at position 0 that fold into a back arrow at position 1. */
    public static class Arrow extends Drawable {
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public float position;
        private final float dp;

        Arrow(float density) {
            dp = density;
            paint.setStrokeWidth(2 * dp);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect box = getBounds();
            float left = box.exactCenterX() - 9 * dp;
            float right = box.exactCenterX() + 9 * dp;
            float middle = box.exactCenterY();
            float end = right - position * 9 * dp;
            canvas.drawLine(left, middle, right, middle, paint);
            canvas.drawLine(left, middle - (1 - position) * 6 * dp, end, middle - 6 * dp, paint);
            canvas.drawLine(left, middle + (1 - position) * 6 * dp, end, middle + 6 * dp, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return Math.round(24 * dp);
        }

        @Override
        public int getIntrinsicHeight() {
            return Math.round(24 * dp);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter filter) {
            paint.setColorFilter(filter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
