package com.welvania.iptv.ui.view.kids;

import androidx.lifecycle.Observer;

import app.data.resource.Resource;

/**
 * Runs after GenreListObserver on the same genre list: selects the remembered genre (the first
 * one when none was chosen yet), which loads its films.
 */
public final class GenreSelectionObserver implements Observer<Object> {
    public final KidsFragment fragment;

    public GenreSelectionObserver(KidsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        Resource resource = (Resource) value;
        // Only a loaded list with a live view counts; errors and loading leave the selection as it
        // is.
        if (resource.status.ordinal() != 0 || resource.data == null || fragment.binding == null) {
            return;
        }
        // -1 (nothing chosen yet) becomes 0, the first genre.
        int position = Math.max(fragment.getLastGenreIndex(), 0);
        fragment.binding.kidsGenre.setSelection(position);
        // setSelection only moves the highlight and fires no click, so the films are loaded here.
        fragment.selectGenre(position);
    }
}
