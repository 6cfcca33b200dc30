/*
 * Shows up to ten recent status thumbnails in a RecyclerView, with rows inflated from recent_item.
 * On Android Q and later each image path comes from the constructor list, and on older versions
 * from PathListSingelton.statusImageList at the same position. A tap requests a full-screen ad
 * from MainActivityEngine and logs RECENT_STATUS. When the ad callback runs, PreViewActivity opens
 * with the item's path from the constructor list and the location "Recent".
 */
package com.example.status_saver.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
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
import com.example.status_saver.utils.PathListSingelton
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.math.min

class RecentAdapter(
    val context: Context,
    val normalWhatsappImagesDocumentList: List<StatusModel>?
) : RecyclerView.Adapter<RecentAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.recent_item,
            parent,
            false
        )
        return MyViewHolder(v)
    }

    // At most ten recent statuses are shown
    override fun getItemCount(): Int {
        // The list must be non-null here, because !! throws NullPointerException on null. A list
        // of 25 shows 10 rows, and a list of 4 shows 4.
        return min(10, normalWhatsappImagesDocumentList!!.size)

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Log.d(
                "recentitem",
                "onBindViewHolder: ${normalWhatsappImagesDocumentList?.size}"
            )
            Glide.with(context).load(normalWhatsappImagesDocumentList!![position].path)
                .into(holder.imageView)
        } else {
            // Below Q, PathListSingelton.statusImageList must hold an entry for each bound row. A
            // null list or item passes null to load through the safe calls.
            Glide.with(context)
                .load(PathListSingelton.statusImageList?.get(position)?.path)
                .into(holder.imageView)
        }

        holder.imageView.setOnClickListener         {
            MainActivityEngine.showFullAd(holder.itemView.context as Activity,
                object : OnAdShownListener {
                    override fun toLaunchPageInAfterAd() {
                        var intent = Intent(holder.itemView.context, PreViewActivity::class.java)
                        // Both branches read the path from the constructor list, and !! throws if
                        // that item is null.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            intent.putExtra("video_path", normalWhatsappImagesDocumentList?.get(position)!!.path)
                        } else {
                            intent.putExtra("video_path", "${normalWhatsappImagesDocumentList?.get(position)!!.path}")
                        }
                        intent.putExtra("location", "Recent")
                        holder.itemView.context.startActivity(intent)
                    }

                }
            )
            // The event is logged on each tap, outside the ad listener.
            var fbAnalytic = FirebaseAnalytics.getInstance(context)
            fbAnalytic.logEvent(FirebaseAnalytic.RECENT_STATUS, null)

        }
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageview)
    }
}
