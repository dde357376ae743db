/*
 * Applies the subtitle picked from the movie player's list. It reads the tapped row from the
 * fragment's subtitle adapter and sets that subtitle on the player controller. It then hides the
 * list and overlay, reloads, and seeks back to where playback was.
 */
package app.ui.player;

import android.view.View;
import android.widget.AdapterView;

import com.welvania.iptv.api.models.dralatra.movies.MovieList;
import com.welvania.iptv.ui.view.player.ExoPlayerFragment;

import app.player.controller.PlayerController;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SubtitleItemClickListener implements AdapterView.OnItemClickListener {
    public final ExoPlayerFragment player;

    public SubtitleItemClickListener(ExoPlayerFragment player) {
        this.player = player;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j2) {
        ExoPlayerFragment player = this.player;
        Intrinsics.checkNotNullParameter(player, "this$0");
        // The position is read before setSubtitle and reload, so seekTo can return to it
        // afterwards.
        long currentPosition = player.getPlayerController().getCurrentPosition();
        PlayerController controller = player.getPlayerController();
        Object obj = player.getSubtitleAdapter().items.get(i);
        Intrinsics.checkNotNull(obj);
        // The Off row carries language "-2121" and passes null, turning subtitles off; any other
        // row passes its url as text.
        controller.setSubtitle("-2121".equals(((MovieList.Data.Subtitle) obj).language) ? null : String.valueOf(((MovieList.Data.Subtitle) obj).url));
        ViewUtils.hide(player.getSubtitleListView());
        ViewUtils.hide(player.getOverlay());
        player.getPlayerController().reload();
        player.getPlayerController().seekTo(currentPosition);
    }
}
