/*
 * Lists recovered audio files by title in a RecyclerView, with rows inflated from
 * audio_single_item. A tap on a row's card passes the adapter position to
 * OnRecoverAudioListener.onAudioItemClick. The caller then does the handling and can look up the
 * item in recoverAudioList by that index.
 */
package com.example.status_saver.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.cv.status.R
import com.example.status_saver.intefaces.OnRecoverAudioListener
import com.example.status_saver.model.StatusModel

class RecoverAudioAdapter(
    var recoverAudioList: ArrayList<StatusModel>?,
    val onRecoverAudioListener: OnRecoverAudioListener
) : RecyclerView.Adapter<RecoverAudioAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.audio_single_item,
            parent,
            false
        )
        return MyViewHolder(v)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // A null list or item leaves the title null through the safe calls.
        holder.audio_name.text= recoverAudioList?.get(position)?.title

        holder.card_music.setOnClickListener {
            onRecoverAudioListener.onAudioItemClick(
                position,
            )
        }
    }

    override fun getItemCount(): Int {
        // The list must be non-null here, since !! throws NullPointerException. An empty list
        // gives no rows.
        return recoverAudioList!!.size
    }


    class MyViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val audio_name: TextView = item.findViewById(R.id.audio_name)
        val card_music: CardView = item.findViewById(R.id.card_music)
    }
}
