/*
 * Shows the saved images from PathListSingelton.getsaveImages() in a three-column staggered grid,
 * and swaps in a no-status text when that list is empty. onViewCreated wires up the views and
 * adapter through initView and passDataTOAdapter, turns on the options menu and logs an analytics
 * event. onResume and the swipe refresh then redraw the same adapter from the shared list.
 */
package com.example.status_saver.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cv.status.R
import com.example.status_saver.adapters.SaveStatusAdapter
import com.example.status_saver.utils.FirebaseAnalytic
import com.example.status_saver.utils.PathListSingelton
import com.google.firebase.analytics.FirebaseAnalytics

class SaveImageFragment : BaseFragment() {
    var saveRecyclerview: RecyclerView? = null
    var imageAdapter: SaveStatusAdapter? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    var noStatus: TextView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_save_image, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        println("SaveImageFragment.onViewCreated onView created")
        // initView must run before onResume reaches the !! on imageAdapter, and the lifecycle
        // calls onViewCreated first.
        initView(view)
        // Lets this fragment join the host's options menu.
        setHasOptionsMenu(true)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        mFirebaseAnalytics.logEvent(FirebaseAnalytic.IMAGE_SAVE_STATUS, null)

    }

    private fun initView(view: View) {
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        saveRecyclerview = view.findViewById(R.id.saveimage_recycleview)
        noStatus = view.findViewById(R.id.nostatus)
        val staggeredGridLayoutManager =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        saveRecyclerview?.layoutManager = staggeredGridLayoutManager
        // Called after the three lookups because passDataTOAdapter uses !! on saveRecyclerview and
        // noStatus.
        passDataTOAdapter()
        // A swipe only notifies the adapter and hides the spinner right away. Switching to the
        // empty text is left to onResume.
        swipeRefreshLayout?.setOnRefreshListener {
            imageAdapter!!.notifyDataSetChanged()
            swipeRefreshLayout?.isRefreshing = false
        }


    }

    override fun onResume() {
        super.onResume()
        // Prints the shared list's size before and after the redraw, as debug output.
        println("SaveImageFragment.onResume1111......"+PathListSingelton.getsaveImages()!!.size)
        imageAdapter!!.notifyDataSetChanged()
        println("SaveImageFragment.onResume2222......"+PathListSingelton.getsaveImages()!!.size)

        if (PathListSingelton.getsaveImages()!!.isEmpty()) {
            noStatus?.visibility = View.VISIBLE
            saveRecyclerview?.visibility = View.GONE
        } else {
            noStatus?.visibility = View.GONE
            saveRecyclerview?.visibility = View.VISIBLE
        }
    }


    private fun passDataTOAdapter() {
        // The adapter gets the list that getsaveImages() returns, not a copy made here, so later
        // notify calls show whatever that list holds then.
        imageAdapter = SaveStatusAdapter(context, PathListSingelton.getsaveImages())
        saveRecyclerview!!.adapter = imageAdapter

        // This is the same check as in onResume: with zero images the grid is GONE and the text
        // shows, and one or more images reverses both.
        if (PathListSingelton.getsaveImages()!!.isEmpty()) {
            noStatus!!.visibility = View.VISIBLE
            saveRecyclerview!!.visibility = View.GONE
        } else {
            noStatus!!.visibility = View.GONE
            saveRecyclerview!!.visibility = View.VISIBLE
        }
    }


}
