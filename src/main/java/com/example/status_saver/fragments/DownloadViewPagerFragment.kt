/*
 * Shows saved downloads in a ViewPager2 with a TabLayout, labelling tab positions 0 to 6 as All
 * followed by six source sites. After the view is inflated, onViewCreated attaches the pager
 * adapter, refreshes the shared PathListSingelton lists, names the tabs and gives the adapter the
 * combined list first. From then on, each page selection rescans and replaces the adapter's one
 * data list with the list for that tab. The adapter therefore holds whichever list matches the
 * last selected page, and every tab reads from the same shared singleton.
 */
package com.example.status_saver.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.cv.status.R
import com.example.status_saver.adapters.DownloadPagerAdapter
import com.example.status_saver.utils.Constant
import com.example.status_saver.utils.PathListSingelton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class DownloadViewPagerFragment() : Fragment() {
    /**
     * Views and adapter stay null until onCreateView and onViewCreated run, which is why later
     * code reaches them with ?. or !!.
     */
    var downloadTablayout: TabLayout? = null
    var downlaodViewPager: ViewPager2? = null
    var downloadPagerAdapter: DownloadPagerAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment

        val view = inflater.inflate(R.layout.fragment_download_view_pager, container, false)
        this.downloadTablayout = view.findViewById(R.id.download_tablayout)
        this.downlaodViewPager = view.findViewById(R.id.download_view_pager)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pager adapter is hosted by this fragment, so its pages live in this fragment's child
        // lifecycle.
        downloadPagerAdapter = DownloadPagerAdapter(this)
        downlaodViewPager?.adapter = downloadPagerAdapter
        val context = requireContext()
        // This call fills the PathListSingelton lists read below, so it must stay ahead of them.
        Constant.getSocialMediaDownloaded(context)

        // The mediator makes one tab per adapter page and calls this lambda for each position. A
        // position outside 0 to 6 would get a tab with no text.
        TabLayoutMediator(
            downloadTablayout!!, downlaodViewPager!!
        ) { tab, position ->
            if (position == 0) {
                tab.text = "All"
            }
            if (position == 1) {
                tab.text = "Youtube"
            }
            if (position == 2) {
                tab.text = "Instagram"
            }
            if (position == 3) {
                tab.text = "Facebook"
            }
            if (position == 4) {
                tab.text = "Twitter"
            }
            if (position == 5) {
                tab.text = "Linkedin"
            }
            if (position == 6) {
                tab.text = "Vimeo"
            }
        }.attach()

        // Page 0 is shown first, so the adapter starts with the combined list before any selection
        // fires. Every list read with !! here and below throws if the singleton has left it null.
        downloadPagerAdapter?.setDataList(PathListSingelton.downloadAllVideos!!)
        println("DownloadViewPagerFragment.onCreateView...adapter123322.." +  PathListSingelton.downloadAllVideos!!.size)

        var currentSelectedPosition = 0
        downlaodViewPager!!.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Each selection reads the downloads on disk again and replaces the adapter's list
            // with the list for that position. For example, selecting 2 loads downloadInstaVideos.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                currentSelectedPosition = position
                // The rescan runs on every selection, so files added or removed since the last
                // page change appear when the user switches tabs.
                Constant.getSocialMediaDownloaded(context)
                println("DownloadViewPagerFragment.onPageSelected  $position")

                // A position with no branch leaves the adapter holding the previous list.
                when (position){
                    0 -> downloadPagerAdapter!!.setDataList(PathListSingelton.downloadAllVideos!!)
                    1 -> downloadPagerAdapter!!.setDataList(PathListSingelton.downloadYoutubeVideos!!)
                    2 -> downloadPagerAdapter!!.setDataList(PathListSingelton.downloadInstaVideos!!)
                    3 -> downloadPagerAdapter!!.setDataList(PathListSingelton.downloadFBVideos!!)
                    4 -> downloadPagerAdapter!!.setDataList(PathListSingelton.downloadTwitterVideos!!)
                    5 -> downloadPagerAdapter!!.setDataList(PathListSingelton.downloadLinkedinVideos!!)
                    6 -> downloadPagerAdapter!!.setDataList(PathListSingelton.downloadVimeoVideos!!)
                }
            }
        })

    }
}
