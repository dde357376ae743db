/*
 * Click handler that closes the InfoDialog it was built with; every click on the view it is
 * attached to dismisses that dialog, whichever view fired.
 */
package app.tv.info;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.welvania.iptv.ui.view.tv.info.InfoDialog;

import kotlin.jvm.internal.Intrinsics;

public final class InfoDialogClickListener implements View.OnClickListener {

    public final InfoDialog dialog;

    public InfoDialogClickListener(InfoDialog dialog) {

        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        DialogFragment dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }
}
