/*
 * Builds two lazily created Retrofit clients over one base URL taken from the adengine.server.url
 * system property or a default. serverApi resolves paths under baseUrl plus "adserver/",
 * serverAdApi directly under baseUrl, and both parse JSON with Gson.
 */
package com.renmerel.adengine.fetchdatfromcms.apis

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServerApiClient {
    /**
     * Retrofit requires a base URL ending in a slash, so an overriding value must keep it.
     */
    private val baseUrl = System.getProperty("adengine.server.url", "https://api.example/adserver/public/api/")
    private val retrofitServerClient by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl + "adserver/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    val serverApi by lazy { retrofitServerClient.create(ServerApiInterface::class.java) }


    private val retrofitServerAdClient by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
    val serverAdApi by lazy { retrofitServerAdClient.create(ServerApiInterface::class.java) }

}
