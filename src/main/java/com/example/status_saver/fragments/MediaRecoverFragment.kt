/*
 * Hosts three recovery tabs, Images, Videos and Audios, in a ViewPager2 linked to a TabLayout.
 * onCreateView builds the child fragments through createFragmentList, gives them to
 * ViewPagerAdapter, and a TabLayoutMediator labels each tab by its position.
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
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class MediaRecoverFragment : BaseFragment() {

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
// Inflate the layout for this fragment
    var view=inflater!!.inflate(R.layout.fragment_media_recover, container, false)
    val tabLayout= view.findViewById<TabLayout>(R.id.recover_tab_layout)
    val viewPager = view.findViewById<ViewPager2>(R.id.recover_view_pager)
    val fragments = createFragmentList()
    // The adapter is tied to this fragment, and each tab position maps to the fragment at the same
    // index in the list.
    val adapter = ViewPagerAdapter(this, fragments)
    viewPager.adapter = adapter
    // Only positions 0 to 2 get labels, which matches the three fragments in the list.
    TabLayoutMediator(tabLayout, viewPager) { tab, position ->
      if (position==0){
        tab.text="Images";
      }
      if (position==1){
        tab.text="Videos";
      }
      if (position==2){
        tab.text="Audios"
      }
    }.attach()
   return  view;
  }


  /**
   * The order of this list sets the tab order, and each call makes new fragment instances, so
   * every view creation builds fresh pages.
   */
  fun createFragmentList(): List<Fragment> {
    val imageFragment = RecoverImageFragment()
    val videoFragment = RecoverVideoFragment()
    val audioFragment = RecoverAudioFragment()
    return arrayListOf(imageFragment, videoFragment, audioFragment)
  }


}
