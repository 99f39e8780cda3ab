package app.support;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Fragment for displaying a dialog.
 */
public class ErrorDialogFragment extends DialogFragment {
    private Dialog dialog;

    private DialogInterface.OnCancelListener cancelListener;

    private Dialog fallbackDialog;

    /**
     * Creates a new instance of {@link ErrorDialogFragment}.
     *
     * @param dialog         the dialog to display. Must be non-{@code null}.
     * @param dialogListener optional listener to use for {@code Dialog.onCancel}
     */
    public static ErrorDialogFragment newInstance(final Dialog dialog, final DialogInterface.OnCancelListener dialogListener) {
        final ErrorDialogFragment fragment = new ErrorDialogFragment();
        // Throws before the fragment takes the dialog, so a null dialog is never stored.
        Preconditions.checkNotNull(dialog, "Cannot display null dialog");
        // Clears the dialog's own listeners. Cancel and dismiss then reach the fragment, which
        // forwards cancel to cancelListener.
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        fragment.dialog = dialog;
        // With no listener, cancelListener stays null and onCancel does nothing.
        if (dialogListener != null) {
            fragment.cancelListener = dialogListener;
        }
        return fragment;
    }

    /**
     * Invokes {@link DialogInterface.OnCancelListener#onCancel(DialogInterface)}.
     *
     * @param dialog the dialog that was cancelled.
     */
    @Override
    public void onCancel(final DialogInterface dialog) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    /**
     * Returns the dialog passed to
     * {@link #newInstance(Dialog, DialogInterface.OnCancelListener)},
     * or an empty fallback dialog if there is none.
     *
     * @param savedInstanceState unused.
     */
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        Dialog dialog = this.dialog;
        // The dialog is only set by newInstance. A fragment created any other way, such as when
        // the system recreates it, has none here.
        if (dialog == null) {
            // Stops the fragment from showing the empty placeholder. It is built once and reused
            // on later calls.
            setShowsDialog(false);
            if (fallbackDialog == null) {
                fallbackDialog = new AlertDialog.Builder(Preconditions.checkNotNull(getActivity())).create();
            }
            dialog = fallbackDialog;
        }
        return dialog;
    }

    @Override
    public void show(final FragmentManager manager, final String tag) {
        super.show(manager, tag);
    }
}
