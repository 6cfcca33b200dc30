/*
 * Keeps process-wide, in-memory lists of StatusModel entries (WhatsApp statuses, saved items,
 * recovered images, videos and audio) and VideoModel entries for downloaded videos per source.
 * Each list is created once in init and never replaced. Each set method appends a single item, and
 * each getter returns the live list itself rather than a copy, so anything one caller adds or
 * removes is seen by every other caller. Nothing is persisted, so the contents last only as long
 * as the process.
 */
package com.example.status_saver.utils

import com.example.status_saver.model.StatusModel
import com.example.status_saver.model.VideoModel

object PathListSingelton {


    /**
     * JvmName gives this property's getter another JVM name, because the default
     * getNormalWhatsappImagesDocumentList() would clash with the function of that name further
     * down. The same pattern is used for the other annotated properties.
     */
    @get:JvmName("normalWhatsappImagesDocumentList") val normalWhatsappImagesDocumentList: ArrayList<StatusModel>
    /**
     * getStatusVideoList and setStatusVideoList also work on this list, so both accessor pairs
     * read and write the same entries.
     */
    private val normalWhatsappVideoDocumentList: ArrayList<StatusModel>
    /**
     * allList, getAllList and setAllStatusList also work on this list, so they share its entries
     * with the NormalWhatsappAll accessors.
     */
    @get:JvmName("normalWhatsappAllDocumentList") val normalWhatsappAllDocumentList: ArrayList<StatusModel>

    private val saveImages: ArrayList<StatusModel>
    private val saveAll: ArrayList<StatusModel>
    private val saveVideos: ArrayList<StatusModel>

    @get:JvmName("recoverImages") val recoverImages: ArrayList<StatusModel>
    private val recoverVideosList: ArrayList<StatusModel>

    private val recoverAudioList: ArrayList<StatusModel>

    private val downloadAllVideosList: ArrayList<VideoModel>
    private val downloadYoutubeVideosList: ArrayList<VideoModel>
    private val downloadInstaVideosList: ArrayList<VideoModel>
    private val downloadTiktokVideosList: ArrayList<VideoModel>
    private val downloadTwitterVideosList: ArrayList<VideoModel>
    private val downloadLinkedinVideosList: ArrayList<VideoModel>
    private val downloadVimeoVideosList: ArrayList<VideoModel>
    private val downloadfacebookVideosList: ArrayList<VideoModel>

    /**
     * Runs once, on the first access to the object. Every field starts as a new empty list, so a
     * getter called before any setter returns an empty list, not null.
     */
    init {

        println("PathListSingelton.obejct")
        normalWhatsappImagesDocumentList = ArrayList()
        normalWhatsappVideoDocumentList = ArrayList()
        normalWhatsappAllDocumentList = ArrayList()
        saveImages = ArrayList()
        saveAll = ArrayList()
        saveVideos = ArrayList()
        recoverImages = ArrayList()
        recoverVideosList = ArrayList()
        recoverAudioList = ArrayList()


        downloadAllVideosList = ArrayList()
        downloadYoutubeVideosList = ArrayList()
        downloadInstaVideosList = ArrayList()
        downloadTiktokVideosList = ArrayList()
        downloadTwitterVideosList = ArrayList()
        downloadLinkedinVideosList = ArrayList()
        downloadVimeoVideosList = ArrayList()
        downloadfacebookVideosList = ArrayList()
    }


    /**
     * This computed getter returns the same list instance as getDownloadAllVideos(), not a copy.
     */
    @get:JvmName("downloadAllVideos") val downloadAllVideos get() = downloadAllVideosList
    fun getDownloadAllVideos(): ArrayList<VideoModel> {
        return downloadAllVideosList
    }

    /**
     * The safe call is on a list that is never null, so the add always runs. Duplicates are kept,
     * so adding the same model twice lists it twice, and every set method below behaves the same
     * way.
     */
    fun setDownloadAllVideos(videoModel: VideoModel) {

        downloadAllVideosList?.apply { this.add(videoModel) }

    }

    @get:JvmName("downloadYoutubeVideos") val downloadYoutubeVideos get() = downloadYoutubeVideosList
    fun getDownloadYoutubeVideos(): ArrayList<VideoModel> {
        return downloadYoutubeVideosList


    }

    fun setDownloadYoutubeVideos(videoModel: VideoModel) {
        downloadYoutubeVideosList?.apply { add(videoModel) }


    }

    @get:JvmName("downloadInstaVideos") val downloadInstaVideos get() = downloadInstaVideosList
    fun getDownloadInstaVideos(): ArrayList<VideoModel> {


        return downloadInstaVideosList
    }

    fun setDownloadInstaVideos(videoModel: VideoModel) {

        downloadInstaVideosList?.apply { add(videoModel) }
    }

    /**
     * TikTok has no property form, only this function pair. Callers must use the setter name
     * exactly as it is spelled.
     */
    fun getDownloadTiktokVideos(): ArrayList<VideoModel> {


        return downloadTiktokVideosList
    }

    fun setDownloadtiktokVideos(videoModel: VideoModel) {

        downloadTiktokVideosList?.apply { add(videoModel) }
    }

    //***************twitter ************************8

    @get:JvmName("downloadTwitterVideos") val downloadTwitterVideos get() = downloadTwitterVideosList
    fun getDownloadTwitterVideos(): ArrayList<VideoModel> {


        return downloadTwitterVideosList
    }

    fun setDownloadTwitterVideos(videoModel: VideoModel) {

        downloadTwitterVideosList?.apply { add(videoModel) }
    }

    //***************linkedin... ************************8

