package app.security

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import jp.co.lorlenix.kenkoappli.presentation.view.common.SessionTimeoutManager

/**
 * Base of the app's popups: state is restored in onRestoreState (arguments on first creation,
 * saved state after recreation) and saved in saveState, and touches on the dialog count as
 * activity for the session timeout.
 */
abstract class BaseDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onRestoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveState(outState)
    }

    override fun onStart() {
        super.onStart()
        SessionTimeoutManager.attachTouchListenerToFragment(this)
    }

    open fun onRestoreState(savedInstanceState: Bundle?) {
    }

    open fun saveState(outState: Bundle) {
    }

    /** Closes the dialog, also when the host has already saved its state. */
    protected fun dismissDialog() {
        if (isAdded) dismissAllowingStateLoss()
    }

    /** The popup draws its own rounded panel, so the window itself stays transparent. */
    protected fun applyWindowStyle() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
