/*
 * Declares the CMS endpoints: a GET of ad configuration keyed by CMS token and app version, and a
 * form-encoded POST that registers a token.
 */
package com.renmerel.adengine.fetchdatfromcms.apis

import com.renmerel.adengine.fetchdatfromcms.modal.AdsApiModal
import com.renmerel.adengine.fetchdatfromcms.modal.TokenModel
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ServerApiInterface {

    /**
     * The path is relative, so serverApi and serverAdApi send this request to different full URLs.
     */
    @GET("adserver?")
    fun getAdResult(
        @Query("cmstoken") cmstoken: String,
        @Query("version") app_version: String
    ): Call<AdsApiModal>

  @POST("tokens")
  @FormUrlEncoded
  fun sendTokenToCMS(
    @Field("token") token: String,
    @Field("cmstoken") cmstoken: String
  ): Call<TokenModel>
}