    @get:JvmName("downloadLinkedinVideos") val downloadLinkedinVideos get() = downloadLinkedinVideosList
    fun getDownloadLinkedinVideos(): ArrayList<VideoModel> {


        return downloadLinkedinVideosList
    }

    fun setDownloadLinkedinVideos(videoModel: VideoModel) {

        downloadLinkedinVideosList?.apply { add(videoModel) }
    }

    //***************Vimeo... ************************8

    @get:JvmName("downloadVimeoVideos") val downloadVimeoVideos get() = downloadVimeoVideosList
    fun getDownloadVimeoVideos(): ArrayList<VideoModel> {


        return downloadVimeoVideosList
    }

    fun setDownloadVimeoVideos(videoModel: VideoModel) {

        downloadVimeoVideosList?.apply { add(videoModel) }
    }

    //***************facebook... ************************8

    @get:JvmName("downloadFBVideos") val downloadFBVideos get() = downloadfacebookVideosList
    fun getDownloadFBVideos(): ArrayList<VideoModel> {


        return downloadfacebookVideosList
    }

    fun setDownloadFBVideos(videoModel: VideoModel) {

        downloadfacebookVideosList?.apply { add(videoModel) }
    }

    //***************recover... ************************8
    fun getRecoverImages(): ArrayList<StatusModel> {

        return recoverImages
    }

    fun setRecoverImages(statusModel: StatusModel) {
        recoverImages?.apply { add(statusModel) }

    }

    /**
     * Recover audio is exposed only as a property, so Java callers see it as getRecoverAudio().
     */
    val recoverAudio: ArrayList<StatusModel> get() {

        return recoverAudioList
    }

    fun setRecoverAudio(statusModel: StatusModel) {

        recoverAudioList?.apply { add(statusModel) }
    }


    /**
     * Like recoverAudio, this is exposed only as a property, so Java callers see it as
     * getRecoverVideos().
     */
    val recoverVideos: ArrayList<StatusModel> get() {
        return recoverVideosList
    }

    fun setRecoverVideos(statusModel: StatusModel) {

        recoverVideosList?.apply { add(statusModel) }

    }
    //***************Recover end... *******************



    fun getsaveAll(): ArrayList<StatusModel> {
        return saveAll

    }

    /**
     * Each save list is filled on its own: adding here does not add the item to saveImages or
     * saveVideos.
     */
    fun setSaveAll(statusModel: StatusModel) {
        saveAll?.apply { this.add(statusModel) }
    }


    fun getsaveImages(): ArrayList<StatusModel> {
        return saveImages

    }

    fun setSaveImages(statusModel: StatusModel) {
        saveImages?.apply { this.add(statusModel) }
    }

    fun getsaveVideos(): ArrayList<StatusModel> {
        return saveVideos

    }

    fun setSaveVidoes(statusModel: StatusModel) {
        saveVideos?.apply { this.add(statusModel) }
    }


    //  **************** All Whatsapp.. Quries **************

    fun getNormalWhatsappImagesDocumentList(): ArrayList<StatusModel> {
        return normalWhatsappImagesDocumentList
    }


    /**
     * Appends to the same list as setAllStatusList.
     */
    fun setNormalWhatsappAllDocumentList(statusModel: StatusModel) {

        normalWhatsappAllDocumentList?.apply { this.add(statusModel) }

        println("PathListSingelton.setNormalWhatsappImagesDocumentList " + normalWhatsappImagesDocumentList?.size)


    }
    fun getNormalWhatsappAllDocumentList(): ArrayList<StatusModel> {

        return normalWhatsappAllDocumentList
    }

    /**
     * Appends to the same list as setStatusImageList, so calling both setters for one item stores
     * it twice.
     */
    fun setNormalWhatsappImagesDocumentList(statusModel: StatusModel) {

        normalWhatsappImagesDocumentList?.apply { this.add(statusModel) }

        println("PathListSingelton.setNormalWhatsappImagesDocumentList " + normalWhatsappImagesDocumentList?.size)


    }


    fun getNormalWhatsappVideoDocumentList(): ArrayList<StatusModel> {
        return normalWhatsappVideoDocumentList
    }

    fun setNormalWhatsappVideoDocumentList(statusModel: StatusModel) {
        normalWhatsappVideoDocumentList?.apply { this.add(statusModel) }
        println("PathListSingelton.setNormalWhatsappVideoDocumentList " + normalWhatsappVideoDocumentList?.size)

    }

    /**
     * The type is declared nullable, but the getter returns the list created in init, which is
     * never null.
     */
    val allList: ArrayList<StatusModel>?
        get() = normalWhatsappAllDocumentList
    /**
     * Renamed on the JVM because the allList getter already takes the name getAllList().
     */
    @JvmName("allListOf") fun getAllList() = allList

    fun setAllStatusList(statusModel: StatusModel) {
        normalWhatsappAllDocumentList?.apply { add(statusModel) }
    }

    /**
     * Delegates to getStatusImageList, so it yields normalWhatsappImagesDocumentList. JvmName
     * avoids a clash with that function's own JVM name.
     */
    @get:JvmName("statusImageList") val statusImageList get() = getStatusImageList()
    fun getStatusImageList(): ArrayList<StatusModel>? {
        return normalWhatsappImagesDocumentList
    }

    fun setStatusImageList(statusModel: StatusModel) {
        normalWhatsappImagesDocumentList?.apply { add(statusModel) }
    }

    /**
     * Returns the same list as getNormalWhatsappVideoDocumentList. It is typed nullable, but it is
     * never null.
     */
    fun getStatusVideoList(): ArrayList<StatusModel>? {
        return normalWhatsappVideoDocumentList
    }

    fun setStatusVideoList(statusModel: StatusModel) {
        normalWhatsappVideoDocumentList?.apply { add(statusModel) }
    }

}
