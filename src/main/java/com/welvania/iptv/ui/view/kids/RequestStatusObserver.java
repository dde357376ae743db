package com.welvania.iptv.ui.view.kids;

import androidx.lifecycle.Observer;

/**
 * The kids language and year dialogs raise the view model's flag after a new choice: the films of
 * the current genre are then loaded again with it, and the flag is lowered.
 */
public final class RequestStatusObserver implements Observer<Object> {
    public final KidsFragment fragment;

    public RequestStatusObserver(KidsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // False, null and this observer's own reset are ignored, and so is everything while the
        // screen is detached.
        if (!Boolean.TRUE.equals(value) || !fragment.isAdded()) {
            return;
        }
        // Lowered first, so one choice reloads only once.
        fragment.getVodVM().favorite.setValue(Boolean.FALSE);
        // -1 means no genre chosen yet, so the first is used.
        fragment.selectGenre(Math.max(fragment.getLastGenreIndex(), 0));
    }
}
