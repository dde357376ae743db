/*
 * Handles a tap on a language list item by writing a chain of preferences and then refreshing the
 * genre selection from them. It resets the stored genre position to 0 and records the tapped
 * position and the item's id and name. It then calls loadGenres for the item and reads the genre
 * position back to select a genre, whose encoded form is stored and read back again to set the
 * binding's genre. The order matters, because later steps read what earlier steps wrote. The
 * stored channel position is reset to 0 last.
 */
package app.tv.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.ViewDataBinding;

import app.tv.Outlines;
import app.di.ui.databinding.FragmentTvBinding;
import app.ui.adapter.SelectableListAdapter;
import app.prefs.PreferencesHelper;
import app.ui.country.list.CountryLanguageAdapter;
import app.ui.country.list.TvGenreAdapter;

import com.welvania.iptv.api.models.contentindex.ContentIndex;
import com.welvania.iptv.ui.view.tv.TvFragment;

/**
 * Item click listener of the language list: stores the selected language, resets the genre and
 * channel positions and reloads the genres.
 */
public final class SelectionPreferenceListener implements AdapterView.OnItemClickListener {
    public final TvFragment fragment;

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        TvFragment fragment = this.fragment;
        int i2 = TvFragment.initMarker;
        g1.j.b.h.e(fragment, "this$0");
        Context requireContext = fragment.requireContext();
        g1.j.b.h.d(requireContext, "requireContext()");
        // This one boxed zero is used for both the genre position reset and the channel position
        // reset.
        Integer zero = 0;
        SharedPreferences preferences = PreferencesHelper.getPreferences(requireContext);
        h1.b.l.b json = PreferencesHelper.json;
        h1.b.m.a module = json.b_3.k;
        Class cls = Integer.TYPE;
        // encodeValue returns text, which is why every position is stored with putString.
        String genrePosition = Outlines.encodeValue(cls, module, json, zero);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("lastTvGenrePosition", genrePosition);
        // apply updates the in-memory preferences at once, so the reads of lastTvGenrePosition
        // below see this 0 even before the disk write ends.
        edit.apply();
        Context requireContext2 = fragment.requireContext();
        g1.j.b.h.d(requireContext2, "requireContext()");
        Integer position = i;
        // i is the tapped row. It is stored as the last language position, encoded the same way as
        // the genre position.
        Outlines.putStringAndApply(PreferencesHelper.getPreferences(requireContext2), "lastTvLanguagePosition", Outlines.encodeValue(cls, json.b_3.k, json, position));
        CountryLanguageAdapter countryLanguageAdapter = fragment.tvLanguageAdapter;
        // If tvLanguageAdapter is unset, throw null ends the click with a NullPointerException
        // after the first two preferences are already written.
        if (countryLanguageAdapter == null) {
            g1.j.b.h.l("tvLanguageAdapter");
            throw null;
        }
        // notifyDataSetChanged makes the list redraw with the new selectedPosition.
        countryLanguageAdapter.selectedPosition = i;
        countryLanguageAdapter.notifyDataSetChanged();
        SelectableListAdapter listAdapter = fragment.tvLanguageAdapter;
        if (listAdapter == null) {
            g1.j.b.h.l("tvLanguageAdapter");
            throw null;
        }
        // This same item supplies the id here, the name below and the argument to loadGenres.
        ContentIndex.CountryAndLanguage countryAndLanguage = (ContentIndex.CountryAndLanguage) listAdapter.items.get(i);
        String str = countryAndLanguage == null ? null : countryAndLanguage.id;
        g1.j.b.h.c(str);
        Context requireContext3 = fragment.requireContext();
        g1.j.b.h.d(requireContext3, "requireContext()");
        Outlines.putStringAndApply(PreferencesHelper.getPreferences(requireContext3), "lastTvLanguageId", Outlines.encodeString(String.class, json.b_3.k, json, str));
        SelectableListAdapter listAdapter2 = fragment.tvLanguageAdapter;
        if (listAdapter2 == null) {
            g1.j.b.h.l("tvLanguageAdapter");
            throw null;
        }
        Object obj = listAdapter2.items.get(i);
        g1.j.b.h.c(obj);
        // String.valueOf turns a null name into the text "null" instead of failing.
        String valueOf = String.valueOf(((ContentIndex.CountryAndLanguage) obj).name);
        Context requireContext4 = fragment.requireContext();
        g1.j.b.h.d(requireContext4, "requireContext()");
        SharedPreferences preferences4 = PreferencesHelper.getPreferences(requireContext4);
        String languageName = Outlines.encodeString(String.class, json.b_3.k, json, valueOf);
        SharedPreferences.Editor edit4 = preferences4.edit();
        edit4.putString("lastTvLanguageName", languageName);
        edit4.apply();
        // loadGenres receives the same item whose id and name were just stored.
        fragment.loadGenres(countryAndLanguage);
        TvGenreAdapter tvGenreAdapter = fragment.tvGenreAdapter;
        if (tvGenreAdapter == null) {
            g1.j.b.h.l("tvGenreAdapter");
            throw null;
        }
        String savedGenrePosition = Outlines.readPreference(fragment, "requireContext()", "lastTvGenrePosition", "");
        // The stored text is decoded as an int. After the reset at the top it is 0, unless
        // loadGenres wrote this key again.
        tvGenreAdapter.selectedPosition = (Integer) Outlines.decodeValue(cls, json.b_3.k, json, savedGenrePosition);
        tvGenreAdapter.notifyDataSetChanged();
        SelectableListAdapter listAdapter3 = fragment.tvGenreAdapter;
        if (listAdapter3 == null) {
            g1.j.b.h.l("tvGenreAdapter");
            throw null;
        }
        String savedGenrePosition2 = Outlines.readPreference(fragment, "requireContext()", "lastTvGenrePosition", "");
        // getItem takes the same decoded position, so after the reset it points at the first
        // genre, at position 0.
        ContentIndex.Index.Genre genre = (ContentIndex.Index.Genre) listAdapter3.getItem((Integer) Outlines.decodeValue(cls, json.b_3.k, json, savedGenrePosition2));
        Context requireContext5 = fragment.requireContext();
        g1.j.b.h.d(requireContext5, "requireContext()");
        // The value stored here is later decoded as a ContentIndex.Index.Genre, so this key holds
        // the whole genre, not just its name.
        Outlines.putStringAndApply(PreferencesHelper.getPreferences(requireContext5), "lastTvGenreName",
                json.b(g1.n.q.a.e1.m.s1.a.J1(json.b_3.k, g1.j.b.j.f(ContentIndex.Index.Genre.class)), genre));
        ViewDataBinding viewDataBinding = fragment.binding;
        g1.j.b.h.c(viewDataBinding);
        FragmentTvBinding tvBinding = (FragmentTvBinding) viewDataBinding;
        Class<ContentIndex.Index.Genre> genreClass = ContentIndex.Index.Genre.class;
        String savedGenre = Outlines.readPreference(fragment, "requireContext()", "lastTvGenreName", "");
        // The binding's genre is decoded from the stored text rather than taken from the genre
        // object above, so it matches what was persisted.
        tvBinding.setGenre((ContentIndex.Index.Genre) Outlines.decodeValue(genreClass, json.b_3.k, json, savedGenre));
        Context requireContext6 = fragment.requireContext();
        g1.j.b.h.d(requireContext6, "requireContext()");
        // Written last, after the genre is set. Like the genre position, the channel position
        // becomes 0.
        Outlines.putStringAndApply(PreferencesHelper.getPreferences(requireContext6), "lastTvChannelPosition", Outlines.encodeValue(cls, json.b_3.k, json, zero));
    }

    public SelectionPreferenceListener(TvFragment fragment) {
        this.fragment = fragment;
    }
}
