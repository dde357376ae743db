/*
 * Base adapter backed by the list passed to the constructor. It reports that list's size and items
 * and uses each position as its item id.
 */
package app.ui.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import g1.j.b.h;

import java.util.List;

public abstract class SelectableListAdapter<T> extends BaseAdapter {
    public final List<T> items;
    public int selectedPosition;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int i) {
        return (T) items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    public SelectableListAdapter(Context context, List<? extends T> list) {
        h.e(context, "context");
        h.e(list, "dataSource");
        this.items = (List<T>) list;
        // The starting value -1 lies outside the 0-based positions that getItem and getItemId
        // receive.
        this.selectedPosition = -1;
    }
}
