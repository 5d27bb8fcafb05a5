/*
 * Plain mutable holder that is filled field by field and read by DialogBuilder.create; null fields
 * go to AlertDialog.Builder unchanged.
 */
package compat;

import android.content.DialogInterface;

/** What a DialogBuilder puts into the dialog it creates. */
public final class DialogParams {
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    /**
     * Starts true, so built dialogs can be cancelled unless a caller clears it.
     */
    public boolean cancelable = true;
}
