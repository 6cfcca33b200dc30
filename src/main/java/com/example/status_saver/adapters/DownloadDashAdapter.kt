/*
 * Feeds a dashboard RecyclerView with saved status thumbnails, showing at most the first five
 * entries of imagelist. Each row comes from dashboard_single_item: Glide loads the item's path, a
 * play overlay marks videos, and the download icon is hidden. A tap asks MainActivityEngine for a
 * full-screen ad and logs DASH_SAVE_STATUS. When the ad callback runs, it opens PreViewActivity
 * with the item's path and the location "Save".
 */
package com.example.status_saver.adapters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cv.status.R
import com.renmerel.adengine.MainActivityEngine
import com.renmerel.adengine.listeners.OnAdShownListener
import com.example.status_saver.PreViewActivity
import com.example.status_saver.model.StatusModel
import com.example.status_saver.utils.FirebaseAnalytic
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.math.min

/**
 * The order of imagelist decides which five items appear, because rows map to its leading
 * positions.
 */
class DownloadDashAdapter(var imagelist: List<StatusModel>) :
    RecyclerView.Adapter<DownloadDashAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.dashboard_single_item,
            parent,
            false
        )
        return MyViewHolder(v)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        var model = StatusModel()
        // The play overlay is shown for video items and hidden for the others.
        if (imagelist[position].isVideo) {
            holder.play.visibility = View.VISIBLE
        } else {
            holder.play.visibility = View.GONE
        }
        Glide.with(holder.itemView.context)
            .load(imagelist[position].path)
            .into(holder.img)
        // The ad request and the analytics event run at tap time, while the preview launch waits
        // inside the listener.
        holder.img.setOnClickListener {
            MainActivityEngine.showFullAd(holder.itemView.context as Activity,
                object : OnAdShownListener {
                    override fun toLaunchPageInAfterAd() {
                        var intent = Intent(holder.itemView.context, PreViewActivity::class.java)
                        // The template turns the path into a String, so a null path is sent as the
                        // text "null".
                        intent.putExtra("video_path", "${imagelist[position].path}")
                        intent.putExtra("location", "Save")
                        holder.itemView.context.startActivity(intent)
                    }

                }
            )
            var fbAnalytic = FirebaseAnalytics.getInstance(holder.itemView.context)
            fbAnalytic.logEvent(FirebaseAnalytic.DASH_SAVE_STATUS, null)
        }
        // The download icon is hidden on every bind in this adapter.
        holder.download.visibility = View.GONE


    }

    // The dashboard shows at most five saved items
    override fun getItemCount(): Int {
        // A list of 8 gives 5 rows, a list of 3 gives 3, and an empty list gives none.
        return min(5,imagelist.size)
    }


    class MyViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val img: ImageView = itemView.findViewById(R.id.img)
        val download: ImageView = itemView.findViewById(R.id.download)
        val play: ImageView = itemView.findViewById(R.id.play)

    }
}
