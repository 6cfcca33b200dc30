/*
 * Shows a list of strings in a RecyclerView, one single_row_msg row per string, with each string
 * set as the text of the row's msg TextView. The adapter keeps a reference to the caller's list,
 * so later changes to it appear only after the caller notifies the adapter.
 */
package com.example.status_saver.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cv.status.R

class ChatAdapter(var chatEntityList: ArrayList<String>) :
    RecyclerView.Adapter<ChatAdapter.MyChatHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyChatHolder {
        println("ChatRecoverFragment.asdfghj ---getItemCount/// " + chatEntityList.size)
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.single_row_msg, parent, false)
        return MyChatHolder(view)
    }
    // total number of cards
    override fun getItemCount(): Int {
        println("ChatRecoverFragment.asdfghj ---getItemCount " + chatEntityList.size)

        return chatEntityList.size
    }

    // binding the data with our view holder
    override fun onBindViewHolder(holder: MyChatHolder, position: Int) {
        println("ChatRecoverFragment.asdfghj --- " + chatEntityList[position])
        // The row shows the string as it is, with no formatting.
        holder.massage.text = chatEntityList[position]
    }

    /**
     * Looks up msg once when the holder is created, so a reused row only needs its text replaced
     * when bound.
     */
    class MyChatHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val massage: TextView

        init {
            massage = itemView.findViewById<TextView>(R.id.msg)
        }
    }
}
