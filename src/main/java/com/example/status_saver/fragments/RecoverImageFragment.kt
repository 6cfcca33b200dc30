/*
 * Lists recovered images from PathListSingelton.recoverImages in reverse of the order they are
 * loaded, with an empty-state text when none exist. recoverImages() clears the shared list,
 * reloads it through getRecoverMedia and hands a reversed copy to a new RecoverImageAdapter. It
 * runs when the view is created and on each local new_media_receive broadcast. The receiver is
 * active only from onViewCreated to onDestroyView.
 */
package com.example.status_saver.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.cv.status.R
import com.example.status_saver.adapters.RecoverImageAdapter
import com.example.status_saver.utils.FirebaseAnalytic
import com.example.status_saver.utils.PathListSingelton
import com.google.firebase.analytics.FirebaseAnalytics

class RecoverImageFragment : BaseFragment() {

    var image_recover_recyclerview: RecyclerView? = null
    var recovervideo: Button? = null
    var no_image_recover: TextView? = null
    var recoverImageAdapter: RecoverImageAdapter? = null


    /**
     * Each new_media_receive broadcast triggers a full reload. The Images extra is only logged.
     */
    private val localBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val images = intent?.getStringExtra("Images")
            println("RecoverImageFragment.onReceive    "+images)
            recoverImages()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        val view = inflater.inflate(R.layout.fragment_recover_image, container, false)
        image_recover_recyclerview = view.findViewById(R.id.image_recover_recyclerview)
        recovervideo = view.findViewById(R.id.recovervideo)
        no_image_recover = view.findViewById(R.id.no_image_recover)
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recoverImages()
        val intentFilter = IntentFilter("new_media_receive")
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(localBroadcastReceiver, intentFilter)
        println("RecoverImageFragment.onViewCreated called")
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent(FirebaseAnalytic.RECOVER_IMAGE, null)

    }


    private fun recoverImages() {
        // Clearing before the reload keeps repeated refreshes from stacking duplicate entries.
        PathListSingelton.recoverImages!!.clear()
        getRecoverMedia()
        // reversed() returns a new list, so the adapter holds a snapshot in reverse load order.
        // For example, entries loaded as A, B, C show as C, B, A. Later changes to the shared list
        // appear only after the next reload.
        val reversedArrayList = PathListSingelton.recoverImages!!.reversed()
        recoverImageAdapter = RecoverImageAdapter(reversedArrayList)
        image_recover_recyclerview!!.adapter = recoverImageAdapter
        // The original and reversed lists have the same size, so checking the shared list decides
        // visibility correctly for what the adapter shows.
        if (PathListSingelton.recoverImages!!.size > 0) {
            image_recover_recyclerview?.visibility = View.VISIBLE
            no_image_recover?.visibility = View.GONE
        } else {
            image_recover_recyclerview?.visibility = View.GONE
            no_image_recover?.visibility = View.VISIBLE
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(localBroadcastReceiver)
    }

}
