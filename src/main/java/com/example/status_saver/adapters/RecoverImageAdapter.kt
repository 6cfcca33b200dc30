/*
 * Shows recovered images as Glide thumbnails inflated from single_recover_item, one row for each
 * entry of imageslist. A tap asks MainActivityEngine for a full-screen ad. When its callback runs,
 * it opens PreViewActivity with the item's path and the location "recover".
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

class RecoverImageAdapter(var imageslist:List<StatusModel>) :
    RecyclerView.Adapter<RecoverImageAdapter.MyViewHolder>() {
    /**
     * Holds the most recently built preview Intent. Each launch replaces it, and it stays null
     * until the first ad callback.
     */
    var intent: Intent? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.single_recover_item,
            parent,
            false
        )
        return MyViewHolder(v)
    }

    override fun getItemCount(): Int {
        // Prints the list size to standard output each time RecyclerView asks for the count.
        println("RecoverImageAdapter.getItemCount/////  "+imageslist.size)
        return imageslist.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        Glide.with(holder.itemView.context).load(imageslist[position].path).into(holder.img)
        holder.img.setOnClickListener {
            MainActivityEngine.showFullAd(holder.itemView.context as Activity,
                object : OnAdShownListener {
                    override fun toLaunchPageInAfterAd() {
                        // The Intent is built inside the callback, so nothing opens unless the ad
                        // engine calls toLaunchPageInAfterAd.
                        intent = Intent(holder.itemView.context, PreViewActivity::class.java)
                        intent?.putExtra("video_path", imageslist[position].path)
                        intent?.putExtra("location", "recover")

                        holder.itemView.context.startActivity(intent)
                    }

                }
            )
        }


    }


    class MyViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val img = itemView.findViewById<ImageView>(R.id.img)


    }
}
