/*
 * Slide taps index BookCatalog.links and tile taps index BookCatalog.urls, using the position
 * NotesAdapter stored as the tile's tag, so both lists must match what the slider and grid were
 * built from. open keeps the VIEW intent on the activity before starting it. A DOWNLOADED update
 * result is handed to the activity's installListener, which completes it.
 */
package common;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.talreno.hsc.ict.notes.MainActivity;

import tasks.SuccessListener;
import update.UpdateInfo;

/** Opens a tapped slide's link or a tapped tile's book, and checks at resume for a downloaded update. */
public class ItemListener implements ItemClickListener, View.OnClickListener, SuccessListener {
    private final MainActivity activity;

    public ItemListener(MainActivity activity) {
        this.activity = activity;
    }

    public void open(String url) {
        activity.intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(activity.intent);
    }

    @Override
    public void onItemSelected(int position) {
        open(BookCatalog.links.get(position));
    }

    @Override
    public void onClick(View tile) {
        open(BookCatalog.urls.get((Integer) tile.getTag()));
    }

    @Override
    public void onSuccess(Object result) {
        int installStatus = ((UpdateInfo) result).installStatus;
        if (installStatus == UpdateInfo.DOWNLOADED) {
            activity.installListener.onStateUpdate(installStatus);
        }
    }
}
