// Stand-in for AndroidX's GridLayoutManager: tells RecyclerView how many columns to lay out.
package androidx.recyclerview.widget;

public class GridLayoutManager {
    public final int spanCount = 2;
}
