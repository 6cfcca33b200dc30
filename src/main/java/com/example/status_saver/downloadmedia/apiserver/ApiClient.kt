/*
 * Builds Retrofit services for two download resolvers. api talks to the Instagram base URL, while
 * apiAllMedia and apiAllMediaAdvance share the media base URL, the second under its
 * rapid_download/ path. Each service is created lazily from its own lazy Retrofit, whose
 * OkHttpClient has an interceptor that adds the RapidAPI headers to every request.
 */
package com.example.status_saver.downloadmedia.apiserver

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    /**
     * Both base URLs can be overridden through JVM system properties, which are read once when the
     * object initializes. Retrofit rejects a base URL that does not end in a slash.
     */
    private val instagramUrl = System.getProperty("resolver.instagram.url", "https://instagram-downloader.p.rapidapi.com/")
    private val mediaUrl = System.getProperty("resolver.media.url", "https://any-media-downloader-downloader-anything-from-anywhere.p.rapidapi.com/")
    private val instagramRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(instagramUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
    val api: ApiInterface by lazy {
        instagramRetrofit.create(ApiInterface::class.java)
    }
    /**
     * This getter has no backing field, so each read builds a new client. The lazy Retrofit reads
     * it only once, so api keeps a single client.
     */
    private val okHttpClient: OkHttpClient
        get() {
            val okHttpClient = OkHttpClient.Builder()
            addHeader(okHttpClient)
            return okHttpClient.build()
        }

    private fun addHeader(okHttpClient: OkHttpClient.Builder) {
        // The interceptor is added as an application interceptor, so the headers go on each call
        // before it is sent. addHeader appends to any existing values rather than replacing them.
        okHttpClient.interceptors().add(Interceptor { chain ->
            val request: Request = chain.request().newBuilder()
                .addHeader(
                    "X-RapidAPI-Key",
                    "YOUR_RAPIDAPI_KEY"
                )
                .addHeader("X-RapidAPI-Host", "instagram-downloader.p.rapidapi.com")
                .build()
            chain.proceed(request)
        })
    }

    private val retrofitAll: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(mediaUrl)
            .client(okHttpClientAllMedia)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
    /**
     * Appending rapid_download/ to the media URL makes ApiInterface's download path resolve to
     * rapid_download/download on that host instead of download.
     */
    private val retrofitAllAdvanced: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(mediaUrl + "rapid_download/")
            .client(okHttpClientAllMedia)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
    val apiAllMedia: ApiInterface by lazy {
        retrofitAll.create(ApiInterface::class.java)
    }
    val apiAllMediaAdvance: ApiInterface by lazy {
        retrofitAllAdvanced.create(ApiInterface::class.java)
    }


    private val okHttpClientAllMedia: OkHttpClient
        get() {
            val okHttpClient = OkHttpClient.Builder()
            addHeaderAllMedia(okHttpClient)
            return okHttpClient.build()
        }

    private fun addHeaderAllMedia(okHttpClient: OkHttpClient.Builder) {
        okHttpClient.interceptors().add(Interceptor { chain ->
            val request: Request = chain.request().newBuilder()
                .addHeader(
                    "content-type",
                    "application/x-www-form-urlencoded"
                )
                .addHeader(
                    "X-RapidAPI-Key",
                    "YOUR_RAPIDAPI_KEY"
                )
                .addHeader(
                    "X-RapidAPI-Host",
                    "any-media-downloader-downloader-anything-from-anywhere.p.rapidapi.com"
                )
                .build()
            chain.proceed(request)
        })
    }
}
