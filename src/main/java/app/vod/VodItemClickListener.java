/*
 * Opens the detail screen for the tapped movie. It first records the tapped index under
 * lastVodPosition, then navigates to the VOD info destination with a bundle holding the movie
 * object, its id and the position.
 */
package app.vod;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.os.BundleKt;

import app.util.ViewUtils;
import app.prefs.PreferencesHelper;
import b1.b.a.a.GsonHelper;

import com.rednobody.iptv.R;
import com.welvania.iptv.api.models.dralatra.movies.MovieList;
import com.welvania.iptv.ui.view.vod.VodFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class VodItemClickListener implements AdapterView.OnItemClickListener {

    public final VodFragment fragment;

    public VodItemClickListener(VodFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        VodFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // position indexes the adapter's items directly, so the adapter's list must match what the
        // grid is showing.
        MovieList.Data item = fragment.getAdapter().items.get(position);
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");

        Integer valueToSave = position;
        SharedPreferences preferences = PreferencesHelper.getPreferences(requireContext);
        h1.b.l.b jsonParser = PreferencesHelper.jsonParser;
        h1.b.m.a serializersModule = jsonParser.b_3.k;
        // The index is saved before navigating, encoded with the shared parser in the same way as
        // the other stored positions.
        GsonHelper.putAndApply(preferences, "lastVodPosition", GsonHelper.encodeValue(int.class, serializersModule, jsonParser, valueToSave));

        Pair[] pairArr = new Pair[3];
        pairArr[0] = new Pair<>("movieItem", item);

        Integer movieId = item.id;
        pairArr[1] = new Pair<>("movieId", movieId);

        Integer positionValue = position;
        pairArr[2] = new Pair<>("position", positionValue);

        // movieId goes into the bundle boxed and unchecked, so it can be null there; the last two
        // navigation arguments are left null.
        ViewUtils.navigate$default(fragment, R.id.action_vodFragment_to_vodInfoFragment, BundleKt.bundleOf(pairArr), null, null, 12);
    }
}
