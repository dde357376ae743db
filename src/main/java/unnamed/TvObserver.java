/*
 * Observes LiveData values and handles each one in one of five ways, chosen by the branch number
 * given at construction; the target object is cast to the type that branch needs. Branch 0
 * forwards each value into a coroutine send channel, and branch 1 re-clicks the fragment's
 * selected channel row. Branches 2 and 3 start playback of the URL in a successful Resource, in a
 * VideoView or a LibVLC player. Branch 4 builds the country/language list from a content index,
 * keeps the saved language position in shared preferences, then selects that row and loads its
 * genres.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.widget.ListView;
import android.widget.VideoView;

import app.tv.TvConfig;
import app.data.resource.Resource;
import app.di.ui.databinding.FragmentTvBinding;
import app.di.modules.model.DeviceInfo;
import app.network.HeaderInterceptor;
import app.prefs.PreferencesHelper;
import app.ui.country.list.CountryLanguageAdapter;

import com.welvania.iptv.api.models.contentindex.ContentIndex;
import com.welvania.iptv.api.models.contentlist.ContentList;
import com.welvania.iptv.data.Status;
import com.welvania.iptv.repository.DeviceRepository;
import com.welvania.iptv.ui.MainActivity;
import com.welvania.iptv.ui.view.tv.TvFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

public final class TvObserver<T> implements androidx.lifecycle.Observer<T> {
    /**
     * Picks the handler in onChanged; only 0 to 4 are handled, any other value reaches the default
     * case.
     */
    public final int branch;
    /**
     * Is a SendChannel for branch 0 and a TvFragment for branches 1 to 4; pairing the wrong type
     * with a branch throws ClassCastException on the first update.
     */
    public final Object target;

    public TvObserver(int branch, Object target) {
        this.branch = branch;
        this.target = target;
    }

    // The branch chosen at construction decides how the observed value is handled.
    @Override
    public final void onChanged(T t) {
        switch (this.branch) {
            case 0:
                ((kotlinx.coroutines.channels.SendChannel) this.target).offer(t);
                return;
            case 1: {
                // This cast sits outside the try, so a non-String value throws; the click below is
                // driven by the fragment's selectedChannel.
                String value = (String) t;
                try {
                    TvFragment tvFragment = (TvFragment) this.target;
                    // Clears the adapter's selected position before the click, so the click starts
                    // from a state with no row marked.
                    tvFragment.tvChannelAdapter.selectedPosition = -1;
                    ((FragmentTvBinding) tvFragment.binding).channelList.performItemClick(((FragmentTvBinding) ((TvFragment) this.target).binding).channelList.getAdapter().getView(((TvFragment) this.target).selectedChannel, null, null), ((TvFragment) this.target).selectedChannel, ((TvFragment) this.target).selectedChannel);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            case 2: {
                Resource resource = (Resource) t;
                Status status = resource.status;
                // Only SUCCESS starts playback; other statuses return without touching the view.
                if (status == Status.SUCCESS) {
                    Context context = ((TvFragment) this.target).w0();
                    VideoView videoView = ((FragmentTvBinding) ((TvFragment) this.target).binding).channelVideoView;
                    String url = (String) resource.data;
                    TvFragment tvFragment = (TvFragment) this.target;
                    DeviceRepository deviceRepository = tvFragment.deviceRepository;
                    DeviceInfo deviceInfo = tvFragment.deviceInfo;
                    HeaderInterceptor authInterceptor = tvFragment.getAuthInterceptor();
                    try {
                        HashMap<String, String> headers = new HashMap<>();
                        // The header map is empty, so no extra request headers are sent with the
                        // stream.
                        videoView.setVideoURI(Uri.parse(url), headers);
                        return;
                    } catch (Exception e) {
                        // A parse or setup failure is handed to n1.a.b.a and playback does not
                        // start.
                        n1.a.b.a(e);
                        return;
                    }
                }
                return;
            }
            case 3: {
                Resource resource = (Resource) t;
                Status status = resource.status;
                if (status == Status.SUCCESS) {
                    LibVLC libVLC = ((TvFragment) this.target).getLibVLC();
                    MediaPlayer vlcPlayer = ((TvFragment) this.target).getVlcPlayer();
                    String url = (String) resource.data;
                    Uri uri;
                    Media media;
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    // The activity comes from a static holder, which must be set before this
                    // branch runs.
                    Activity activity = MainActivity.ContextHolder.mActivity;
                    activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    int height = displayMetrics.heightPixels;
                    int width = displayMetrics.widthPixels;
                    // Sizes the video output to the full display in pixels, for example 1920 by
                    // 1080, with the picture held at 16:9.
                    vlcPlayer.getVLCVout().setWindowSize(width, height);
                    vlcPlayer.setAspectRatio("16:9");
                    uri = Uri.parse(url);
                    media = new Media(libVLC, uri);
                    // Enables hardware decoding without forcing it.
                    media.setHWDecoderEnabled(true, false);
                    // A 150 ms network cache with clock jitter and synchro set to 0 keeps latency
                    // low for live streams.
                    media.addOption(":network-caching=150");
                    media.addOption(":clock-jitter=0");
                    media.addOption(":clock-synchro=0");
                    media.addOption(":fullscreen");
                    vlcPlayer.setMedia(media);
                    // setMedia keeps its own reference to the media, so releasing the local one
                    // here does not stop playback.
                    media.release();
                    vlcPlayer.play();
                    return;
                }
                return;
            }
            case 4: {
                Resource resource = (Resource) t;
                int pageIndex = TvFragment.pageIndex;
                // Favourites are marked from whatever content list the view model holds at this
                // moment.
                Resource contentResource = ((TvFragment) this.target).getViewModel().contentList.getValue();
                ContentList contentList = null;
                if (contentResource != null) {
                    contentList = (ContentList) contentResource.data;
                }
                TvFragment.access$markFavourites((TvFragment) this.target, contentList.live);
                List<ContentIndex.CountryAndLanguage> countries = ((TvFragment) this.target).getViewModel().buildCountryList((ContentIndex) resource.data);
                TvFragment tvFragment = (TvFragment) this.target;
                CountryLanguageAdapter languageAdapter;
                // Without includeOther, entries named "other" in any letter case, such as "Other",
                // are left out of the adapter.
                if (TvConfig.includeOther) {
                    Context context = ((TvFragment) this.target).w0();
                    languageAdapter = new CountryLanguageAdapter(context, countries);
                } else {
                    ArrayList<ContentIndex.CountryAndLanguage> filtered = new ArrayList<>();
                    for (ContentIndex.CountryAndLanguage country : countries) {
                        if (!kotlin.text.StringsKt.equals(country.name, "other", true)) {
                            filtered.add(country);
                        }
                    }
                    Context context = ((TvFragment) this.target).w0();
                    languageAdapter = new CountryLanguageAdapter(context, filtered);
                }
                tvFragment.tvLanguageAdapter = languageAdapter;
                // From here countries refers to the list the adapter shows, so every later
                // position indexes the filtered or unfiltered list that is actually displayed.
                countries = languageAdapter.items;
                // Store the position of the last selected language id, if it is still in the list.
                int last = countries.size() - 1;
                if (last >= 0) {
                    int position = 0;
                    while (true) {
                        int nextPosition = position + 1;
                        String id = countries.get(position).id;
                        Context context = ((TvFragment) this.target).w0();
                        // The saved id is stored in encoded form and is decoded with jsonParser.a
                        // before the comparison.
                        String savedId = PreferencesHelper.preferences(context).getString("lastTvLanguageId", "");
                        h1.b.l.b jsonParser = PreferencesHelper.jsonParser;
                        if (Objects.equals(id, (String) jsonParser.a(g1.n.q.a.e1.m.s1.a.J1(jsonParser.b.k, g1.j.b.j.f(String.class)), savedId))) {
                            Context positionContext = ((TvFragment) this.target).w0();
                            Integer positionValue = position;
                            SharedPreferences preferences = PreferencesHelper.preferences(positionContext);
                            // For ids [de, fr, it] with "fr" saved, position 1 is encoded and
                            // stored, and the loop stops.
                            String encoded = jsonParser.b(g1.n.q.a.e1.m.s1.a.J1(jsonParser.b.k, g1.j.b.j.f(int.class)), positionValue);
                            SharedPreferences.Editor edit = preferences.edit();
                            edit.putString("lastTvLanguagePosition", encoded);
                            edit.apply();
                            break;
                        }
                        // When no id matches, the loop ends at the last row and the previously
                        // stored position stays.
                        if (nextPosition > last) {
                            break;
                        }
                        position = nextPosition;
                    }
                }
                ListView languageList = ((FragmentTvBinding) ((TvFragment) this.target).binding).languageList;
                languageList.setAdapter(((TvFragment) this.target).tvLanguageAdapter);
                Context positionContext = ((TvFragment) this.target).w0();
                // apply updates the in-memory preferences at once, so the value written above is
                // read back here.
                String savedPosition = PreferencesHelper.preferences(positionContext).getString("lastTvLanguagePosition", "");
                h1.b.l.b jsonParser = PreferencesHelper.jsonParser;
                int storedPosition = (Integer) jsonParser.a(g1.n.q.a.e1.m.s1.a.J1(jsonParser.b.k, g1.j.b.j.f(int.class)), savedPosition);
                // A stored position past the end of the shown list, such as 5 with 3 rows, is
                // reset to 0 before it is used.
                if (storedPosition >= ((FragmentTvBinding) ((TvFragment) this.target).binding).languageList.getCount()) {
                    Context resetContext = ((TvFragment) this.target).w0();
                    Integer resetValue = 0;
                    SharedPreferences preferences = PreferencesHelper.preferences(resetContext);
                    String encoded = jsonParser.b(g1.n.q.a.e1.m.s1.a.J1(jsonParser.b.k, g1.j.b.j.f(int.class)), resetValue);
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putString("lastTvLanguagePosition", encoded);
                    edit.apply();
                }
                tvFragment = (TvFragment) this.target;
                CountryLanguageAdapter currentAdapter = tvFragment.tvLanguageAdapter;
                Context adapterContext = tvFragment.w0();
                String adapterPosition = PreferencesHelper.preferences(adapterContext).getString("lastTvLanguagePosition", "");
                // The adapter highlights the stored row, and notifyDataSetChanged redraws the list
                // so the highlight shows.
                currentAdapter.selectedPosition = (Integer) jsonParser.a(g1.n.q.a.e1.m.s1.a.J1(jsonParser.b.k, g1.j.b.j.f(int.class)), adapterPosition);
                currentAdapter.notifyDataSetChanged();
                ListView selectionList = ((FragmentTvBinding) ((TvFragment) this.target).binding).languageList;
                Context selectionContext = ((TvFragment) this.target).w0();
                String selectionPosition = PreferencesHelper.preferences(selectionContext).getString("lastTvLanguagePosition", "");
                // Scrolls so that the stored row sits 200 pixels below the top of the list.
                selectionList.setSelectionFromTop((Integer) jsonParser.a(g1.n.q.a.e1.m.s1.a.J1(jsonParser.b.k, g1.j.b.j.f(int.class)), selectionPosition), 200);
                TvFragment genresFragment = (TvFragment) this.target;
                Context genresContext = genresFragment.w0();
                String genresPosition = PreferencesHelper.preferences(genresContext).getString("lastTvLanguagePosition", "");
                // Genres are loaded for the country at the stored position in the shown list.
                genresFragment.loadGenres(countries.get((Integer) jsonParser.a(g1.n.q.a.e1.m.s1.a.J1(jsonParser.b.k, g1.j.b.j.f(int.class)), genresPosition)));
                return;
            }
            default:
                // throw null raises a NullPointerException for any unhandled branch.
                throw null;
        }
    }
}
