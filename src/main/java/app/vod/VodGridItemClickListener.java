package app.vod;

import android.view.View;
import android.widget.AdapterView;

import com.welvania.iptv.ui.view.vod.VodFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Genre pick handler; selectGenre cancels a running load first, so results from the old genre don't
 * arrive after the switch.
 */
public final class VodGridItemClickListener implements AdapterView.OnItemClickListener {

    public final VodFragment fragment;

    public VodGridItemClickListener(VodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        VodFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        fragment.selectGenre(position);
    }
}
