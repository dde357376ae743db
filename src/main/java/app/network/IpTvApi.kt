/*
 * Declares the Retrofit service for the IPTV backend as suspend calls. Some take a full URL on
 * each call; others build a relative path from the device serial, MAC and application type. The
 * catalog calls post form fields plus headers, while the init and settings calls put every
 * parameter in the path and send no body.
 */
package app.network

import com.welvania.iptv.api.models.access.AccessInfo
import com.welvania.iptv.api.models.activation.Activation
import com.welvania.iptv.api.models.dralatra.genrelist.DralatraGenreListItem
import com.welvania.iptv.api.models.dralatra.languagelist.DralatraLanguage
import com.welvania.iptv.api.models.dralatra.movies.GetUrl
import com.welvania.iptv.api.models.dralatra.movies.MovieList
import com.welvania.iptv.api.models.dralatra.series.DralatraSeries
import com.welvania.iptv.api.models.dralatra.series.Data
import com.welvania.iptv.api.models.dralatra.year.DralatraYear
import com.welvania.iptv.api.models.contentindex.ContentIndex
import com.welvania.iptv.api.models.contentlist.ContentList
import com.welvania.iptv.api.models.mobilesettings.DeleteMobileDeviceResponse
import com.welvania.iptv.api.models.mobilesettings.MobileDeviceInfo
import com.welvania.iptv.api.models.rauth.RAuth
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface IpTvApi {

    @GET
    suspend fun getRawText(@Url url: String): Response<String>

    /**
     * Used where only the outcome matters: the Response carries status and headers, and the body
     * is discarded as Void.
     */
    @GET
    suspend fun getVoidResponse(@Url url: String): Response<Void?>

    /**
     * Sends fieldMap as a form-urlencoded body; without a Response wrapper, a non-2xx reply
     * surfaces as an HttpException.
     */
    @FormUrlEncoded
    @POST
    suspend fun getUrls(
        @Url url: String,
        @FieldMap fieldMap: Map<String, String>
    ): List<GetUrl>

    /**
     * Same form post as getUrls, but each entry of header is also sent as a request header, and
     * type is sent under the header name "type". getLanguages, getYears and the series and movie
     * calls repeat this shape without the type header.
     */
    @FormUrlEncoded
    @POST
    suspend fun getGenres(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @FieldMap fieldMap: Map<String, String>,
        @Header("type") type: String
    ): List<DralatraGenreListItem?>?

    @FormUrlEncoded
    @POST
    suspend fun getLanguages(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @FieldMap fieldMap: Map<String, String>
    ): List<DralatraLanguage?>?

    @FormUrlEncoded
    @POST
    suspend fun getYears(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @FieldMap fieldMap: Map<String, String>
    ): List<DralatraYear>?

    @FormUrlEncoded
    @POST
    suspend fun getSeriesInfo(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @FieldMap fieldMap: Map<String, String>
    ): DralatraSeries?

    @FormUrlEncoded
    @POST
    suspend fun getSeriesData(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @FieldMap fieldMap: Map<String, String>
    ): Data?

    @FormUrlEncoded
    @POST
    suspend fun getMovieData(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @FieldMap fieldMap: Map<String, String>
    ): MovieList.Data?

    @FormUrlEncoded
    @POST
    suspend fun getMovies(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @FieldMap fieldMap: Map<String, String>
    ): MovieList?

    @GET
    suspend fun getAuthToken(@Url url: String): RAuth?

    @GET("contents/list/0/0/{serial}/{mac}/{applicationType}")
    suspend fun getContentList(
        @Path("serial") serial: String,
        @Path("mac") mac: String,
        @Path("applicationType") applicationType: Int
    ): ContentList

    @GET("contents/index/0/0/{serial}/{mac}/{applicationType}")
    suspend fun getContentIndex(
        @Path("serial") serial: String,
        @Path("mac") mac: String,
        @Path("applicationType") applicationType: Int
    ): ContentIndex

    /**
     * Code, serial and MAC all go into the path, so this is a plain GET with no body.
     * getActivation and getTransferInfo follow the same shape, and getTransferInfo returns the raw
     * ResponseBody for the caller to read.
     */
    @GET("init/access/{code}/{serial}/{mac}/{applicationType}")
    suspend fun getAccessInfo(
        @Path("code") code: String,
        @Path("serial") serial: String,
        @Path("mac") mac: String,
        @Path("applicationType") applicationType: Int
    ): AccessInfo?

    @GET("init/activation/{code}/{serial}/{mac}/{applicationType}")
    suspend fun getActivation(
        @Path("code") code: String,
        @Path("serial") serial: String,
        @Path("mac") mac: String,
        @Path("applicationType") applicationType: Int
    ): Activation?

    @GET("init/transfer/{subscriptionId}/{serial}/{mac}/{applicationType}")
    suspend fun getTransferInfo(
        @Path("subscriptionId") subscriptionId: String,
        @Path("serial") serial: String,
        @Path("mac") mac: String,
        @Path("applicationType") applicationType: Int
    ): ResponseBody?

    @GET("settings/mobile/get/{serial}/{mac}/{applicationType}")
    suspend fun getMobileDeviceInfo(
        @Path("serial") serial: String,
        @Path("mac") mac: String,
        @Path("applicationType") applicationType: Int
    ): MobileDeviceInfo

    /**
     * Removal is requested with a GET on the same serial, MAC and application-type path as
     * getMobileDeviceInfo; only the del segment differs.
     */
    @GET("settings/mobile/del/{serial}/{mac}/{applicationType}")
    suspend fun deleteMobileDevice(
        @Path("serial") serial: String,
        @Path("mac") mac: String,
        @Path("applicationType") applicationType: Int
    ): DeleteMobileDeviceResponse
}
