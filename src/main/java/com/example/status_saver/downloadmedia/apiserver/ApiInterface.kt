/*
 * Declares the Retrofit endpoints. One GET passes a link as the url query parameter and returns an
 * Instagram model. Six form-encoded POSTs go to the same download path and differ only in the Gson
 * model the response is parsed into. Which host and path a call reaches depends on the ApiClient
 * service it is invoked through.
 */
package com.example.status_saver.downloadmedia.apiserver

import com.example.myapplication.modal.allmedia.facebook.FacebookModel
import com.example.myapplication.modal.allmedia.linkedin.LinkedinModel
import com.example.myapplication.modal.allmedia.tiktok.TiktokModel
import com.example.myapplication.modal.allmedia.twitter.TwitterModel
import com.example.myapplication.modal.allmedia.vimeo.VimeoModel
import com.example.myapplication.modal.allmedia.youtube.YoutubeModel
import com.example.myapplication.modal.instamodels.InstaModelNew

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiInterface {
    @GET("index?")
    fun getVideo(@Query("url") query: String?) : Call<InstaModelNew>

    /**
     * All six POSTs share this relative path, so calling the wrong method for a link still reaches
     * the same endpoint but parses the reply into the wrong model.
     */
    @FormUrlEncoded
    @POST("download")
    fun getfacebookDownloader(@Field("url") url:String) : Call<FacebookModel>

    @FormUrlEncoded
    @POST("download")
    fun getYoutubeDownloader(@Field("url") url:String) : Call<YoutubeModel>

    @FormUrlEncoded
    @POST("download")
    fun getLinkedinDownloader(@Field("url") url:String) : Call<LinkedinModel>

    @FormUrlEncoded
    @POST("download")
    fun getTwitterDownloader(@Field("url") url:String) : Call<TwitterModel>

    @FormUrlEncoded
    @POST("download")
    fun getTiktokDownloader(@Field("url") url:String) : Call<TiktokModel>

    @FormUrlEncoded
    @POST("download")
    fun getVimeoDownloader(@Field("url") url:String) : Call<VimeoModel>


}
