// Stand-in for AndroidX AppCompat's alert dialog parameters.
package compat;

import android.content.DialogInterface;

public class DialogParams {
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public boolean cancelable = true;
}
