/*
 * Lists recovered videos from PathListSingelton.recoverVideos in reverse load order through
 * RecoverImageAdapter, or shows an empty-state text when there are none. recoverVideo() clears the
 * list, reloads it and rebinds the adapter. onViewCreated calls it once, then registers a receiver
 * so that each local new_video_receive broadcast repeats it until onDestroyView unregisters it.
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
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.cv.status.R
import com.example.status_saver.adapters.RecoverImageAdapter
import com.example.status_saver.utils.FirebaseAnalytic
import com.example.status_saver.utils.PathListSingelton
import com.google.firebase.analytics.FirebaseAnalytics

class RecoverVideoFragment : BaseFragment() {


    var video_recover_recyclerview: RecyclerView? = null

    var no_video_recover: TextView? = null


    /**
     * The Images extra is read only for logging. Any broadcast with this action reloads the whole
     * list.
     */
    private val localBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val images = intent?.getStringExtra("Images")
            println("RecoverVideoFragment.onReceive     ......."+images)
            recoverVideo()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_recover_video, container, false)
        video_recover_recyclerview = view.findViewById(R.id.video_recover_recyclerview)
        no_video_recover = view.findViewById(R.id.no_video_recover)
        return view
    }


    private fun recoverVideo() {
        // Clearing before getRecoverVideo() keeps repeated reloads from stacking duplicate
        // entries.
        PathListSingelton.recoverVideos!!.clear()
        getRecoverVideo()
        val recoverVideoAdapter =
            RecoverImageAdapter(PathListSingelton.recoverVideos!!.reversed())
        video_recover_recyclerview!!.adapter = recoverVideoAdapter
        if (PathListSingelton.recoverVideos!!.size > 0) {
            no_video_recover?.visibility = View.GONE
            video_recover_recyclerview?.visibility = View.VISIBLE
        } else {
            no_video_recover?.visibility = View.VISIBLE
            video_recover_recyclerview?.visibility = View.GONE
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load happens before the receiver is registered, so any later broadcast only
        // refreshes a view that is already populated.
        recoverVideo()
        val intentFilter = IntentFilter("new_video_receive")
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(localBroadcastReceiver, intentFilter)
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent(FirebaseAnalytic.RECOVER_VIDEO, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(localBroadcastReceiver)
    }

}
