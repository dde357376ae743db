/*
 * Closes a dialog when the Back key is released and leaves every other key alone.
 */
package app.ui.player;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.welvania.iptv.ui.view.player.ExoPlayerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogKeyDismissListener implements DialogInterface.OnKeyListener {
    public final ExoPlayerFragment player;

    public DialogKeyDismissListener(ExoPlayerFragment player) {
        this.player = player;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        ExoPlayerFragment player = this.player;
        Intrinsics.checkNotNullParameter(player, "this$0");
        // Action 1 is KeyEvent.ACTION_UP and key code 4 is KEYCODE_BACK, so the dialog closes when
        // Back is released, not when it is pressed.
        if (keyEvent.getAction() == 1 && i == 4) {
            dialogInterface.dismiss();
        }
        // Returning false consumes no key, so the dialog's own key handling still runs.
        return false;
    }
}
