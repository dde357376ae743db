/*
 * Switches a button's background tint and text colour with focus: focusColor with black text when
 * focused, and unfocusedColor with white text otherwise.
 */
package app.ui.main.listeners;

import android.view.View;
import android.widget.Button;

import com.rednobody.iptv.R;
import com.welvania.iptv.ui.MainActivity;

public final class ButtonFocusTintListener implements View.OnFocusChangeListener {
    public final Button button;

    public final MainActivity activity;
    /**
     * Resource ids of colour state lists, looked up through the activity on each change.
     */
    public final int focusColor;
    public final int unfocusedColor;

    public ButtonFocusTintListener(Button button, MainActivity activity, int focusColor, int unfocusedColor) {
        this.button = button;
        this.activity = activity;
        this.focusColor = focusColor;
        this.unfocusedColor = unfocusedColor;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int textColor;
        // The state is read from the view itself instead of the z argument.
        if (view.hasFocus()) {
            button.setBackgroundTintList(activity.getResources().getColorStateList(focusColor));
            textColor = R.color.black;
        } else {
            button.setBackgroundTintList(activity.getResources().getColorStateList(unfocusedColor));
            textColor = R.color.white;
        }
        button.setTextColor(activity.getColor(textColor));
    }
}
