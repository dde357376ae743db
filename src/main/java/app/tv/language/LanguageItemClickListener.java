/*
 * Handles a tap in SelectLanguageDialog's language grid. The tapped position is compared with the
 * one stored under lastTvLanguagePosition, and the dialog is dismissed either way. When the two
 * differ, the handler moves the grid highlight and stores the chosen language's id, position and
 * name. It also resets the stored genre and channel positions to 0, sets isChangedLanguage to
 * true, and replaces the view model's favChannelsLive with the channels filtered for the new
 * language. Every stored value is encoded through PreferencesHelper.jsonParser before it is
 * written.
 */
package app.tv.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import app.ui.adapter.SelectableListAdapter;
import app.data.resource.Resource;
import app.prefs.PreferencesHelper;
import app.tv.language.adapter.CountryLanguageGridAdapter;
import app.tv.GsonHelper;

import com.welvania.iptv.api.models.contentindex.ContentIndex;
import com.welvania.iptv.api.models.contentlist.ContentList;
import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.welvania.iptv.ui.view.tv.TvVM;
import com.welvania.iptv.ui.view.tv.language.SelectLanguageDialog;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LanguageItemClickListener implements AdapterView.OnItemClickListener {

    public final SelectLanguageDialog dialog;

    public LanguageItemClickListener(SelectLanguageDialog dialog) {

        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        SelectLanguageDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Context requireContext = dialog.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The position is read back in the same encoded form that is written further down, so
        // decoding it as an int gives a number that can be compared with the tapped index.
        String string = PreferencesHelper.getPreferences(requireContext).getString("lastTvLanguagePosition", "");
        h1.b.l.b jsonParser = PreferencesHelper.jsonParser;
        Intrinsics.checkNotNull(string);
        h1.b.m.a serializersModule = jsonParser.b_3.k;
        Class<Integer> intClass = int.class;
        // Tapping the language that is already selected skips every write. For example, a stored 3
        // and a tap on 3 go straight to dismiss, while a tap on 5 runs the whole update.
        if (((Integer) GsonHelper.decode(intClass, serializersModule, jsonParser, string)).intValue() != position) {
            CountryLanguageGridAdapter countryLanguageGridAdapter = dialog.languageGridAdapter;
            ContentList contentList = null;
            if (countryLanguageGridAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("languageGridAdapter");
                throw null;
            }
            // The highlight is moved and redrawn on the tapped cell before any preference is
            // written.
            countryLanguageGridAdapter.selectedPosition = position;
            countryLanguageGridAdapter.notifyDataSetChanged();

            SelectableListAdapter languageAdapter = dialog.languageGridAdapter;
            if (languageAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("languageGridAdapter");
                throw null;
            }

            // The item at the tapped position supplies the id, name and itemType used below. A
            // null item makes the id check throw before anything is stored.
            ContentIndex.CountryAndLanguage countryAndLanguage = (ContentIndex.CountryAndLanguage) languageAdapter.items.get(position);

            String languageId;
            if (countryAndLanguage == null) {
                languageId = null;
            } else {
                languageId = countryAndLanguage.id;
            }
            Intrinsics.checkNotNull(languageId);

            Context requireContext2 = dialog.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            SharedPreferences preferences = PreferencesHelper.getPreferences(requireContext2);
            // The id is encoded as a String through the same parser and serializers module as the
            // integer values.
            String encodedId = GsonHelper.encodeString(String.class, jsonParser.b_3.k, jsonParser, languageId);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("lastTvLanguageId", encodedId);
            editor.apply();

            Context requireContext3 = dialog.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
            Integer positionValue = position;
            // This is stored with the same int encoding that is decoded at the top, so a later tap
            // on this position is recognised as unchanged.
            GsonHelper.putAndApply(PreferencesHelper.getPreferences(requireContext3), "lastTvLanguagePosition", GsonHelper.encodeValue(intClass, jsonParser.b_3.k, jsonParser, positionValue));

            SelectableListAdapter languageAdapter2 = dialog.languageGridAdapter;
            if (languageAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("languageGridAdapter");
                throw null;
            }
            Object item = languageAdapter2.items.get(position);
            Intrinsics.checkNotNull(item);
            // String.valueOf turns a null name into the text "null" instead of failing.
            String languageName = String.valueOf(((ContentIndex.CountryAndLanguage) item).name);

            Context requireContext4 = dialog.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
            SharedPreferences preferences2 = PreferencesHelper.getPreferences(requireContext4);
            String encodedName = GsonHelper.encodeString(String.class, jsonParser.b_3.k, jsonParser, languageName);
            SharedPreferences.Editor editor2 = preferences2.edit();
            editor2.putString("lastTvLanguageName", encodedName);
            editor2.apply();

            Context requireContext5 = dialog.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext()");
            // The genre and channel positions are reset to 0, so the stored indexes start again at
            // the first entry after a language change.
            Integer genrePosition = 0;
            SharedPreferences preferences3 = PreferencesHelper.getPreferences(requireContext5);
            String encodedGenrePosition = GsonHelper.encodeValue(intClass, jsonParser.b_3.k, jsonParser, genrePosition);
            SharedPreferences.Editor editor3 = preferences3.edit();
            editor3.putString("lastTvGenrePosition", encodedGenrePosition);
            editor3.apply();

            Context requireContext6 = dialog.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext6, "requireContext()");
            Integer channelPosition = 0;
            SharedPreferences preferences4 = PreferencesHelper.getPreferences(requireContext6);
            String encodedChannelPosition = GsonHelper.encodeValue(intClass, jsonParser.b_3.k, jsonParser, channelPosition);
            SharedPreferences.Editor editor4 = preferences4.edit();
            editor4.putString("lastTvChannelPosition", encodedChannelPosition);
            editor4.apply();

            Context requireContext7 = dialog.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext7, "requireContext()");
            // The flag is written as true here, and nothing in this handler sets it back.
            Boolean changed = Boolean.TRUE;
            SharedPreferences preferences5 = PreferencesHelper.getPreferences(requireContext7);
            String encodedChanged = jsonParser.b(g1.n.q.a.e1.m.s1.a.J1(jsonParser.b_3.k, Reflection.typeOf(boolean.class)), changed);
            SharedPreferences.Editor editor5 = preferences5.edit();
            editor5.putString("isChangedLanguage", encodedChanged);
            editor5.apply();

            TvVM tvVM = dialog.getTvVM();
            String itemType = countryAndLanguage.itemType;
            Intrinsics.checkNotNull(itemType);
            String id2 = countryAndLanguage.id;
            // contentListLive must already hold a Resource with non-null data. Otherwise the check
            // below throws, after every preference above has already been saved.
            Resource value = dialog.getTvVM().contentListLive.getValue();

            if (value != null) {
                contentList = (ContentList) value.data;
            }

            Intrinsics.checkNotNull(contentList);
            // The filtered list is set with setValue, which must run on the main thread; item
            // clicks are delivered there.
            List<LiveItem> filterChannelsByCategory = tvVM.filterChannelsByCategory(itemType, id2, contentList);
            dialog.getTvVM().favChannelsLive.setValue(filterChannelsByCategory);
        }
        // The dialog is dismissed whether or not anything changed.
        dialog.dismiss();
    }
}
