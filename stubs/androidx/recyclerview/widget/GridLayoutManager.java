// Stand-in for AndroidX's GridLayoutManager: tells RecyclerView how many columns to lay out.
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * This stub only holds the column count, whereas AndroidX's GridLayoutManager is a LayoutManager
 * that lays out the items itself.
 */
public class GridLayoutManager {
    public final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }
}
