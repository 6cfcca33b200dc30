/*
 * Holds fixed event-name strings in one object so that every caller logs the same name for an
 * action.
 */
package com.example.status_saver.utils

/**
 * Values are matched as exact strings, so changing any value, including its CV_ prefix or its
 * spelling, produces a separate event name.
 */
object FirebaseAnalytic {
    val WA_STATUS = "CV_WA_STATUS"
    val BUSINESS_WA_STATUS = "CV_BUSINESS_WA_STATUS"
    val RECENT_STATUS = "CV_RECENT_STATUS"
    val VIEW_ALL_STATUS = "CV_VIEW_ALL_STATUS"
    val DIRECT_MSG = "CV_DIRECT_MSG"
    val MEDIA_RECOVER = "CV_MEDIA_RECOVER"
    val VIEW_ALL_SAVE_SATUS = "CV_VIEW_ALL_SAVE_SATUS"
    val DASH_SAVE_STATUS = "CV_DASH_SAVE_STATUS"
    val CHAT_RECOVER = "CV_CHAT_RECOVER"
    val ALL_STATUS_WA = "CV_ALL_SATUS_WA"
    val IMAGE_STATUS_WA = "CV_IMAGE_SATUS_WA"
    val VIDEO_STATUS_WA = "CV_VIDEO_SATUS_WA"
    val ALL_SAVE_STATUS = "CV_ALL_SAVE_STATUS"
    val IMAGE_SAVE_STATUS = "CV_IMAGE_SAVE_STATUS"
    val VIDEO_SAVE_STATUS = "CV_VIDEO_SAVE_STATUS"

    val RECOVER_IMAGE = "CV_RECOVER_IMAGE"
    val RECOVER_VIDEO = "CV_RECOVER_VIDEO"
    val RECOVER_AUDIO = "CV_RECOVER_AUDIO"
    val DELETE = "CV_DELETE"
    val SHARE = "CV_SHARE"
    val REPOST = "CV_REPOST"
    val SAVE = "CV_SAVE"
}
