/*
 * Lets the user paste a video link for one of several social sites, resolves it through a web API
 * to a direct media URL, downloads that file with the system DownloadManager, and lists recent
 * downloads. A card click opens the link dialog with a fixed mediatype key. After the ad callback,
 * downlaodVideo picks the API for that key, and its Retrofit callback hands the resolved URL to
 * startDownload. A background thread polls the download and drives a progress dialog. Its Done
 * button sends a local "new_video" broadcast, which the fragment's own receiver turns into a
 * reload of the recent list.
 */
package com.example.status_saver.fragments

import android.Manifest
import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.cv.status.R
import com.renmerel.adengine.MainActivityEngine
import com.renmerel.adengine.listeners.OnAdShownListener
import com.example.myapplication.modal.allmedia.vimeo.VimeoModel
import com.example.myapplication.modal.allmedia.twitter.TwitterModel
import com.example.myapplication.modal.allmedia.youtube.YoutubeModel
import com.example.myapplication.modal.allmedia.tiktok.TiktokModel
import com.example.myapplication.modal.allmedia.linkedin.LinkedinModel
import com.example.myapplication.modal.allmedia.facebook.FacebookModel
import com.example.myapplication.modal.instamodels.InstaModelNew
import com.example.status_saver.adapters.DownlaodVideoAdapter
import com.example.status_saver.downloadmedia.apiserver.ApiClient
import com.example.status_saver.utils.Constant
import com.example.status_saver.utils.PathListSingelton
import com.google.android.material.button.MaterialButton
import com.unity3d.scar.adapter.common.Utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SocialMediaVideoDownloadFragment : Fragment() {

    /**
     * Nullable card views filled in onCreateView; each one that gets a listener passes its own
     * mediatype key to showVideoDownloadDialog.
     */
    private var facebook_card: CardView? = null
    private var instagram_card: CardView? = null
    private var youtube_card: CardView? = null
    private var linkedin_card: CardView? = null
    private var twitter_card: CardView? = null
    private var tiktok_card: CardView? = null
    private var vimeo_card: CardView? = null
    /**
     * Replaced on every showVideoDownloadDialog call. The polling thread in startDownload
     * dismisses it, so the flow has to open this dialog before any download starts, which the
     * card-to-dialog-to-download path does.
     */
    lateinit var downlaodvideoDialog: AlertDialog
    private lateinit var recent_download_recycle: RecyclerView
    private lateinit var view_all_download: TextView
    private var no_recentvideo: ImageView? = null
    /**
     * Id returned by DownloadManager.enqueue. It is shared by the polling thread's query and the
     * Cancel button's remove call, and stays 0 until the first enqueue.
     */
    private var downloadId: Long = 0


    /**
     * Any local "new_video" broadcast, such as the one updatevideo sends, reloads the recent list;
     * the extra it reads is only logged.
     */
    private val videoBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val videoUri = intent?.getStringExtra("message")
            println("SocialMediaVideoDownloadFragment.onReceive ${videoUri}")
            getDownloadVideo()

        }
    }
    /**
     * Only inflates the layout and caches views here; every listener is attached later in
     * onViewCreated, once the view exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view =  inflater.inflate(R.layout.fragment_social_media_video_download, container, false)
        facebook_card = view.findViewById(R.id.facebook)
        instagram_card = view.findViewById(R.id.instagram)
        youtube_card = view.findViewById(R.id.youtube)
        linkedin_card = view.findViewById(R.id.linkedin)
        twitter_card = view.findViewById(R.id.twitter)
        vimeo_card = view.findViewById(R.id.vimeo)
        no_recentvideo = view.findViewById(R.id.no_recentvideo)
        recent_download_recycle = view.findViewById(R.id.recent_download_video)
        view_all_download = view.findViewById(R.id.viewdownloadall)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fills the recent list as soon as the view is ready, before any broadcast can arrive.
        getDownloadVideo()
        view_all_download.setOnClickListener {

        }
        // Setting a second listener replaces the earlier one, so this navigation to the downloads
        // pager is what runs on click.
        view_all_download.setOnClickListener {
            findNavController().navigate(R.id.action_socialMediaVideoDownloadFragment_to_downloadViewPagerFragment)
            println("SocialMediaVideoDownloadFragment.onViewCreated view all clicked")
        }

        // Each key such as "facebook" must match a case label in downlaodVideo. An unmatched key
        // ends in the else branch, which only shows the invalid-URL toast.
        facebook_card?.setOnClickListener {
            showVideoDownloadDialog(
                requireContext(),
                "facebook"
            )
        }
        instagram_card?.setOnClickListener {
            showVideoDownloadDialog(
                requireContext(),
                "instagram"
            )
        }
        youtube_card?.setOnClickListener {
            showVideoDownloadDialog(
                requireContext(),
                "youtube"
            )
        }
        linkedin_card?.setOnClickListener {
            showVideoDownloadDialog(
                requireContext(),
                "linkedin"
            )
        }
        twitter_card?.setOnClickListener {
            showVideoDownloadDialog(
                requireContext(),
                "twitter"
            )
        }
        tiktok_card?.setOnClickListener {
            showVideoDownloadDialog(
                requireContext(),
                "tiktok"
            )
        }
        vimeo_card?.setOnClickListener {
            showVideoDownloadDialog(
                requireContext(),
                "vimeo"
            )
        }
        // Registered once per created view and paired with the unregister call in onDestroyView,
        // so a recreated view gets exactly one live registration.
        val filter = IntentFilter("new_video")
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(videoBroadcastReceiver, filter)

    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here stops a late broadcast from running getDownloadVideo after the view
        // is gone, when requireContext and the cached RecyclerView are no longer usable.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(videoBroadcastReceiver)
    }
    /**
     * Builds a fresh link dialog on each call and stores it in downlaodvideoDialog. Its Download
     * button passes the text and the mediatype through the ad callback into downlaodVideo.
     */
    private fun showVideoDownloadDialog(context: Context, mediatype: String) {

        val builder = AlertDialog.Builder(requireContext())
        val dialogView: View = layoutInflater.inflate(R.layout.video_download_dialog, null)
        builder.setView(dialogView)
        downlaodvideoDialog = builder.create()

        // A transparent window background lets the dialog layout's own shape show instead of the
        // default dialog frame.
        downlaodvideoDialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        downlaodvideoDialog.show()
        // The dialog is not closed by touches outside it, so the Cancel button or back press has
        // to close it.
        downlaodvideoDialog.setCanceledOnTouchOutside(false)
        val cancel = dialogView.findViewById<TextView>(R.id.cancel_button)
        val download_btn = dialogView.findViewById<MaterialButton>(R.id.download_btn)
        val paste_btn = dialogView.findViewById<MaterialButton>(R.id.paste_btn)
        val edittxt_url = dialogView.findViewById<EditText>(R.id.edit_url)
        cancel.setOnClickListener { downlaodvideoDialog.dismiss() }
        download_btn.setOnClickListener {
            val video_url = edittxt_url.text.toString()
            println("SocialMediaVideoDownloadFragment.showVideoDownloadDialog url  $video_url")
            // Only the empty string is rejected here; text that is just spaces passes and is
            // filtered later by the host check in downlaodVideo.
            if (video_url != "") {
                downlaodvideoDialog.dismiss()
                // The download does not start directly. It starts inside toLaunchPageInAfterAd, so
                // it runs only when MainActivityEngine calls that listener.
                MainActivityEngine.showFullAd(requireActivity(), object : OnAdShownListener {
                    override fun toLaunchPageInAfterAd() {
                        downlaodVideo(video_url, mediatype)
                    }

                })
            } else {
                Toast.makeText(requireContext(), "Please Paste video url", Toast.LENGTH_SHORT).show()

            }
        }
        paste_btn.setOnClickListener {
            pasteUrl(edittxt_url)
        }

    }

    /**
     * Copies clipboard text into the URL field, overwriting whatever was typed. When the clipboard
     * is empty the field is left unchanged.
     */
    private fun pasteUrl(edit_url: EditText) {

        val clipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // Check if there is something to paste
        if (clipboardManager.hasPrimaryClip()) {
            // Retrieve the clipboard data
            val clipData = clipboardManager.primaryClip
            // Only the first clip item is read. An item with no text yields null, and
            // setText(null) leaves the field empty.
            val textFromClipboard = clipData?.getItemAt(0)?.text?.toString()
            edit_url.setText(textFromClipboard)
        }

    }

    /**
     * Called from the Retrofit callbacks with the resolved media URL. It queues the file with
     * DownloadManager, builds a progress dialog, and starts a thread that polls the download once
     * a second until it finishes or disappears.
     */
    fun startDownload(media: String, mediatype: String) {
        // The user left while the link was fetched: nothing to download into.
        if (!isAdded) return
        val videoUrl =media
        val uri = Uri.parse(videoUrl)

        // The callers build the URL with a string template, so a missing field arrives as the text
        // "null". Its scheme is neither http nor https, so it ends here with the invalid-URL
        // toast.
        if (uri == null || (uri.scheme != "http" && uri.scheme != "https")) {
            showToast()

        } else {
            println("DownloadFragment.onResponse 222 ")
            val request = DownloadManager.Request(Uri.parse(videoUrl))

            request.setTitle("Video Download")
            request.setDescription("Downloading video...")
            val timestamp = System.currentTimeMillis()


            // The file name joins the key and the current epoch milliseconds, for example
            // mediatype "vimeo" at time 1234 gives "vimeo1234.mp4", so repeated downloads get
            // different names.
            val filename = "${mediatype}${timestamp}.mp4"
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "/CV Media Download/$filename"
            )
            val downloadManager =
                context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // Stored in the field so the polling thread and the Cancel button address this same
            // download.
            downloadId = downloadManager.enqueue(request)

            // The progress dialog is only built here. It is first shown from the polling thread
            // once the download row is found.
            val builder = AlertDialog.Builder(requireContext())
            val progressBox: View = layoutInflater.inflate(R.layout.progressdialoag_box, null)
            builder.setView(progressBox)
            val porgressDialog = builder.create()
            porgressDialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            porgressDialog.setCancelable(false)

            val progrssbar = progressBox.findViewById<ProgressBar>(R.id.progressBar)
            val title = progressBox.findViewById<TextView>(com.hbb20.R.id.title)
            val percentageText = progressBox.findViewById<TextView>(R.id.percentageText)
            val progress_cancel_btn = progressBox.findViewById<MaterialButton>(R.id.cancel)
            val progress_done_btn = progressBox.findViewById<MaterialButton>(R.id.done)
            val animationView = progressBox.findViewById<LottieAnimationView>(R.id.lottie_done)
            // The completion animation starts playing now but stays hidden until the loop ends and
            // the done state makes it visible.
            animationView.playAnimation()

            progress_cancel_btn.setOnClickListener {
                val downloadManager =
                    requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                println("SocialMediaVideoDownload.showVideoDownloadDialog cancel is click11111111111111")
                // Removing the id from DownloadManager also removes its row, which makes the
                // polling loop's moveToFirst fail and end the loop.
                if (downloadId != -1L) {
                    downloadManager.remove(downloadId)
                    println("SocialMediaVideoDownload.showVideoDownloadDialog cancel is click")
                }
                porgressDialog.dismiss()
            }
            // Done closes the dialog and broadcasts "new_video", so the fragment's receiver
            // reloads the recent list with the new file.
            progress_done_btn.setOnClickListener {
                porgressDialog.dismiss()
                updatevideo(requireContext())

            }
            // Polling runs off the main thread because it sleeps between queries. All view changes
            // are handed to Utils.runOnUiThread.
            val thread = Thread {
                var progress = 0
                do {
                    // Check download status
                    val query = DownloadManager.Query().setFilterById(downloadId)
                    val cursor = downloadManager.query(query)
                    if (cursor.moveToFirst()) {
                        val bytesDownloaded =
                            cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                        val bytesTotal =
                            cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                        cursor.close()

                        // Multiplying by 100L makes the math use Long, so large byte counts do not
                        // overflow Int. Example: 3,000,000 of 12,000,000 bytes gives 300,000,000 /
                        // 12,000,000 = 25, shown as "25%".
                        progress = ((bytesDownloaded * 100L) / bytesTotal).toInt()
                        // Runs on every poll: the link dialog is dismissed, the progress dialog is
                        // shown, and the in-progress views are switched on before the new
                        // percentage is written.
                        Utils.runOnUiThread {
                            downlaodvideoDialog.dismiss()
                            porgressDialog.show()
                            progrssbar.visibility = View.VISIBLE
                            animationView.visibility = View.GONE
                            percentageText.visibility = View.VISIBLE
                            title.text = "Download In Progress"
                            progress_cancel_btn.visibility = View.VISIBLE
                            progress_done_btn.visibility = View.GONE
                            percentageText.text = "$progress%"
                            progrssbar.progress = progress


                        }
                    } else {
                        // Download no longer listed, treat it as finished
                        cursor.close()
                        // Setting 100 here lets the do-while condition fail, so a removed or
                        // missing download ends in the same done state as a finished one.
                        progress = 100
                    }

                    // Sleep for a short duration before checking again
                    Thread.sleep(1000)
                } while (progress < 100)

                // Reached once progress hits 100 or the row vanishes. It swaps the bar and
                // percentage for the animation and the Done button.
                Utils.runOnUiThread {
                    progrssbar.visibility = View.GONE
                    percentageText.visibility = View.GONE
                    animationView.visibility = View.VISIBLE
                    title.text = "Video Downloaded"
                    progress_done_btn.visibility = View.VISIBLE
                    progress_cancel_btn.visibility = View.GONE
                }
            }
            thread.start()


        }
    }

    /**
     * Dispatches on the mediatype key. Each branch first checks that the link contains a
     * site-specific substring, then calls that site's endpoint, pulls one URL field from the
     * response body, and passes it to startDownload.
     */
    fun downlaodVideo(video_url: String, mediatype: String) {

        // A new blocking "Fetching video..." dialog is created on each call. It is shown only when
        // a branch accepts the link, and each callback dismisses it.
        val waitingsDialog = ProgressDialog(context)
        waitingsDialog.setMessage("Fetching video...")
        waitingsDialog.setCancelable(false)
        when (mediatype) {
            "youtube" -> {
                // This is a plain substring test, so "youtu" accepts both a youtube.com link and a
                // youtu.be link.
                if (video_url.contains("youtu")) {
                    waitingsDialog.show()


                    println("SocialMediaVideoDownloadFragment.downlaodVideo.......${mediatype}")

                    // Retrofit on Android delivers these callbacks on the main thread, so
                    // startDownload can build dialogs directly from onResponse.
                    ApiClient.apiAllMedia.getYoutubeDownloader(video_url).enqueue(

                        object : Callback<YoutubeModel> {
                            override fun onResponse(
                                call: Call<YoutubeModel?>,
                                response: Response<YoutubeModel?>
                            ) {
                                waitingsDialog.dismiss()
                                println("SocialMediaVideoDownloadFragment.onResponse..youtube.${response.body()}")

                                // Always takes the `360p` entry's URL. A missing body or entry
                                // becomes "null" and is rejected in startDownload.
                                startDownload("${response.body()?.`360p`?.url}", mediatype)

                            }

                            // A failed request only logs and closes the wait dialog; the user gets
                            // no toast for it.
                            override fun onFailure(call: Call<YoutubeModel?>, t: Throwable?) {
                                println("SocialMediaVideoDownloadFragment.onFailure youtube  ${t?.message}")
                                waitingsDialog.dismiss()

                            }

                        }


                    )
                } else {

                    showToast()
                }
            }
            "twitter" -> {
                if (video_url.contains("twitter")) {
                    waitingsDialog.show()
                    ApiClient.apiAllMediaAdvance.getTwitterDownloader(video_url).enqueue(

                        object : Callback<TwitterModel> {
                            override fun onResponse(
                                call: Call<TwitterModel?>,
                                response: Response<TwitterModel?>
                            ) {
                                println("SocialMediaVideoDownloadFragment.onResponse  twitter...${response.body()}")


                                // Takes variant index 1 from the first media item's video_info.
                                // Any missing link in that chain becomes "null" through the
                                // template, and startDownload rejects it.
                                startDownload(
                                    "${response.body()?.data?.tweetResult?.result?.legacy?.extended_entities?.media?.get(
                                        0
                                    )?.video_info?.variants?.get(1)?.url}",
                                    mediatype
                                )
                                waitingsDialog.dismiss()

                            }

                            override fun onFailure(call: Call<TwitterModel?>, t: Throwable?) {
                                println("SocialMediaVideoDownloadFragment.onResponse  twitter..." + t?.message)
                                waitingsDialog.dismiss()

                            }

                        }


                    )
                } else {

                    showToast()
                }
            }
            "tiktok" -> {

                if (video_url.contains("tiktok")) {
                    waitingsDialog.show()

                    ApiClient.apiAllMediaAdvance.getTiktokDownloader(video_url).enqueue(
                        object : Callback<TiktokModel> {
                            override fun onResponse(
                                call: Call<TiktokModel?>,
                                response: Response<TiktokModel?>
                            ) {
                                println("SocialMediaVideoDownloadFragment.onResponse tiktok ${response.body()}")
                                waitingsDialog.dismiss()

                                // The TikTok response carries a single top-level url field, which
                                // is passed on as is.
                                startDownload("${response.body()?.url}", mediatype)

                            }


                            override fun onFailure(call: Call<TiktokModel?>, t: Throwable?) {
                                println("SocialMediaVideoDownloadFragment.onResponse tiktok " + t?.message)
                                waitingsDialog.dismiss()

                            }

                        }
                    )
                } else {

                    showToast()
                }
            }

            "instagram" -> {
                if (video_url.contains("instagram")) {
                    waitingsDialog.show()
                    // Instagram uses the separate ApiClient.api client and reads result.video_url
                    // directly, without the string template the other branches use.
                    ApiClient.api.getVideo(video_url).enqueue(object : Callback<InstaModelNew> {

                        override fun onResponse(
                            call: Call<InstaModelNew?>,
                            response: Response<InstaModelNew?>
                        ) {
                            println("SocialMediaVideoDownloadFragment.onResponse insta  ${response.body()}")
                            println("SocialMediaVideoDownloadFragment.onResponse  ${response.body()!!.result.video_url}")
                            startDownload(
                                response.body()!!.result.video_url,
                                mediatype
                            )
                            waitingsDialog.dismiss()

                        }

                        override fun onFailure(call: Call<InstaModelNew?>, t: Throwable?) {
                            println("SocialMediaVideoDownloadFragment.onFailure insta  " + t?.message)
                            waitingsDialog.dismiss()

                        }

                    })
                } else {

                    showToast()
                }
            }
            "vimeo" -> {
                if (video_url.contains("vimeo")) {
                    waitingsDialog.show()
                    ApiClient.apiAllMedia.getVimeoDownloader(video_url).enqueue(

                        object : Callback<VimeoModel> {
                            override fun onResponse(
                                call: Call<VimeoModel?>,
                                response: Response<VimeoModel?>
                            ) {
                                println("SocialMediaVideoDownloadFragment.onResponse vimeo...${response.body()}")

                                // Uses the HD_Quality_720p entry's url for Vimeo.
                                startDownload("${response.body()?.HD_Quality_720p?.url}", mediatype)
                                waitingsDialog.dismiss()

                            }

                            override fun onFailure(call: Call<VimeoModel?>, t: Throwable?) {
                                println("SocialMediaVideoDownloadFragment.onResponse vimeo..." + t?.message)
                                waitingsDialog.dismiss()

                            }

                        }


                    )
                } else {

                    showToast()
                }
            }
            "facebook" -> {
                if (video_url.contains("facebook")) {
                    waitingsDialog.show()
                    ApiClient.apiAllMediaAdvance.getfacebookDownloader(video_url).enqueue(


                        object : Callback<FacebookModel> {
                            override fun onResponse(
                                call: Call<FacebookModel?>,
                                response: Response<FacebookModel?>
                            ) {
                                println("SocialMediaVideoDownloadFragment.onResponse facebook  ${response.body()}")
                                waitingsDialog.dismiss()
                                // Uses the top-level playable_url field for Facebook.
                                startDownload("${response.body()?.playable_url}", mediatype)

                            }

                            override fun onFailure(call: Call<FacebookModel?>, t: Throwable?) {
                                waitingsDialog.dismiss()
                                println("SocialMediaVideoDownloadFragment.onResponse facebook  " + t?.message)
                            }

                        }
                    )
                } else {

                    showToast()
                }
            }
            "linkedin" -> {
                if (video_url.contains("linkedin")) {
                    waitingsDialog.show()
                    ApiClient.apiAllMedia.getLinkedinDownloader(video_url).enqueue(

                        object : Callback<LinkedinModel> {
                            override fun onResponse(
                                call: Call<LinkedinModel?>,
                                response: Response<LinkedinModel?>
                            ) {
                                println("SocialMediaVideoDownloadFragment.onResponse linkedin  ${response.body()}")
                                waitingsDialog.dismiss()
                                // Uses the HD entry's url for LinkedIn.
                                startDownload("${response.body()?.HD?.url}", mediatype)
                            }

                            override fun onFailure(call: Call<LinkedinModel?>, t: Throwable?) {
                                println("SocialMediaVideoDownloadFragment.onResponse linkedin  " + t?.message)
                                waitingsDialog.dismiss()

                            }

                        }

                    )
                } else {
                    showToast()
                }
            }
            else -> {
                // Reached for any key without a case. The wait dialog was never shown here, so
                // dismissing it has no visible effect, and only the toast appears.
                waitingsDialog.dismiss()
                println("SocialMediaVideoDownloadFragment.downlaodVideo    invaild url")
                showToast()
            }
        }

    }

    /**
     * Shared message for both rejected link text and unusable resolved URLs.
     */
    private fun showToast() {
        Toast.makeText(
            requireContext(),
            "Invaild URL Please try with another URL...",
            Toast.LENGTH_SHORT
        ).show()

    }

    /**
     * Refreshes the data and then rebinds the RecyclerView to PathListSingelton.downloadAllVideos.
     * It runs on view creation and on every "new_video" broadcast.
     */
    private fun getDownloadVideo() {
        // From API 30 on, Constant.getSocialMediaDownloaded is called with no permission check.
        // Below that, it runs only when both storage read and write permissions are granted;
        // otherwise the list keeps its previous contents.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Constant.getSocialMediaDownloaded(requireContext())
        } else {
            if ((ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                        == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                        == PackageManager.PERMISSION_GRANTED)
            ) {
                Constant.getSocialMediaDownloaded(requireContext())
            }
        }

        // A new adapter is created on each refresh, tagged "recentvideo", over the shared list.
        recent_download_recycle.adapter = DownlaodVideoAdapter(requireContext(),
            PathListSingelton.downloadAllVideos,
            "recentvideo"
        )
        // The placeholder image replaces the list when the list is empty. The "view all" link is
        // visible in both cases.
        if (PathListSingelton.downloadAllVideos!!.isEmpty()) {
            no_recentvideo!!.visibility = View.VISIBLE
            view_all_download.visibility = View.VISIBLE
            recent_download_recycle.visibility = View.GONE
        } else {
            no_recentvideo!!.visibility = View.GONE
            recent_download_recycle.visibility = View.VISIBLE
            view_all_download.visibility = View.VISIBLE
        }

    }



    /**
     * Sends a local "new_video" broadcast with the given context. The receiver registered in
     * onViewCreated handles it by calling getDownloadVideo.
     */
    fun updatevideo(context: Context) {
        val intent = Intent("new_video")
        intent.putExtra("Video", "New_Video")
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

}
