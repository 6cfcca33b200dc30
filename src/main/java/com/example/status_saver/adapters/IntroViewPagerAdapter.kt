/*
 * Supplies the pages of a ViewPager. Each page inflates intro_layout, takes its image from
 * imageList and its text from textList at the page's position, and adds itself to the container.
 * The page view is also the key object, so isViewFromObject compares it with the view, and
 * destroyItem removes that same view.
 */
package com.example.status_saver.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.cv.status.R

/**
 * One intro page per image, each showing the image and the text at the same position.
 */
class IntroViewPagerAdapter(var context: Context, var imageList: ArrayList<Int>, var textList: ArrayList<String>) : PagerAdapter() {

    override fun getCount(): Int {
        return imageList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.intro_layout, container, false)
        view.findViewById<ImageView>(R.id.step1_img).setImageResource(imageList[position])
        // The page count comes from imageList, so textList must be at least as long; a shorter
        // list throws IndexOutOfBoundsException here.
        view.findViewById<TextView>(R.id.step1_txt).text = textList[position]
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
