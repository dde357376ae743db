/*
 * Runs as the init screen's view is created and checks one preference key after another. For each
 * key it reads the stored string, decodes it with PreferencesHelper.json into the type that key
 * should hold, and on any exception writes a JSON-encoded default. Values are kept as JSON text,
 * so a String default is stored with its quotes and an Int as bare digits. Nothing is cached
 * between steps: each read and write goes through
 * PreferencesHelper.getPreferences(requireContext()), which needs the fragment attached, and that
 * holds inside onViewCreated. Navigation to the splash fragment is the last step, so it starts
 * only after all the checks have run.
 */
package com.welvania.iptv.ui.view.init

import android.os.Bundle
import android.view.View

import app.di.ui.databinding.FragmentInitBinding as InitFragmentBinding
import app.prefs.PreferencesHelper
import app.iptv.core.util.navigate

import com.welvania.iptv.api.models.dralatra.languagelist.DralatraLanguage
import com.welvania.iptv.api.models.dralatra.year.DralatraYear
import com.welvania.iptv.api.models.contentindex.ContentIndex
import com.welvania.iptv.base.BaseFragment
import com.welvania.iptv.sharedpref.model.RTime
import com.rednobody.iptv.R

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

// Writes a default value for every preference that is missing or cannot be decoded.
class InitFragment : BaseFragment<InitFragmentBinding>(R.layout.fragment_init) {

