/*
 * Models an update record whose two app-version fields default to fixed values. Gson reads it
 * through @SerializedName keys equal to the property names, and kotlinx serialization goes through
 * the companion's delegated serializer. That serializer's seenMask constructor gives each absent
 * element the same default as the primary constructor.
 */
package com.welvania.iptv.api.models.update

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Trace of the seenMask constructor: seenMask 3 keeps time and latestVersion, sets
 * latestVersionCode, url and force to null, releaseNotes to an empty list, appVersion to "2.0.17"
 * and appVersionCode to 2000017; with bit 32 set, a null releaseNotes throws at the !!.
 */
@Serializable(with = UpdateApp.Companion::class)
data class UpdateApp(
    @SerializedName("time")
    @JvmField
    var time            : Int? = null,
    @SerializedName("latestVersion")
    @JvmField
    var latestVersion     : String? = null,
    @SerializedName("latestVersionCode")
    @JvmField
    var latestVersionCode : Int? = null,
    @SerializedName("url")
    @JvmField
    var url             : String? = null,
    @SerializedName("force")
    @JvmField
    var force           : Int? = null,
    @SerializedName("releaseNotes")
    @JvmField
    var releaseNotes      : ArrayList<String> = arrayListOf(),
    @JvmField
    var appVersion   : String? = "2.0.17",
    @JvmField
    var appVersionCode   : Int? = 2000017
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        time: Int?,
        latestVersion: String?,
        latestVersionCode: Int?,
        url: String?,
        force: Int?,
        releaseNotes: ArrayList<String>?,
        appVersion: String?,
        appVersionCode: Int?,
    ) : this(
        if (seenMask and 1 != 0) time else null,
        if (seenMask and 2 != 0) latestVersion else null,
        if (seenMask and 4 != 0) latestVersionCode else null,
        if (seenMask and 8 != 0) url else null,
        if (seenMask and 16 != 0) force else null,
        if (seenMask and 32 != 0) releaseNotes!! else arrayListOf(),
        if (seenMask and 64 != 0) appVersion else "2.0.17",
        if (seenMask and 128 != 0) appVersionCode else 2000017,
    )

    companion object : KSerializer<UpdateApp> by (app.api.serializer.update.UpdateAppSerializer.INSTANCE as KSerializer<UpdateApp>)
}
