/*
 * Supplies a ViewPager2 with a fixed count of seven pages, each a new DownloadVideoFragment given
 * this adapter's list.
 */
package com.example.status_saver.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.status_saver.fragments.DownloadVideoFragment
import com.example.status_saver.model.VideoModel

class DownloadPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val dataList = ArrayList<VideoModel>()

    /**
     * This clears and refills the same list object that is passed to every fragment, instead of
     * swapping the reference.
     */
    fun setDataList(newDataList: ArrayList<VideoModel>) {
        dataList.clear()
        dataList.addAll(newDataList)
    }

    override fun getItemCount(): Int {
        return 7
    }

    override fun createFragment(position: Int): Fragment {
        return DownloadVideoFragment(dataList)
    }
}
