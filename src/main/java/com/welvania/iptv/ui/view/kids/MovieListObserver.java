package com.welvania.iptv.ui.view.kids;

import android.widget.GridView;

import androidx.lifecycle.Observer;

import com.welvania.iptv.ui.view.kids.adapter.KidsAdapter;

import java.util.List;

/**
 * Shows the view model's movie list in the grid. Pages are appended to the same list, so a list
 * the adapter already holds is only redrawn; a new list (a new genre, language or year) gets a new
 * adapter.
 */
public final class MovieListObserver implements Observer<Object> {
    public final KidsFragment fragment;

    public MovieListObserver(KidsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        List list = (List) value;
        if (list == null || fragment.binding == null) {
            return;
        }
        GridView grid = fragment.binding.kidsGridView;
        // Count and page number are updated before the empty check, so an empty list shows zero
        // and hides the page number.
        fragment.setItemCount(list.size());
        fragment.setPageNoVisible(!list.isEmpty());
        if (list.isEmpty()) {
            // An empty list clears the grid and its position, and no adapter is kept.
            grid.setAdapter(null);
            fragment.binding.setPosition(null);
            return;
        }
        // This is an identity check, not equality: the same list grown by a page is only redrawn.
        // A cleared grid always gets a new adapter.
        if (grid.getAdapter() != null && fragment.kidsAdapter.items == list) {
            fragment.kidsAdapter.notifyDataSetChanged();
        } else {
            fragment.kidsAdapter = new KidsAdapter(fragment.requireContext(), list);
            grid.setAdapter(fragment.kidsAdapter);
        }
    }
}
