package app.iptv.core.ui.view.dialog

import android.view.View
import com.welvania.iptv.ui.view.diaolog.ExitDialog

/** Closes the exit dialog and stays in the app. */
class CancelButtonListener(private val dialog: ExitDialog) : View.OnClickListener {
    override fun onClick(view: View?) = dialog.dismiss()
}

/** Leaves the app: every activity of the task finishes. */
class ExitButtonListener(private val dialog: ExitDialog) : View.OnClickListener {
    /**
     * requireActivity throws if the dialog is no longer attached to an activity.
     */
    override fun onClick(view: View?) = dialog.requireActivity().finishAffinity()
}
