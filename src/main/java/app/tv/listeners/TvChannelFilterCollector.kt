/*
 * Wraps another collector for content-index results. On SUCCESS it stores the VOD API token in
 * preferences, reads the last chosen TV language id and asks the view model for favourite channels
 * of that id, then forwards the resource. On ERROR it only logs the throwable. Resources with any
 * other status are not forwarded.
 */
package app.tv.listeners

import app.data.resource.Resource
import app.logging.Logger
import app.prefs.PreferencesHelper
import com.welvania.iptv.api.models.contentindex.ContentIndex
import com.welvania.iptv.data.Status
import com.welvania.iptv.ui.view.tv.TvVM
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class TvChannelFilterCollector(private val collector: FlowCollector<Resource<Any?>?>,
                               private val tvModel: TvVM
) : FlowCollector<Resource<Any?>?> {
    override suspend fun emit(value: Resource<Any?>?) {
        when (value!!.status.ordinal) {
            Status.SUCCESS.ordinal -> {
                // The cast allows null, so a missing index gives a null token, which is stored in
                // its JSON form.
                val contentIndex = value.data as ContentIndex?
                // API token of the VOD section
                val moviesToken = contentIndex?.index?.vod?.apiToken
                PreferencesHelper.getPreferences(tvModel.context).edit()
                        .putString("dralatraApiToken", PreferencesHelper.jsonParser.encodeToString(moviesToken))
                        .apply()
                // The default is the JSON text of an empty string, so with nothing saved the
                // decoded id is "" and the !! does not throw.
                val languageId: String = PreferencesHelper.jsonParser.decodeFromString(PreferencesHelper.getPreferences(tvModel.context).getString("lastTvLanguageId", "\"\"")!!)
                // The stored id is a language's or a country's: its type as the screen shows it (the first entry with that id).
                tvModel.getAllFavChannels(languageId, tvModel.getCountriesAndLanguages(contentIndex).firstOrNull { it.id == languageId }?.itemType)
            }
            Status.ERROR.ordinal -> {
                Logger.error(value.throwable)
            }
        }
        // Forwarding happens only after the token is saved and the favourites request is made.
        if (value.status == Status.SUCCESS) {
            collector.emit(value)
        }
    }

}
