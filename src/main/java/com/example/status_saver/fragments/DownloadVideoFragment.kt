package com.example.status_saver.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cv.status.R
import com.example.status_saver.adapters.DownlaodVideoAdapter
import com.example.status_saver.model.VideoModel

/**
 * The list comes in through the constructor, and this fragment only reads it. An empty list shows
 * the no_video message instead of the recycler. The system recreates it with no argument.
 */
class DownloadVideoFragment(var datalist : ArrayList<VideoModel> = ArrayList()): BaseFragment() {
    var downlaod_video_recycle: RecyclerView? = null
    private lateinit var no_video: TextView
    var downlaodVideoAdapter: DownlaodVideoAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view : View  = inflater.inflate(R.layout.fragment_download_video, container, false)
        downlaod_video_recycle = view.findViewById(R.id.download_video_recycle)

        no_video = view.findViewById(R.id.no_video)
        return view
    }

    override fun onResume() {
        super.onResume()

        // The adapter is rebuilt on every resume, so changes made to datalist while the fragment
        // was paused show up when it returns.
        downlaodVideoAdapter = DownlaodVideoAdapter(requireContext(), datalist,"socialvideodownloader")

        println("DownloadVideoFragment.onCreateView   " + datalist.size)
        downlaod_video_recycle!!.adapter = downlaodVideoAdapter

        // Exactly one of the recycler and no_video is visible.
        if(datalist.isNullOrEmpty()) {
            downlaod_video_recycle!!.visibility = View.GONE
            no_video.visibility = View.VISIBLE
        }else {
            downlaod_video_recycle!!.visibility = View.VISIBLE
            no_video.visibility = View.GONE
        }
    }
}
