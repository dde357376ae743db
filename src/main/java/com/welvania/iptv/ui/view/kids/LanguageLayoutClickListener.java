package com.welvania.iptv.ui.view.kids;

import android.view.View;

/** The header's language field opens the kids language dialog. */
public final class LanguageLayoutClickListener implements View.OnClickListener {
    public final KidsFragment fragment;

    public LanguageLayoutClickListener(KidsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The dialog's choice comes back through RequestStatusObserver, not as a result.
        fragment.openLanguageDialog();
    }
}
