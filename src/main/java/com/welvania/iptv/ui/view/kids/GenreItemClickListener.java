package com.welvania.iptv.ui.view.kids;

import android.view.View;
import android.widget.AdapterView;

/** A genre tap remembers the genre and loads the first page of kids films for it. */
public final class GenreItemClickListener implements AdapterView.OnItemClickListener {
    public final KidsFragment fragment;

    public GenreItemClickListener(KidsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Remembered before loading, so a reload after a language or year choice comes back to
        // this genre.
        fragment.setLastGenreIndex(position);
        fragment.selectGenre(position);
    }
}
