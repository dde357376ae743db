/*
 * Reacts to changes in a language-list Resource for SeriesInfoFragment. On success it stores the
 * languages, shows the name of the series' language, and then sets up seasons, episodes and
 * sources in that order. It also reveals the subtitle button when the first source has subtitles.
 * The error and loading statuses leave the screen unchanged.
 */
package app.ui.series.info.listeners;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;

import app.di.ui.databinding.SeriesInfoBinding;
import app.data.resource.Resource;
import app.util.ViewUtils;

import com.welvania.iptv.api.models.dralatra.languagelist.DralatraLanguage;
import com.welvania.iptv.api.models.dralatra.series.Url;
import com.welvania.iptv.ui.view.series.seriesinfo.SeriesInfoFragment;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesInfoStateObserver implements Observer {
    public final SeriesInfoFragment fragment;

    public SeriesInfoStateObserver(SeriesInfoFragment seriesInfoFragment) {
        this.fragment = seriesInfoFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SeriesInfoFragment seriesInfoFragment = this.fragment;
        Resource resource = (Resource) obj;
        // Status order: success, error, loading
        int ordinal = resource.status.ordinal();
        Collection collection = null;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2 && n1.a.b.d() > 0) {
                    n1.a.b.c(null, "Loading");
                }
            } else {
                n1.a.b.a(resource.throwable);
            }
        } else {
            Object obj2 = resource.data;
            // Success requires non-null data; otherwise checkNotNull throws a NullPointerException
            // before any fragment field changes.
            Intrinsics.checkNotNull(obj2);
            List list = (List) obj2;
            seriesInfoFragment.languages = list;
            // size holds the last valid index. An empty list gives -1, which skips the loop and
            // leaves the binding's language name as it was.
            int size = seriesInfoFragment.getLanguages().size() - 1;
            int i2 = 0;
            if (size >= 0) {
                int i3 = 0;
                // Show the name of the series' language
                while (true) {
                    int i4 = i3 + 1;
                    // The loop does not stop at a match, so if several languages share the id, the
                    // last one's name is shown.
                    if (Intrinsics.areEqual(seriesInfoFragment.getSeriesItem().languageId, ((DralatraLanguage) seriesInfoFragment.getLanguages().get(i3)).id)) {
                        SeriesInfoBinding binding = seriesInfoFragment.getBinding();
                        String languageName = ((DralatraLanguage) seriesInfoFragment.getLanguages().get(i3)).name;
                        binding.setLanguageName(languageName);
                    }
                    // Example: three languages give size 2, so the loop visits i3 = 0, 1 and 2 and
                    // stops when i4 reaches 3.
                    if (i4 > size) {
                        break;
                    }
                    i3 = i4;
                }
            }
            // These run in a fixed order (season, episode, source), the same order the item click
            // listeners step through.
            seriesInfoFragment.setupSeasons();
            seriesInfoFragment.setupEpisodes();
            seriesInfoFragment.setupSources();
            // Only the source at index 0 decides whether subtitles are offered; a missing item or
            // a null or empty subtitle list leaves the subtitle button as it was.
            Url item = seriesInfoFragment.getUrlAdapter().getItem(0);
            if (item != null) {
                collection = item.subtitles;
            }
            if (collection == null || collection.isEmpty()) {
                i2 = 1;
            }
            if (i2 == 0) {
                seriesInfoFragment.setupSubtitles();
                AppCompatButton appCompatButton = seriesInfoFragment.getBinding().changeSubtitleButton;
                ViewUtils.show(appCompatButton);
            }
        }
    }
}
