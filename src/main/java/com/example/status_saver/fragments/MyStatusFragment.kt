/*
 * Hosts a three-page tab view. onCreateView inflates the layout and fills a ViewPager2 through
 * ViewPagerAdapter with the pages from createFragmentList. It then links the pager to the
 * TabLayout so each tab label follows the page at the same position. The page order in
 * createFragmentList and the labels in the mediator callback are matched only by index, so they
 * must stay in step.
 */
package com.example.status_saver.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.cv.status.R
import com.example.status_saver.adapters.ViewPagerAdapter
import com.example.status_saver.model.StatusModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class MyStatusFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view= inflater.inflate(R.layout.fragment_my_status, container, false)
        val tabLayout: TabLayout = view.findViewById(R.id.tab_layout)
        val viewPager: ViewPager2 = view.findViewById(R.id.view_pager)
        println("MyStatusFragment.onCreateView  mystatus ")

        // Create a list of fragments
        val fragmentList: List<Fragment> = createFragmentList()
        // Set up the ViewPager with the adapter
        val adapter = ViewPagerAdapter(this, fragmentList)
        viewPager.adapter=adapter
        // attach() needs the pager's adapter to be set already, so this must stay after the
        // assignment above. The callback runs once per page, and any position past 2 gets no
        // label.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            if (position==0){
                tab.text="All"
            }
            if (position==1){
                tab.text="Images"
            }
            if (position==2){
                tab.text="Videos"
            }
        }.attach()
        println("MyStatusFragment.onCreateView ")
        return view
    }

    fun createFragmentList(): List<Fragment> {
        val imageFragment = ImageFragment()
        val allStatusFragment = AllStatusFragment()
        val videoFragment = VideoFragment()
        val fragmentList: MutableList<Fragment> = ArrayList()
        // The add order sets the page positions, not the order of creation. AllStatusFragment goes
        // first, even though ImageFragment is created first.
        fragmentList.add(allStatusFragment)
        fragmentList.add(imageFragment)
        fragmentList.add(videoFragment)
        return fragmentList
    }

    companion object{
        /**
         * Because it is kept in the companion object, one list is shared by every instance for the
         * life of the process rather than rebuilt with each fragment.
         */
        var videolist = ArrayList<StatusModel>()
    }

    override fun onResume() {
        super.onResume()

    }



}
