/*
 * Opens the detail screen for a tapped search result. The movie at the tapped index in the
 * fragment's MovieAdapter is put in a Bundle under "movieItem", and that Bundle is passed along
 * the navigation action from the search fragment to the info fragment.
 */
package app.vod.search;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import app.util.ViewUtils;

import com.rednobody.iptv.R;
import com.welvania.iptv.api.models.dralatra.movies.MovieList;
import com.welvania.iptv.ui.view.vod.search.VodSearchFragment;

import g1.j.b.h;

public final class VodSearchItemClickListener implements AdapterView.OnItemClickListener {
    public final VodSearchFragment fragment;

    public VodSearchItemClickListener(VodSearchFragment vodSearchFragment) {
        this.fragment = vodSearchFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        VodSearchFragment vodSearchFragment = this.fragment;
        int i2 = VodSearchFragment.BASE_CONSTANT;
        h.e(vodSearchFragment, "this$0");
        // The tapped index is used directly on the adapter's movies list, so it relies on the grid
        // showing that list in the same order.
        MovieList.Data data = vodSearchFragment.getMovieAdapter().movies.get(i);
        Bundle bundle = new Bundle();
        bundle.putParcelable("movieItem", data);
        ViewUtils.navigate$default(vodSearchFragment, R.id.action_vodSearchFragment_to_vodInfoFragment, bundle, null, null, 12);
    }
}
