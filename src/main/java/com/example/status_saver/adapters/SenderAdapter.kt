/*
 * Lists chats in a RecyclerView, one single_row item per ChatEntity showing the sender name and
 * latest message, and reports taps to the listener by position. The holder finds its two TextViews
 * once. onBindViewHolder passes the whole list, and the holder picks its own entry by
 * adapterPosition.
 */
package com.example.status_saver.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cv.status.R
import com.example.status_saver.utils.ChatEntity
import com.example.status_saver.utils.ItemClickOnRecyclerView

class SenderAdapter(
    val chatEntity: List<ChatEntity>,
    val listener: ItemClickOnRecyclerView
) :
    RecyclerView.Adapter<SenderAdapter.MyViewHolder>() {
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var senderName: TextView? = null
        var lastmsg: TextView? = null

        init {
            senderName = itemView.findViewById(R.id.sendername)
            lastmsg = itemView.findViewById(R.id.lastmsg)
        }


        fun bindView(chatEntity: List<ChatEntity>, listener: ItemClickOnRecyclerView) {
            senderName?.text =chatEntity[adapterPosition].sender_Name
            // Shows the last entry of message, so a list of three messages shows message[2]. An
            // empty message list throws IndexOutOfBoundsException here.
            lastmsg?.text = chatEntity[adapterPosition].message[chatEntity[adapterPosition].message.size-1]
            // adapterPosition is read when the tap happens, so the listener gets the row's current
            // position rather than the one at bind time.
            itemView.setOnClickListener { v ->
                listener.itemclick(adapterPosition)
            }
        }

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.single_row, parent, false)
        Log.d("testsender", "onCreateViewHolder: ${chatEntity.size}")
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return chatEntity.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            Log.d("testsender", "onBindViewHolder: ${chatEntity[position].sender_Name}")
            holder.bindView(chatEntity,listener)
    }
}
