/*
 * Ends the main activity, along with the activities below it in the task that share its affinity,
 * when the view is clicked.
 */
package app.ui.main.listeners;

import android.view.View;

import com.welvania.iptv.ui.MainActivity;

public final class FinishAppClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public FinishAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finishAffinity();
    }
}
