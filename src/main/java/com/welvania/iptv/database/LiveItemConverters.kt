/*
 * Room calls the from* methods when it writes a row and the to* methods when it reads one. Each
 * pair uses the same serializer companion and the shared Json, so a to* method reads back what its
 * from* method wrote.
 */
package com.welvania.iptv.database

import androidx.room.TypeConverter
import app.prefs.PreferencesHelper
import com.welvania.iptv.api.models.contentlist.Epg
import com.welvania.iptv.api.models.contentlist.Streams
import com.welvania.iptv.api.models.epg.Tv

/**
 * The `live_item` columns epg, streams and tv: each model as JSON text through the program's Json;
 * null stays null.
 */
class LiveItemConverters {
    @TypeConverter
    fun fromEpg(value: Epg?): String? = value?.let { PreferencesHelper.json.encodeToString(Epg, it) }

    /**
     * Text that is not valid JSON for Epg makes decodeFromString throw, so reading that row fails.
     */
    @TypeConverter
    fun toEpg(value: String?): Epg? = value?.let { PreferencesHelper.json.decodeFromString(Epg, it) }

    @TypeConverter
    fun fromStreams(value: Streams?): String? = value?.let { PreferencesHelper.json.encodeToString(Streams, it) }

    @TypeConverter
    fun toStreams(value: String?): Streams? = value?.let { PreferencesHelper.json.decodeFromString(Streams, it) }

    @TypeConverter
    fun fromTv(value: Tv?): String? = value?.let { PreferencesHelper.json.encodeToString(Tv, it) }

    @TypeConverter
    fun toTv(value: String?): Tv? = value?.let { PreferencesHelper.json.decodeFromString(Tv, it) }
}
