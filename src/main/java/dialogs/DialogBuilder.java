/*
 * Callers fill the public params object, then call create. Create copies every field into a fresh
 * AlertDialog.Builder.
 */
package dialogs;

import android.app.AlertDialog;
import android.content.Context;

import compat.DialogParams;

/** Collects DialogParams, then builds an AlertDialog from them. */
public final class DialogBuilder {
    public final Context context;
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Nothing is cached: each call builds a new dialog from the current params, so one builder can
     * produce several dialogs.
     */
    public final AlertDialog create() {
        return new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
                .setCancelable(params.cancelable)
                .create();
    }
}
