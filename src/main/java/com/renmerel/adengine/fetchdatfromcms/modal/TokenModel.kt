package com.renmerel.adengine.fetchdatfromcms.modal

/**
 * The config server's reply to a sent push token.
 */
data class TokenModel(
    val status: String,
    val message: String
)
