/*
 * Handles a tap on an adult video genre entry by marking it selected, clearing the fragment's
 * movie list and grid, and asking the view model for that genre's titles. The request parameters
 * come from helpers that need the fragment's dralatraRequestDependency, which must be set before
 * any tap on a requesting genre or the handler throws. After the request it looks up the genre's
 * name for the device language and reads the saved year and language strings. It then writes the
 * clicked position to shared preferences and to the fragment's selectedGenrePosition.
 */
package app.ui.adult.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.welvania.iptv.network.dralatra.DralatraRequestDependency;
import app.di.ui.databinding.FragmentAdultVodBinding;
import app.prefs.PreferencesHelper;
import com.welvania.iptv.ui.view.adult.adapter.VodGenreAdapter;
import app.util.ViewUtils;

import com.welvania.iptv.api.models.dralatra.genrelist.DralatraGenreListItem;
import com.welvania.iptv.api.models.dralatra.genrelist.Name;
import com.welvania.iptv.api.models.dralatra.languagelist.DralatraLanguage;
import com.welvania.iptv.api.models.dralatra.year.DralatraYear;
import com.welvania.iptv.ui.view.adult.AdultVM;
import com.welvania.iptv.ui.view.adult.AdultVodFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AdultGenreItemClickListener implements AdapterView.OnItemClickListener {
    public final AdultVodFragment fragment;

    public AdultGenreItemClickListener(AdultVodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        final AdultVodFragment fragment = this.fragment;
        VodGenreAdapter genreAdapter = fragment.getAdultGenreAdapter();
        // The new selection is set before notifyDataSetChanged so that the redraw can use it.
        genreAdapter.selectedPosition = i;
        genreAdapter.notifyDataSetChanged();
        AdultVM viewModel = fragment.getViewModel();
        // A new empty list replaces the view model's movies and is published through adultList, so
        // observers get an empty list before the new genre's titles arrive.
        ArrayList movies = viewModel.movies = new ArrayList<>();
        viewModel.adultList.setValue(movies);
        Intrinsics.checkNotNull(fragment.binding);
        ((FragmentAdultVodBinding) fragment.binding).adultVodGrid.setAdapter(null);
        // The genre comes from the adapter's items at the clicked position, so i must be a valid
        // index into that list.
        DralatraGenreListItem genre = fragment.getAdultGenreAdapter().items.get(i);
        Integer genreId = genre.id;
        Map<String, String> data;
        // genre -1 requests every title, genre -2 sends no request
        if (genreId == null || genreId.intValue() != -1) {
            // Any other id is sent as text through String.valueOf, with page 1 and two empty
            // trailing values; id 12 becomes "12", and a null id becomes "null".
            if (genreId == null || genreId.intValue() != -2) {
                DralatraRequestDependency requestDependency = fragment.dralatraRequestDependency;
                // The dependency is a late-set field; if it is still unset here the handler throws
                // and builds no request.
                if (requestDependency == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dralatraRequestDependency");
                    throw null;
                }
                data = ViewUtils.buildGenreRequestParams(fragment, requestDependency, 1, String.valueOf(genre.id), "", "");
                fragment.getViewModel().getAdultList(data);
            }
        } else {
            DralatraRequestDependency requestDependency = fragment.dralatraRequestDependency;
            if (requestDependency == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dralatraRequestDependency");
                throw null;
            }
            // Same precondition as the genre branch; this builder takes no genre value and still
            // asks for page 1.
            data = ViewUtils.buildRequestParams(fragment, requestDependency, 1, "", "");
            fragment.getViewModel().getAdultList(data);
        }
        Intrinsics.checkNotNull(fragment.binding);
        FragmentAdultVodBinding adultVodBinding1 = (FragmentAdultVodBinding) fragment.binding;
        Intrinsics.checkNotNull(fragment.binding);
        FragmentAdultVodBinding adultVodBinding2 = (FragmentAdultVodBinding) fragment.binding;
        // The first Name whose language equals the default locale's language code is used: with
        // locale "de" and names for "en" and "de", the "de" entry wins. A null names list or no
        // match leaves str null, so genre.name is used instead.
        Iterable<Name> names = genre.names;
        String str = null;
        if (names != null) {
            Iterator<Name> it = names.iterator();
            Name nameObject;
            while (true) {
                if (!it.hasNext()) {
                    nameObject = null;
                    break;
                } else {
                    Name candidate = it.next();
                    // A null entry in names throws here instead of being skipped.
                    Intrinsics.checkNotNull(candidate);
                    if (Intrinsics.areEqual(candidate.language, Locale.getDefault().getLanguage())) {
                        nameObject = candidate;
                        break;
                    }
                }
            }
            if (nameObject != null) {
                str = nameObject.name;
            }
        }
        String.valueOf(str == null ? genre.name : str);
        Intrinsics.checkNotNull(fragment.binding);
        FragmentAdultVodBinding adultVodBinding3 = (FragmentAdultVodBinding) fragment.binding;

        // Each saved value is read as a string that defaults to empty and is then passed with the
        // shared json instance and its target class.
        String lastYear = PreferencesHelper.getPreferences(fragment.requireContext()).getString("lastVodYear", "");
        h1.b.l.b json = PreferencesHelper.json;
        Intrinsics.checkNotNull(lastYear);
        DralatraYear year = (DralatraYear) b1.b.a.a.a.S(DralatraYear.class, json.b_3.k, json, lastYear);
        Intrinsics.checkNotNull(fragment.binding);
        FragmentAdultVodBinding adultVodBinding4 = (FragmentAdultVodBinding) fragment.binding;
        String lastLanguage = PreferencesHelper.getPreferences(fragment.requireContext()).getString("lastVodLanguage", "");
        Intrinsics.checkNotNull(lastLanguage);
        DralatraLanguage language = (DralatraLanguage) b1.b.a.a.a.S(DralatraLanguage.class, json.b_3.k, json, lastLanguage);
        Integer valueOf = i;
        SharedPreferences preferences = PreferencesHelper.getPreferences(fragment.requireContext());
        // The position is turned into a String through the shared json instance and written under
        // lastVodGenrePosition; apply saves it in the background without blocking the click.
        String encodedPosition = b1.b.a.a.a.g(int.class, json.b_3.k, json, valueOf);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("lastVodGenrePosition", encodedPosition);
        editor.apply();
        Integer valueOf1 = i;
        b1.b.a.a.a.N(PreferencesHelper.getPreferences(fragment.requireContext()), "lastAdultGenrePosition", b1.b.a.a.a.g(int.class, json.b_3.k, json, valueOf1));

        // Keeps the fragment's own selected position in step with the adapter's.
        fragment.selectedGenrePosition = i;
        Integer valueOf2 = i;
        b1.b.a.a.a.N(PreferencesHelper.getPreferences(fragment.requireContext()), "lastAdultGenrePosition", b1.b.a.a.a.g(int.class, json.b_3.k, json, valueOf2));
    }
}
