/*
 * Describes the backend's HTTP routes as a Retrofit interface, which ServiceFactory turns into a
 * working implementation whose relative paths resolve under BASE_URL and whose bodies pass through
 * Gson. Every method takes a header map that Retrofit sends as request headers, so whatever the
 * caller puts there travels as headers, not query parameters. Methods return Call objects that
 * have not run yet: nothing is sent until the caller runs execute or enqueue, and each Call can
 * run only once. Responses come wrapped in DataResponse, ResultResponse or SimpleResponse.
 */
package com.velrolor.ilook_player.remote.service

import com.velrolor.ilook_player.domain.account.AccountEntity
import com.velrolor.ilook_player.domain.banners.BannerEntity
import com.velrolor.ilook_player.domain.device.DeviceEntity
import com.velrolor.ilook_player.domain.playlist.PlaylistEntity
import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.domain.playlist.ShortPlaylistEntity
import com.velrolor.ilook_player.domain.profile.ProfileEntity
import com.velrolor.ilook_player.remote.core.DataResponse
import com.velrolor.ilook_player.remote.core.ResultResponse
import com.velrolor.ilook_player.remote.core.SimpleResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ApiService {
    companion object {
        /**
         * All five auth routes share one relative path, so the server can tell check, login,
         * logout, register and restore apart only by the HTTP verb on each method below.
         */
        const val CHECKAUTH = "auth/login/"
        const val LOGIN = "auth/login/"
        const val LOGOUT = "auth/login/"
        const val REGISTER = "auth/login/"
        const val RESTORE = "auth/login/"

        const val PROFILES = "profiles/"
        const val CURRENT_PROFILE = "current/profiles/"

        const val DEVICE = "device/"
        const val PLAYLIST = "playlist/"

        const val FAVORITE = "favorite/"
        const val RECENTLY = "recently/"

        /**
         * These are key strings kept with the routes; PARAM_NICK holds "name", and
         * PARAM_CONTENT_TYPE is the standard HTTP header name.
         */
        const val PARAM_HASH = "hash"
        const val PARAM_DEVICE_ID = "deviceId"
        const val PARAM_LANG = "lang"
        const val PARAM_OS = "os"
        const val PARAM_APP = "app"
        const val PARAM_TIME = "time"
        const val PARAM_CHARSET = "charset"
        const val PARAM_TOKEN = "token"
        const val PARAM_EMAIL = "email"
        const val PARAM_PASSWORD = "password"
        const val PARAM_NICK = "name"
        const val PARAM_CONTENT_TYPE = "Content-Type"

        const val PARAM_PROFILE_ID = "profileId"
    }

    @GET(CHECKAUTH)
    fun checkAuth(@HeaderMap params: Map<String, String>): Call<DataResponse<AccountEntity>>

    @POST(LOGIN)
    fun login(@HeaderMap params: Map<String, String>): Call<DataResponse<Boolean>>

    @DELETE(LOGOUT)
    fun logout( @HeaderMap params: Map<String, String>): Call<DataResponse<Boolean>>

    @PATCH(REGISTER)
    fun register(@HeaderMap params: Map<String, String>): Call<SimpleResponse>

    @PUT(RESTORE)
    fun restore(@HeaderMap params: Map<String, String>): Call<SimpleResponse>

    @GET(PROFILES)
    fun getProfiles(@HeaderMap params: Map<String, String>): Call<DataResponse<List<ProfileEntity>>>

    @GET(CURRENT_PROFILE)
    fun getCurrentProfile(@HeaderMap params: Map<String, String>): Call<DataResponse<ProfileEntity>>

    /**
     * Gson writes the map body as a flat JSON object with one string field per entry.
     */
    @POST(CURRENT_PROFILE)
    fun setCurrentProfile(@HeaderMap params: Map<String, String>, @Body profile: Map<String, String>): Call<DataResponse<Boolean>>

    /**
     * Retrofit URL-encodes the id into the {id} segment, so id 42 requests device/42 under the
     * base URL, and a slash inside an id is encoded rather than starting a new segment.
     */
    @GET(DEVICE + "{id}")
    fun getDevice(@HeaderMap params: Map<String, String>, @Path("id") id: String): Call<DataResponse<DeviceEntity>>

    @POST(DEVICE)
    fun registrDevice(@HeaderMap params: Map<String, String>,@Body deviceInfo: DeviceEntity): Call<DataResponse<DeviceEntity>>

    @PATCH(DEVICE + "{id}")
    fun updateDevice(@HeaderMap params: Map<String, String>, @Path("id") id: String, @Body deviceInfo: DeviceEntity): Call<DataResponse<Boolean>>

    @GET(PLAYLIST)
    fun getPlaylists(@HeaderMap params: Map<String, String>): Call<DataResponse<List<ShortPlaylistEntity>>>

    @GET(PLAYLIST + "{id}")
    fun getPlaylist(@HeaderMap params: Map<String, String>, @Path("id") id: String): Call<DataResponse<PlaylistEntity>>

    @GET(FAVORITE + "{profileId}")
    fun getFavoriteList(@HeaderMap params: Map<String, String>, @Path("profileId") profileId: String): Call<DataResponse<List<PlaylistItemEntity>>>

    @POST(FAVORITE + "{profileId}")
    fun addFavorite(@HeaderMap params: Map<String, String>, @Path("profileId") profileId: String, @Body playItem: PlaylistItemEntity): Call<DataResponse<Boolean>>

    /**
     * Each path value fills its own segment, so profile p1 and item 7 give favorite/p1/7.
     */
    @DELETE(FAVORITE + "{profileId}/{itemId}")
    fun removeFavorite(@HeaderMap params: Map<String, String>, @Path("profileId") profileId: String, @Path("itemId") itemId: String): Call<DataResponse<Boolean>>

    /**
     * An absolute URL in the annotation replaces the base URL entirely, but the rewrite
     * interceptor in ServiceFactory still moves it when app.server is set.
     */
    @GET("https://files.example/AppInfo/api/banners/iLook")
    fun getBanners(@HeaderMap params: Map<String, String>): Call<ResultResponse<List<BannerEntity>>>

    @GET(RECENTLY + "{profileId}")
    fun getRecentlyList(@HeaderMap params: Map<String, String>, @Path("profileId") profileId: String): Call<DataResponse<List<PlaylistItemEntity>>>

    @POST(RECENTLY + "{profileId}")
    fun addRecently(@HeaderMap params: Map<String, String>, @Path("profileId") profileId: String, @Body playItem: PlaylistItemEntity): Call<DataResponse<Boolean>>

    /**
     * Unlike the other recently routes, this one has no profile segment, so the request targets
     * the bare recently/ path.
     */
    @DELETE(RECENTLY)
    fun removeAllRecently(@HeaderMap params: Map<String, String>): Call<DataResponse<Boolean>>
}
