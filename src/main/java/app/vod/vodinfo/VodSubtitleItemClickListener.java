/*
 * Applies a tapped subtitle choice on the movie info dialog. It marks the index in the subtitle
 * adapter, hides the subtitle list, moves focus to the play button, and records the index and the
 * entry's URL on the fragment. It also labels the subtitle button with the entry's language name.
 * The index follows the list that VodInfoObserver built, where 0 is the off entry.
 */
package app.vod.vodinfo;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import app.player.adapters.MovieSubtitleAdapter;
import app.util.ViewUtils;

import com.welvania.iptv.api.models.dralatra.movies.MovieList;
import com.welvania.iptv.ui.view.vod.vodinfo.VodInfoFragment;

import g1.j.b.h;

public final class VodSubtitleItemClickListener implements AdapterView.OnItemClickListener {
    public final VodInfoFragment fragment;

    public VodSubtitleItemClickListener(VodInfoFragment vodInfoFragment) {
        this.fragment = vodInfoFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        VodInfoFragment vodInfoFragment = this.fragment;
        int i2 = VodInfoFragment.BASE_CONSTANT;
        h.e(vodInfoFragment, "this$0");
        MovieSubtitleAdapter V0 = vodInfoFragment.getSubtitleAdapter();
        V0.selectedPosition = i;
        V0.notifyDataSetChanged();
        ListView listView = vodInfoFragment.getBinding().vodSubtitleListview;
        h.d(listView, "binding.vodSubtitleListview");
        ViewUtils.hide(listView);
        vodInfoFragment.getSubtitleAdapter().notifyDataSetChanged();
        vodInfoFragment.getBinding().playButton.requestFocus();
        vodInfoFragment.selectedSubtitlePosition = i;
        Button button = vodInfoFragment.getBinding().changeSubtitleButton;
        Object obj = vodInfoFragment.getSubtitleAdapter().items.get(i);
        h.c(obj);
        String language = ((MovieList.Data.Subtitle) obj).language;
        // A null language passes null to getLanguageName. Any other language string is parsed as
        // an integer first.
        button.setText(vodInfoFragment.getLanguageName(language == null ? null : Integer.valueOf(Integer.parseInt(language))));
        Object obj3 = vodInfoFragment.getSubtitleAdapter().items.get(i);
        h.c(obj3);
        // String.valueOf turns a null url into the text "null" rather than null, so subtitleUrl
        // always holds a string after a tap.
        String s = String.valueOf(((MovieList.Data.Subtitle) obj3).url);
        h.e(s, "<set-?>");
        vodInfoFragment.subtitleUrl = s;
    }
}
