/*
 * Shows every saved status from PathListSingelton.getsaveAll() in a three-column staggered grid,
 * or a no-status text when that list is empty. onViewCreated sets up the views and adapter through
 * initView and passDataTOAdapter, then logs an analytics event. onResume and the swipe refresh
 * redraw the same adapter from the shared list.
 */
package com.example.status_saver.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cv.status.R
import com.example.status_saver.adapters.SaveStatusAdapter
import com.example.status_saver.utils.FirebaseAnalytic
import com.example.status_saver.utils.PathListSingelton
import com.google.firebase.analytics.FirebaseAnalytics

class SaveAllFragment : Fragment() {
    var saveRecyclerview: RecyclerView? = null
     /**
      * Built in passDataTOAdapter around the list that getsaveAll() returns. Later steps only
      * notify it, so it shows whatever that list holds at the time.
      */
     var imageAdapter: SaveStatusAdapter? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    var noStatus: TextView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns the bare layout. View lookups wait for onViewCreated, which receives this
        // inflated view.
        return inflater.inflate(R.layout.fragment_save_allragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        // Logs the event with no parameters each time this view is created.
        mFirebaseAnalytics.logEvent(FirebaseAnalytic.ALL_SAVE_STATUS, null)
    }

    override fun onResume() {
        // The lifecycle calls onViewCreated before onResume, so imageAdapter is already set when
        // the !! below runs.
        super.onResume()
        // Redraws from the current list and shows the grid or the empty text to match it.
        imageAdapter!!.notifyDataSetChanged()
        if (PathListSingelton.getsaveAll()!!.isEmpty()) {
            noStatus?.visibility = View.VISIBLE
            saveRecyclerview?.visibility = View.GONE
        } else {
            noStatus?.visibility = View.GONE
            saveRecyclerview?.visibility = View.VISIBLE
        }
    }

    private fun initView(view: View) {
        // Clears the shared allList each time this view is created, before the adapter below is
        // built.
        PathListSingelton.allList?.clear()

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        saveRecyclerview = view.findViewById(R.id.saveimage_recycleview)
        noStatus = view.findViewById(R.id.nostatus)
        val staggeredGridLayoutManager =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        saveRecyclerview?.layoutManager = staggeredGridLayoutManager
        // This must come after the findViewById calls, because passDataTOAdapter uses !! on
        // saveRecyclerview and noStatus.
        passDataTOAdapter()


        // A swipe only redraws from the current list and stops the spinner at once. It neither
        // reloads data nor switches between the grid and the empty text.
        swipeRefreshLayout?.setOnRefreshListener {
            imageAdapter!!.notifyDataSetChanged()
            swipeRefreshLayout?.isRefreshing = false
        }
    }

    private fun passDataTOAdapter() {
        imageAdapter = SaveStatusAdapter(context, PathListSingelton.getsaveAll())
        saveRecyclerview!!.adapter = imageAdapter
        println("SaveImageFragment.onCreateView image list...." + PathListSingelton.getsaveAll()?.size)
        // With a size of 0 the text shows and the grid is GONE, so it takes no space. Any other
        // size reverses both.
        if (PathListSingelton.getsaveAll()!!.isEmpty()) {
            noStatus!!.visibility = View.VISIBLE
            saveRecyclerview!!.visibility = View.GONE
        } else {
            noStatus!!.visibility = View.GONE
            saveRecyclerview!!.visibility = View.VISIBLE
        }
    }


}
