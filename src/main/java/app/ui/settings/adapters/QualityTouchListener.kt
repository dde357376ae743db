package app.ui.settings.adapters

import android.view.MotionEvent
import android.view.View

/** Highlights the touched quality row; the touch goes on to the list's click handling. */
class QualityTouchListener(private val adapter: QualityAdapter, private val position: Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // A redraw happens only on press, and only when the row actually changes, not on every
        // move event.
        if (event.action == MotionEvent.ACTION_DOWN && adapter.selectedPosition != position) {
            adapter.selectedPosition = position
            adapter.notifyDataSetChanged()
        }
        // Returning false passes the touch on, so the list's click and focus handling still run.
        return false
    }
}
