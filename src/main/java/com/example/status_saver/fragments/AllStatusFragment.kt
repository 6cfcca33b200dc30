/*
 * Shows every status file in a three-column grid and logs an analytics event each time its view is
 * built. onCreateView inflates the layout, keeps the RecyclerView and hands the empty-state view
 * to ImageFragment. onViewCreated then picks a list from PathListSingelton by API level and wraps
 * it in an ImageAdapter. The grid shows whatever that list holds when the view is created, so a
 * BaseFragment loader must fill it first.
 */
package com.example.status_saver.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cv.status.R
import com.example.status_saver.adapters.ImageAdapter
import com.example.status_saver.model.StatusModel
import com.example.status_saver.utils.FirebaseAnalytic
import com.example.status_saver.utils.PathListSingelton
import com.google.firebase.analytics.FirebaseAnalytics

class AllStatusFragment : Fragment() {
    var all_Status: RecyclerView? = null
    var allstatuslist: ArrayList<StatusModel>? = ArrayList()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_all, container, false)
        all_Status=rootView.findViewById(R.id.image_recycleview)
       // noStatus is a field on ImageFragment, so this fragment and that class share one view, and
       // each new view of this fragment replaces it.
       ImageFragment.noStatus= rootView.findViewById(R.id.nostatus)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        mFirebaseAnalytics.logEvent(FirebaseAnalytic.ALL_STATUS_WA, null)
        return rootView
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        all_Status?.layoutManager = GridLayoutManager(context, 3)
   if (allstatuslist!=null){
       // A new list, not clear(): after a first view this field holds the shared status list.
       allstatuslist = ArrayList()
   }
        // On Q (API 29) and above this reads the list that loadStatusFromFolderForHigher fills;
        // below Q it reads the list that loadStatusForLowerDevice fills through setAllStatusList.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            allstatuslist=PathListSingelton.getNormalWhatsappAllDocumentList()
            println("AllStatusFragment.onViewCreated   "+PathListSingelton.getNormalWhatsappAllDocumentList())
            val adapter = ImageAdapter(context, allstatuslist)

            all_Status?.adapter = adapter
        } else {
            allstatuslist=PathListSingelton.getAllList()
            val adapter = ImageAdapter(context, allstatuslist)
            all_Status?.adapter = adapter
        }
    }
}
