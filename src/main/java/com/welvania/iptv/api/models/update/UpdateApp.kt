package com.welvania.iptv.api.models.update

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateApp(
    @SerializedName("time")
    var time            : Int? = null,
    @SerializedName("latestVersion")
    var latestVersion     : String? = null,
    @SerializedName("latestVersionCode")
    var latestVersionCode : Int? = null,
    @SerializedName("url")
    var url             : String? = null,
    @SerializedName("force")
    var force           : Int? = null,
    @SerializedName("releaseNotes")
    var releaseNotes      : ArrayList<String> = arrayListOf(),
    var appVersion   : String? = "2.0.17",
    var appVersionCode   : Int? = 2000017
)
