/*
 * Lists VideoModel entries in a RecyclerView in one of three modes, chosen by the from string.
 * "socialvideodownloader" and "recentvideo" inflate video_single_item with a title, thumbnail,
 * formatted date, menu button and clickable card, while "dashboard" inflates a layout with only a
 * thumbnail. Dashboard and recentvideo show no more than the first five videos. A tap opens the
 * file through a FileProvider content URI in an outside viewer. The menu shares the file or
 * deletes it; a delete removes the file, the list entry and the row, then sends a local
 * "new_video" broadcast.
 */
package com.example.status_saver.adapters

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cv.status.R
import com.example.status_saver.model.VideoModel
import com.google.android.material.card.MaterialCardView
import java.io.File
import java.net.URISyntaxException
import java.text.SimpleDateFormat
import java.util.Locale

class DownlaodVideoAdapter(var context: Context, val statusVideoList: ArrayList<VideoModel>,val from: String) :
    RecyclerView.Adapter<DownlaodVideoAdapter.MyViewHolder>() {

    /**
     * Holds the row inflated most recently. It is assigned only for the three known values of
     * from, so from must be one of them before onCreateViewHolder returns it.
     */
    private lateinit var view: View
    /**
     * In dashboard mode only single_video is found and the other fields stay null. The bind code
     * touches those fields only in the other two modes.
     */
    class MyViewHolder(itemview: View,from:String) : RecyclerView.ViewHolder(itemview) {
        var single_video: ImageView? = null
        var video_name: TextView?= null
        var video_time: TextView?= null
        var three_dots: ImageView?= null
        var video_card: MaterialCardView?= null

        init {
            if (from.equals("socialvideodownloader")) {
                single_video = itemview.findViewById(R.id.single_video)
                video_name = itemview.findViewById(R.id.video_name)
                video_time = itemview.findViewById(R.id.video_time)
                three_dots = itemview.findViewById(R.id.three_dots)
                video_card = itemview.findViewById(R.id.video_card)
            }else if (from.equals("recentvideo")) {
                single_video = itemview.findViewById(R.id.single_video)
                video_name = itemview.findViewById(R.id.video_name)
                video_time = itemview.findViewById(R.id.video_time)
                three_dots = itemview.findViewById(R.id.three_dots)
                video_card = itemview.findViewById(R.id.video_card)
            }else if (from.equals("dashboard")){
                // The dashboard layout's thumbnail view has the id image_cardview, not
                // single_video.
                single_video = itemview.findViewById(R.id.image_cardview)

            }


        }
    }

    // creating the layout of card
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        if (from.equals("socialvideodownloader")) {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.video_single_item, parent, false)
        }else if (from.equals("dashboard")) {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.video_single_item_dashboard, parent, false)
        }else if (from.equals("recentvideo")) {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.video_single_item, parent, false)
        }
        return MyViewHolder(view,from)
    }

    // total number of cards
    override fun getItemCount(): Int {
        // The two list modes cap the row count at five: 12 videos give 5 rows, while 3 videos give
        // 3.
        if (from.equals("dashboard")){
                        return Math.min(5, statusVideoList.size)
        }else if (from.equals("recentvideo")){
            return Math.min(5, statusVideoList.size)
        }
        return statusVideoList.size

    }

    // binding the data with our view holder

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (from.equals("dashboard")) {
            Glide.with(holder.itemView.context).load(statusVideoList[position].getFile())
                .into(holder.single_video!!)
            holder.single_video!!.setOnClickListener {
                // The tap uses the position captured at bind time, not adapterPosition at the
                // moment of the tap.
                playVideo(position)
            }
        }
        else if (from.equals("socialvideodownloader")) {
            setVideoOnView(holder,position)

        }
        else if (from.equals("recentvideo")) {
            setVideoOnView(holder,position)
            // The title must not be null, since the colour checks below call !! on it.
            val mediaType=statusVideoList.get(position).title

            // The checks are not exclusive. A title that contains several source names gets the
            // colour of the last match in this order, and one that contains none stays white.
            holder.video_card!!.setCardBackgroundColor(ContextCompat.getColor(context,R.color.white))
            if (mediaType!!.contains("youtube")){
                holder.video_card!!.setCardBackgroundColor(ContextCompat.getColor(context,R.color.youtube_card_bg))
            }
            if (mediaType!!.contains("linkedin")){
                holder.video_card!!.setCardBackgroundColor(ContextCompat.getColor(context,R.color.linkedin_card_bg))
            }
            if (mediaType!!.contains("twitter")){
                holder.video_card!!.setCardBackgroundColor(ContextCompat.getColor(context,R.color.twitter_card_bg))
            }
            if (mediaType!!.contains("instagram")){
                holder.video_card!!.setCardBackgroundColor(ContextCompat.getColor(context,R.color.instagram_card_bg))
            }
            if (mediaType!!.contains("facebook")){
                holder.video_card!!.setCardBackgroundColor(ContextCompat.getColor(context,R.color.facebook_card_bg))
            }
            if (mediaType!!.contains("vimeo")){
                holder.video_card!!.setCardBackgroundColor(ContextCompat.getColor(context,R.color.vimeo_card_bg))
            }

        }

    }

    private fun setVideoOnView(holder: MyViewHolder,position: Int) {
        println("DownlaodVideoAdapter.setVideoOnView  ...." + statusVideoList.size)
        holder.video_name!!.text = statusVideoList.get(position).title

        Glide.with(holder.itemView.context).load(statusVideoList[position].getFile())
            .into(holder.single_video!!)

        // HH is a 24-hour field, so the a marker follows a 24-hour hour: 14:30 prints as "14:30
        // PM". Month names follow the device's default locale.
        holder.video_time!!.text = SimpleDateFormat("dd MMMM yyyy HH:mm a", Locale.getDefault()).format(statusVideoList.get(position).date)

        // The row's position is read at the tap, since removals above it move the row without
        // binding it again.
        holder.three_dots!!.setOnClickListener {
            showPopupMenu(it,holder,holder.adapterPosition)
        }

        holder.video_card!!.setOnClickListener {
            playVideo(holder.adapterPosition)
        }


    }

    /**
     * Opens the file at the model's path. A null path becomes the string "null" in the template,
     * which gives a File that FileProvider cannot map.
     */
    private fun playVideo(position: Int) {
        val model = statusVideoList[position]
        val videoPath = "${model.path}"
        try {
            val file = File(videoPath)
            val mimeType = "video/*"
            val authority = context.packageName + ".provider"
            // The authority must match the FileProvider declared for this package. getUriForFile
            // throws for a file outside its configured paths, and the catch below logs that
            // failure, as it does when no app can play the video.
            val fileURI = FileProvider.getUriForFile(context, authority, file)

            val intent = Intent().apply {
                action = Intent.ACTION_VIEW
                setDataAndType(fileURI, mimeType)
                // Lets the receiving player read this content URI without holding any storage
                // permission itself.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            context.startActivity(intent)
        } catch (e: Exception) {
            Log.e("TAG", "-------------------------------------------------------FAILED TO PLAY SONG $e")
        }

    }

    /**
     * position is the row's adapterPosition at the tap and is used only for sharing. Deleting
     * reads the holder's position again inside deleteVideo.
     */
    private fun showPopupMenu(view: View, holder: MyViewHolder, position: Int) {
        val popupMenu = PopupMenu(view.context, view)
        popupMenu.inflate(R.menu.video_item_menu)

        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_share -> {
                    // Handle share action
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "video/*"
                        // The path must not be null here, because of the !!.
                        val file = File(statusVideoList.get(position).path!!)
                        val videoUri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
                        putExtra(Intent.EXTRA_STREAM, videoUri)
                    }

                    context.startActivity(Intent.createChooser(shareIntent, "Share video"))
                    // Returning true marks the item as handled; any other menu id returns false.
                    true
                }
                R.id.action_delete -> {
                    // Handle delete action
                    deleteVideo(holder)
                    true
                }
                else -> false
            }
        }

        // Show the popup menu
        popupMenu.show()
    }
    /**
     * Reads the holder's current position, which is NO_POSITION while the row is being removed or
     * is not bound; in that case nothing happens.
     */
    fun deleteVideo(holder: MyViewHolder) {

        val position = holder.position

        if (position != RecyclerView.NO_POSITION) {
            val downloadItem = statusVideoList[position]
            var file: File? = null
            try {
                // An empty path leaves file null, so only the list entry and its row are removed.
                if (downloadItem.path!!.isNotEmpty()) file =
                    File(downloadItem.path!!)
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }

            if (file != null && file.exists()) {
                try {
                    // The result of delete is not checked, so the entry below is removed even if
                    // the file stays on disk.
                    file.delete()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            }

            statusVideoList?.removeAt(position)
            // Removing the entry before notifying keeps the item count in step with the list. For
            // example, in recentvideo with 7 videos, deleting row 2 leaves 6. Rows 2 to 4 shift
            // up, and the insert at 4 fills the freed fifth row with the video that was sixth.
            // With 5 videos, 4 remain and nothing is inserted.
            notifyItemRemoved(position)
            // A list capped at five rows that still has five shows the next video in its last row.
            if (!from.equals("socialvideodownloader") && statusVideoList.size >= 5) notifyItemInserted(4)
            // Tells other screens in the app that the set of saved videos has changed.
            updatevideo(context)
        }
    }
    /**
     * Sends an in-process broadcast with action "new_video" and extra Video set to "New_Video".
     * Only receivers registered for that action through LocalBroadcastManager in this process get
     * it.
     */
    fun updatevideo(context: Context) {
        val intent = Intent("new_video")
        intent.putExtra("Video", "New_Video")
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }


}
