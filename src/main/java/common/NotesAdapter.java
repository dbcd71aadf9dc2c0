/*
 * Builds the book grid straight from BookCatalog's static lists. context and listener are public
 * fields that must be set before the adapter is attached, because inflation and binding read them.
 * Every tile shares the one listener, which tells the tiles apart by their tags.
 */
package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talreno.hsc.ict.notes.R;

/** One tile per book: its title and section label; a tap reaches the listener with the tile's position as tag. */
public class NotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public View.OnClickListener listener;

    @Override
    public int getItemCount() {
        // Counts titles only, so sections must be at least as long, or binding the last tiles
        // throws.
        return BookCatalog.titles.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_note, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(BookCatalog.titles.get(position));
        ((TextView) holder.itemView.findViewById(R.id.section)).setText(BookCatalog.sections.get(position));
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(listener);
    }
}
