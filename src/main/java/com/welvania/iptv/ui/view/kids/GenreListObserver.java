/*
 * onChanged treats the value as a Resource and branches on its status ordinal. A success builds a
 * GenreAdapter over the data list and sets it on kidsGenre. This happens only when data is present
 * and the fragment's binding still exists, so a result without either is dropped.
 */
package com.welvania.iptv.ui.view.kids;

import androidx.lifecycle.Observer;

import app.data.resource.Resource;
import app.ui.vod.adapter.GenreAdapter;

import java.util.List;

/** Fills the genre column once the genre list has loaded; errors and loading are only logged. */
public final class GenreListObserver implements Observer<Object> {
    public final KidsFragment fragment;

    public GenreListObserver(KidsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        Resource resource = (Resource) value;
        // status order: 0 = success, 1 = error, 2 = loading
        int ordinal = resource.status.ordinal();
        if (ordinal == 1) {
            n1.a.b.a(resource.throwable);
        } else if (ordinal == 2) {
            if (n1.a.b.d() > 0) {
                n1.a.b.c(null, "Loading getGenreList()");
            }
        } else if (resource.data != null && fragment.binding != null) {
            // Each success replaces the fragment's adapter with a new one over the latest list.
            fragment.vodGenreAdapter = new GenreAdapter(fragment.requireContext(), (List) resource.data);
            fragment.binding.kidsGenre.setAdapter(fragment.vodGenreAdapter);
        }
    }
}
