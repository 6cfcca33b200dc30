/*
 * Shows saved status images in a RecyclerView, or a no-status message when there are none. The
 * source list depends on the Android version: from Android 10 (API 29) on it uses
 * normalWhatsappImagesDocumentList, and below that statusImageList, both held in
 * PathListSingelton. The same list decides which of the two views is visible. Each view creation
 * also logs an analytics event.
 */
package com.example.status_saver.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cv.status.R
import com.example.status_saver.adapters.ImageAdapter
import com.example.status_saver.model.StatusModel
import com.example.status_saver.utils.FirebaseAnalytic
import com.example.status_saver.utils.PathListSingelton
import com.google.firebase.analytics.FirebaseAnalytics

class ImageFragment : Fragment() {
    /**
     * These are shared by every instance, so noStatus points at the view from the most recent
     * onCreateView.
     */
    companion object{
        var imagelist: ArrayList<StatusModel>? = ArrayList<StatusModel>()
        var noStatus : TextView? = null
    }

    var image_recyclerview : RecyclerView? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view : View = inflater.inflate(R.layout.fragment_image, container, false)
        image_recyclerview = view.findViewById(R.id.image_recycleview)
        noStatus = view.findViewById(R.id.nostatus)


        // Q is API 29, so Android 10 and later take this branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (PathListSingelton.normalWhatsappImagesDocumentList!!.isEmpty()) {
                noStatus?.visibility = View.VISIBLE
                image_recyclerview?.visibility = View.GONE
            } else {
                noStatus?.visibility = View.GONE
                image_recyclerview?.visibility = View.VISIBLE
            }

            // imagelist is pointed at the singleton's list rather than given a separate copy.
            imagelist = PathListSingelton.normalWhatsappImagesDocumentList
            println("ImageFragment.onCreateView  save images " + PathListSingelton.getsaveImages())
            println("ImageFragment.onCreateView  Video images " + PathListSingelton.getsaveVideos())
            val imageAdapter = ImageAdapter(context, imagelist)
            println("ImageFragment.onCreateView image list  " + imagelist!!.size)
            image_recyclerview?.adapter = imageAdapter

        } else {
            // On this branch imagelist is not reassigned, so it keeps whatever it held before.
            if (PathListSingelton.statusImageList!!.isEmpty()) {
                noStatus?.visibility = View.VISIBLE
                image_recyclerview?.visibility = View.GONE
            } else {
                noStatus?.visibility = View.GONE
                image_recyclerview?.visibility = View.VISIBLE
            }

            val imageAdapter = ImageAdapter(context, PathListSingelton.statusImageList)
            println("ImageFragment.onCreateView image list  " + imagelist!!.size)
            image_recyclerview?.adapter = imageAdapter
        }

        // The event has no parameters and is logged each time the view is created, including when
        // the fragment is recreated.
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytic.IMAGE_STATUS_WA,null)
        return view

    }
}
