// Stand-in for AndroidX's RecyclerView: a scrolling grid with one bound view per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    private GridLayoutManager layoutManager;

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Creates and binds a view for every item at once, with no recycling, and needs
     * setLayoutManager to be called first. AndroidX binds only the items on screen and accepts the
     * two calls in either order.
     */
    public <VH extends ViewHolder> void setAdapter(Adapter<VH> adapter) {
        int columns = layoutManager.spanCount;
        GridLayout grid = new GridLayout(getContext());
        grid.setColumnCount(columns);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            VH holder = adapter.onCreateViewHolder(grid, 0);
            adapter.onBindViewHolder(holder, i);
            // Views are inflated with the grid as parent, so they carry its LayoutParams.
            GridLayout.LayoutParams params = (GridLayout.LayoutParams) holder.itemView.getLayoutParams();
            params.rowSpec = GridLayout.spec(i / columns);
            params.columnSpec = GridLayout.spec(i % columns, 1f);
            params.width = 0;
            grid.addView(holder.itemView, params);
        }
        removeAllViews();
        addView(grid);
    }
}
