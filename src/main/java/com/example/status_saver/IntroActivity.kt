/*
 * Shows an intro pager of setup steps, each page built from a drawable and a caption, and moves on
 * to the main screen when the done button is tapped. The two lists are filled in onCreate and
 * handed to the pager adapter together, so the order they are filled in sets the page order.
 */
package com.example.status_saver

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.cv.status.R
import com.example.status_saver.adapters.IntroViewPagerAdapter

class IntroActivity : AppCompatActivity() {
    var done_btn: Button?=null
    var introViewPager: ViewPager?=null
  var textList: ArrayList<String>?=null
    var imageList: ArrayList<Int>?=null
    var step1_text:TextView?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
        done_btn=findViewById(R.id.done)
        introViewPager=findViewById(R.id.introviewpager)
        step1_text=findViewById(R.id.step1_txt)

        done_btn?.setOnClickListener {
        var intent= Intent(this,MainActivity::class.java)
        startActivity(intent)
            finish()
        }
        imageList= ArrayList()
      textList=ArrayList<String>()
        textList!!.add("Open WhatsApp")
        textList!!.add("Open WhatsApp Business")

        imageList!!.add(R.drawable.intro_step1_img)
        imageList!!.add(R.drawable.bwa_b_ic)
        // Entries pair by index, first image with first caption, so both lists must stay the same
        // length.
        introViewPager?.adapter=IntroViewPagerAdapter(this,imageList!!,textList!!)


    }

}
