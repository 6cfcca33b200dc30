/*
 * Lists saved videos from PathListSingelton.getsaveVideos() in a three-column grid, or shows the
 * text "No Video Found" when there are none. It reuses the image tab's layout and relabels its
 * empty text. initView builds the adapter once, and onResume redraws it and repeats the empty
 * check against the same shared list.
 */
package com.example.status_saver.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cv.status.R
import com.example.status_saver.adapters.SaveStatusAdapter
import com.example.status_saver.utils.FirebaseAnalytic
import com.example.status_saver.utils.PathListSingelton
import com.google.firebase.analytics.FirebaseAnalytics

class SaveVideoFragment : Fragment() {
    var saveRecyclerview: RecyclerView? = null
    /**
     * Private and set only in initView. onResume reaches it through ?., so a null adapter is
     * skipped rather than throwing.
     */
    private var videoAdapter: SaveStatusAdapter? = null
    var noStatus: TextView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates fragment_save_image, the image tab's layout. The ids that initView looks up
        // come from it, and its empty text is replaced there.
        return inflater.inflate(R.layout.fragment_save_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        mFirebaseAnalytics.logEvent(FirebaseAnalytic.VIDEO_SAVE_STATUS, null)
    }


    private fun initView(view: View) {
        saveRecyclerview = view.findViewById(R.id.saveimage_recycleview)
        noStatus = view.findViewById(R.id.nostatus)
        noStatus?.text = "No Video Found"
        // A plain grid of three equal-width columns laid out in rows, unlike the staggered grids
        // of the other two tabs.
        saveRecyclerview?.layoutManager = GridLayoutManager(context, 3)
        // The adapter is made even for an empty list, so videos saved later show on resume.
        videoAdapter = SaveStatusAdapter(context, PathListSingelton.getsaveVideos())
        saveRecyclerview?.adapter = videoAdapter
        if (PathListSingelton.getsaveVideos()!!.isEmpty()) {
            noStatus?.visibility = View.VISIBLE
            saveRecyclerview?.visibility = View.GONE
        } else {
            noStatus?.visibility = View.GONE
            saveRecyclerview?.visibility = View.VISIBLE
        }

    }

    override fun onResume() {
        super.onResume()
        videoAdapter?.notifyDataSetChanged()

        if (PathListSingelton.getsaveVideos()!!.isEmpty()) {
            noStatus?.visibility = View.VISIBLE
            saveRecyclerview?.visibility = View.GONE
        } else {
            noStatus?.visibility = View.GONE
            saveRecyclerview?.visibility = View.VISIBLE
        }
    }


}
