package com.example.status_saver.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.cv.status.R
import com.example.status_saver.adapters.ViewPagerAdapter
import com.example.status_saver.utils.Constant
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Hosts the All, Images and Videos tabs of saved statuses in a ViewPager2.
 */
class SaveFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val root = inflater.inflate(R.layout.fragment_save, container, false)

        // Initialize TabLayout and ViewPager2
        val tabLayout: TabLayout = root.findViewById(R.id.tab_layout)
        val viewPager: ViewPager2 = root.findViewById(R.id.view_pager)

        // Create a list of fragments
        val fragments = createFragmentList()

        // Set up ViewPagerAdapter with the list of fragments
        val viewPagerAdapter = ViewPagerAdapter(this, fragments)
        viewPager.adapter = viewPagerAdapter

        // Reading the property runs its getter, so this line loads the saved data before the tabs
        // attach.
        saveItem
        // Attach TabLayout with ViewPager2
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->

            if (position == 0) {
                // Titles must follow the order of createFragmentList: 0 All, 1 Images, 2 Videos.
                tab.text = "All"
            }
            if (position == 1) {
                tab.text = "Images"
            }
            if (position ==2) {
                tab.text = "Videos"

            }
        }.attach()

        return root
    }

    private fun createFragmentList(): List<Fragment> {
        val fragmentAll = SaveAllFragment()
        val fragmentImeage = SaveImageFragment()
        val fragmentVideo = SaveVideoFragment()

        // Create a list of fragments and return it
        val fragments = mutableListOf<Fragment>()
        // Insertion order fixes each tab's position.
        fragments.add(fragmentAll)
        fragments.add(fragmentImeage)
        fragments.add(fragmentVideo)

        return fragments
    }

    // Loads the saved statuses into the shared lists
    val saveItem: Unit
        get() {
            // requireContext throws if the fragment is not attached; it is attached during
            // onCreateView.
            Constant.getSaveData(requireContext())
        }


}