    /**
     * Makes sure lastSeriesLanguage holds a decodable DralatraLanguage. It is called twice from
     * onViewCreated, and once the first call has stored a value the second only decodes it and
     * writes nothing.
     */
    fun initSeriesLanguage() {
        try {
            val string = PreferencesHelper.getPreferences(requireContext()).getString(
                "lastSeriesLanguage", ""
            )
            // The result is discarded; the decode exists only to throw on missing, malformed or
            // wrongly shaped text, and a stored null makes the !! throw, which the same catch
            // handles.
            PreferencesHelper.json.decodeFromString<DralatraLanguage>(string!!)
        } catch (ex: Exception) {
            // Each branch compares two fixed literals, so as written it yields code all, number 0
            // and name All, the same values the kids default below passes directly.
            DralatraLanguage(
                if ("iptv" == "examplecast") "so" else "all",
                if ("iptv" == "examplecast") 25 else 0,
                name = if ("iptv" == "examplecast") "Somalia" else "All"
            )
                .let { dralatraLanguage ->
                    PreferencesHelper.getPreferences(requireContext()).edit().putString(
                        "lastSeriesLanguage",
                        PreferencesHelper.json.encodeToString(dralatraLanguage)
                    ).apply()
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        try {
            val string = PreferencesHelper.getPreferences(requireContext()).getString("rTime", "")
            // RTime() is built with no arguments, so the stored default is whatever that
            // constructor produces, encoded so later reads decode the same object.
            PreferencesHelper.json.decodeFromString<RTime>(string!!)
        } catch (ex: Exception) {
            RTime()
                .also { rTime ->
                    PreferencesHelper.getPreferences(requireContext()).edit()
                        .putString("rTime", PreferencesHelper.json.encodeToString(rTime)).apply()
                }
        }

        //DRALATRA
        try {
            val string = PreferencesHelper.getPreferences(requireContext()).getString(
                "dralatraApiToken", ""
            )
            // The token must decode as a JSON string; anything else is replaced by an encoded
            // blank token, so later String decodes of this key succeed.
            PreferencesHelper.json.decodeFromString<String>(string!!)
        } catch (ex: Exception) {
            PreferencesHelper.getPreferences(requireContext()).edit()
                .putString("dralatraApiToken", PreferencesHelper.json.encodeToString("")).apply()
        }


        //LAST TV TYPE
        listOf(
            "lastTvGenrePosition",
            "lastTvChannelPosition",
            "lastTvLanguagePosition",
            "lastTvItemType"
        )
            .forEach { pos ->
                try {
                    val string = PreferencesHelper.getPreferences(requireContext()).getString(
                        pos, ""
                    )
                    var lastTvItemType = PreferencesHelper.json.decodeFromString<Int>(string!!)
                    // This try also decodes isChangedLanguage, so a failure in either sends the
                    // current key to the catch. For example, with a valid lastTvGenrePosition of 3
                    // but no isChangedLanguage, the first pass overwrites 3 with 0 and stores
                    // false, and the later keys then decode and keep their values.
                    val changedString = PreferencesHelper.getPreferences(requireContext()).getString(
                        "isChangedLanguage", ""
                    )
                    val isLanguageChanged = PreferencesHelper.json.decodeFromString<Boolean>(changedString!!)
                } catch (ex: Exception) {
                    // lastTvItemType defaults to 1 and the three position keys default to 0; only
                    // the position branch also resets isChangedLanguage.
                    if (pos == "lastTvItemType")
                        PreferencesHelper.getPreferences(requireContext()).edit()
                            .putString(pos, PreferencesHelper.json.encodeToString(1)).apply()
                    else {
                        PreferencesHelper.getPreferences(requireContext()).edit()
                            .putString(pos, PreferencesHelper.json.encodeToString(0)).apply()
                        // The flag gets its own editor right after the position, so both are in
                        // memory before the next key's check reads the flag again.
                        PreferencesHelper.getPreferences(requireContext()).edit().putString(
                            "isChangedLanguage", PreferencesHelper.json.encodeToString(false)
                        ).apply()
                    }
                }
            }

        try {
            // Unlike the other reads, a missing key returns the bare text FHD rather than an empty
            // string, and it goes through the same decode; whatever fails is replaced by the
            // encoded string _4K, stored with quotes.
            val string = PreferencesHelper.getPreferences(requireContext()).getString("channelQuality", "FHD")
            PreferencesHelper.json.decodeFromString<String>(string!!)
        } catch (ex: Exception) {
            PreferencesHelper.getPreferences(requireContext()).edit()
                .putString("channelQuality", PreferencesHelper.json.encodeToString("_4K")).apply()
        }

        //VOD ACTIONS
        listOf(
            "lastVodYearPosition",
            "lastVodGenrePosition",
            "lastVodLanguagePosition",
            "lastAdultGenrePosition",
            "lastVodPosition"
        )
            .forEach { pos ->
                try {
                    // Each VOD key is checked on its own, so one bad entry resets only that key to
                    // 0 and leaves the others as they are.
                    val string = PreferencesHelper.getPreferences(requireContext()).getString(
                        pos, ""
                    )
                    PreferencesHelper.json.decodeFromString<Int>(string!!)

                } catch (ex: Exception) {
                    PreferencesHelper.getPreferences(requireContext()).edit()
                        .putString(pos, PreferencesHelper.json.encodeToString(0)).apply()
                }
            }

        try {
            val string = PreferencesHelper.getPreferences(requireContext()).getString("lastVodYear", "")
            PreferencesHelper.json.decodeFromString<DralatraYear>(string!!)
        } catch (ex: Exception) {
            // The year default is a DralatraYear with the single argument All, encoded so later
            // reads decode the same object; the series and kids years below use the same value.
            DralatraYear("All")
                .also {
                    PreferencesHelper.getPreferences(requireContext()).edit()
                        .putString(
                            "lastVodYear", PreferencesHelper.json.encodeToString(it)
                        ).apply()
                }
        }

        try {
            val string = PreferencesHelper.getPreferences(requireContext()).getString(
                "lastVodLanguage", ""
            )
            PreferencesHelper.json.decodeFromString<DralatraLanguage>(string!!)
        } catch (ex: Exception) {
            DralatraLanguage(
                if ("iptv" == "examplecast") "so" else "all",
                if ("iptv" == "examplecast") 25 else 0,
                name = if ("iptv" == "examplecast") "Somalia" else "All"
            )
                .let { dralatraLanguage ->
                    PreferencesHelper.getPreferences(requireContext()).edit().putString(
                        "lastVodLanguage", PreferencesHelper.json.encodeToString(dralatraLanguage)
                    ).apply()
                }
        }

        //SERIES ACTIONS
        listOf(
            "lastSeriesYearPosition",
            "lastSeriesGenrePosition",
            "lastSeriesLanguagePosition"
        )
            .forEach { pos ->
                try {
                    // The same per-key rule as the VOD positions applies to the three series
                    // selectors.
                    val string = PreferencesHelper.getPreferences(requireContext()).getString(
                        pos, ""
                    )
                    PreferencesHelper.json.decodeFromString<Int>(string!!)

                } catch (ex: Exception) {
                    PreferencesHelper.getPreferences(requireContext()).edit()
                        .putString(pos, PreferencesHelper.json.encodeToString(0)).apply()
                }
            }

        try {
            val string = PreferencesHelper.getPreferences(requireContext()).getString("lastSeriesYear", "")
            PreferencesHelper.json.decodeFromString<DralatraYear>(string!!)
        } catch (ex: Exception) {
            DralatraYear("All")
                .also { dralatraYear ->
                    PreferencesHelper.getPreferences(requireContext()).edit().putString(
                        "lastSeriesYear",
                        PreferencesHelper.json.encodeToString(dralatraYear)
                    ).apply()
                }
        }

        // Fills lastSeriesLanguage between the series year and the kids settings.
        initSeriesLanguage()

        //KIDS ACTIONS
        try {
            val string = PreferencesHelper.getPreferences(requireContext()).getString(
                "lastKidsYear", ""
            )
            PreferencesHelper.json.decodeFromString<DralatraYear>(string!!)
        } catch (ex: Exception) {
            DralatraYear("All")
                .also { dralatraYear ->
                    PreferencesHelper.getPreferences(requireContext()).edit().putString(
                        "lastKidsYear",
                        PreferencesHelper.json.encodeToString(dralatraYear)
                    ).apply()
                }
        }

        try {
            val string = PreferencesHelper.getPreferences(requireContext()).getString(
                "lastKidsLanguage", ""
            )
            PreferencesHelper.json.decodeFromString<DralatraLanguage>(string!!)
        } catch (ex: Exception) {
            // Built with the literals the compile-time choice yields for the VOD and series keys,
            // so all three language keys start out equal.
            DralatraLanguage("all", 0, name = "All")
                .also { dralatraLanguage ->
                    PreferencesHelper.getPreferences(requireContext()).edit().putString(
                        "lastKidsLanguage",
                        PreferencesHelper.json.encodeToString(dralatraLanguage)
                    ).apply()
                }
        }

        try {
            // A missing or undecodable PIN is replaced by a fixed default PIN string, stored as
            // JSON text with quotes.
            val string = PreferencesHelper.getPreferences(requireContext()).getString("adult_pin", "")
            PreferencesHelper.json.decodeFromString<String>(string!!)
        } catch (ex: Exception) {
            PreferencesHelper.getPreferences(requireContext()).edit()
                .putString("adult_pin", PreferencesHelper.json.encodeToString("6969")).apply()
        }

        // By this point lastSeriesLanguage was already filled by the earlier call, so this one
        // normally only decodes it.
        initSeriesLanguage()

        try {
            val string = PreferencesHelper.getPreferences(requireContext()).getString(
                "lastTvGenreName", ""
            )
            PreferencesHelper.json.decodeFromString<ContentIndex.Index.Genre>(string!!)
        } catch (ex: Exception) {
            // The Genre default is built from three string literals; its first argument is the
            // same literal written for lastTvLanguageId below.
            ContentIndex.Index.Genre("-21", "0", "ALL")
                .also { genre ->
                    PreferencesHelper.getPreferences(requireContext()).edit().putString(
                        "lastTvGenreName", PreferencesHelper.json.encodeToString(genre)
                    ).apply()
                }
        }

        try {
            val string = PreferencesHelper.getPreferences(requireContext()).getString("lastTvLanguageName", "")
            // The name default All is stored as a quoted JSON string, so it decodes back as a
            // String.
            PreferencesHelper.json.decodeFromString<String>(string!!)
        } catch (ex: Exception) {
            PreferencesHelper.getPreferences(requireContext()).edit()
                .putString("lastTvLanguageName", PreferencesHelper.json.encodeToString("All")).apply()
        }

        try {
            val string = PreferencesHelper.getPreferences(requireContext()).getString("lastTvLanguageId", "")
            // The stored id is a JSON string, not an Int, so readers of this key must decode it as
            // String.
            PreferencesHelper.json.decodeFromString<String>(string!!)
        } catch (ex: Exception) {
            PreferencesHelper.getPreferences(requireContext()).edit()
                .putString("lastTvLanguageId", PreferencesHelper.json.encodeToString("-21")).apply()
        }

        try {
            val string = PreferencesHelper.getPreferences(requireContext()).getString("firstLogin", "")
            // A missing flag is written as the JSON literal false, not as a quoted string, so it
            // decodes as Boolean.
            PreferencesHelper.json.decodeFromString<Boolean>(string!!)
        } catch (ex: Exception) {
            PreferencesHelper.getPreferences(requireContext()).edit()
                .putString("firstLogin", PreferencesHelper.json.encodeToString(false)).apply()
        }

        try {
            val string = PreferencesHelper.getPreferences(requireContext()).getString(
                "lastMenuPosition", ""
            )
            // The menu position defaults to 0, stored as bare digits.
            PreferencesHelper.json.decodeFromString<Int>(string!!)
        } catch (ex: Exception) {
            PreferencesHelper.getPreferences(requireContext()).edit()
                .putString("lastMenuPosition", PreferencesHelper.json.encodeToString(0)).apply()
        }

        // SharedPreferences.apply updates the in-memory values at once and writes to disk later,
        // so the splash fragment that reads these keys sees the defaults even before the disk
        // writes finish.
        navigate(R.id.action_initFragment_to_splashFragment)
    }


}
