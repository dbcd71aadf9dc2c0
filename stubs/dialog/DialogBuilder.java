// Stand-in for AndroidX AppCompat's AlertDialog.Builder, built on the platform AlertDialog.
package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import compat.DialogParams;

public class DialogBuilder {
    public final DialogParams params = new DialogParams();
    private final Context context;
    private AlertDialog dialog;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    /** The one button of a dialog that asks to try again. */
    public void setButtonListener(DialogInterface.OnClickListener listener) {
        params.positiveText = "আবার চেষ্টা করুন";
        params.positiveListener = listener;
    }

    public AlertDialog create() {
        dialog = new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveText, params.positiveListener)
                .setNegativeButton(params.negativeText, params.negativeListener)
                .setCancelable(params.cancelable)
                .create();
        return dialog;
    }

    public void show() {
        // AppCompat's builder makes a new dialog on every show; this stub reuses the last one it
        // built.
        if (dialog == null) {
            create();
        }
        dialog.show();
    }
}
