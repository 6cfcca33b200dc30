/*
 * Shows the saved video statuses in a three-column grid, or a "no video" label when there are
 * none. onCreateView inflates the layout and picks the source list from PathListSingelton by
 * Android version. It wraps that list in an ImageAdapter, then switches between the grid and the
 * label by whether the list is empty. Each time the view is created, it also logs an analytics
 * event.
 */
package com.example.status_saver.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cv.status.R
import com.example.status_saver.adapters.ImageAdapter
import com.example.status_saver.model.StatusModel
import com.example.status_saver.utils.FirebaseAnalytic
import com.example.status_saver.utils.PathListSingelton
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Shows the video statuses in a three-column grid, or a "no video" label when there are
 * none.
 */
class VideoFragment : Fragment() {
    var video_recyclerview: RecyclerView? = null
    var no_video: TextView? = null
    /**
     * The list is replaced in onCreateView by the singleton's list, so this empty ArrayList is
     * only a placeholder.
     */
    var videolist: ArrayList<StatusModel>? = ArrayList()
    var flag = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_video, container, false)
        video_recyclerview = view.findViewById<RecyclerView>(R.id.video_recycleview)
        no_video = view.findViewById<TextView>(R.id.novideo)
        video_recyclerview?.layoutManager = GridLayoutManager(context, 3)

        println("VideoFragment.onCreateView  flag...." + flag)

        // On Android 10 (Q) and later, the videos come from the document-based list; older
        // versions use the status video list. Both branches build the same adapter type.
        val adapter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            videolist = PathListSingelton.getNormalWhatsappVideoDocumentList();
            // The !! operator throws a NullPointerException if the singleton returned null.
            println("VideoFragment.onCreateView video size  " + videolist!!.size)
            ImageAdapter(context, videolist)

        } else {
            videolist = PathListSingelton.getStatusVideoList()
            ImageAdapter(context, videolist)

        }

        video_recyclerview?.adapter = adapter


            // Exactly one of the label and the grid is visible: a non-empty list shows the grid
            // and hides the label.
            if (!videolist!!.isEmpty()) {
                no_video?.visibility = View.GONE
                println("VideoFragment.onCreateView  video list 2323 " + videolist!!.size)
                video_recyclerview?.visibility = View.VISIBLE
            } else {
                no_video?.visibility = View.VISIBLE
                println("VideoFragment.onCreateView  video list 37367424536354 " + videolist!!.size)
                video_recyclerview?.visibility = View.GONE
            }
        // The VIDEO_STATUS_WA event is logged with no parameters, once per view creation.
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytic.VIDEO_STATUS_WA, null)

        return view
    }
}
