/*
 * The choice is fixed at construction and onClick ignores both its arguments, so MenuListener
 * reuses it with a null dialog. Values other than 0, 1 and 2 do nothing, and choice 2 throws while
 * BookCatalog.links is still empty.
 */
package common;

import android.content.DialogInterface;

import com.talreno.hsc.ict.notes.MainActivity;

/** A dialog button: 0 exits, 1 tries again, 2 opens the app's store page to rate it. */
public class DialogClickHandler implements DialogInterface.OnClickListener {
    private final MainActivity activity;
    private final int which;

    public DialogClickHandler(MainActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        if (which == 0) {
            activity.finish();
        } else if (which == 1) {
            activity.recreate();
        } else if (which == 2) {
            new ItemListener(activity).open(BookCatalog.links.get(0));
        }
    }
}
