/*
 * Hosts the navigation graph under a toolbar used as the action bar, with an ad banner below it. A
 * destination listener restyles the action bar for each screen, and up navigation goes through the
 * same controller and top-level configuration. The navController and appBarConfiguration fields
 * are set in onCreate and read with !! afterwards, so onSupportNavigateUp relies on onCreate
 * having run first.
 */
package com.example.status_saver

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.cv.status.R
import com.cv.status.databinding.ActivityMainBinding
import com.renmerel.adengine.MainActivityEngine
import com.google.android.material.appbar.MaterialToolbar

class MainActivity : AppCompatActivity() {
     var toolbar: MaterialToolbar?=null
     private var binding: ActivityMainBinding? = null
    var navController:NavController?=null
    var appBarConfiguration: AppBarConfiguration?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        toolbar=findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Only the dashboard is top level, so it is the one screen shown without an up arrow.
        appBarConfiguration=AppBarConfiguration.Builder(R.id.dashboardFragment).build()
        navController=Navigation.findNavController(this,R.id.nav_host_fragment_activity_main)
        NavigationUI.setupActionBarWithNavController(this,navController!!,appBarConfiguration!!)
        val navHostFragment: NavHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        // The controller from the host fragment replaces the earlier one, and it is the one the
        // listener below is added to.
        navController = navHostFragment.navController
        navController!!.addOnDestinationChangedListener { controller, destination, arguments ->
            if (destination.id== R.id.chatFragment)  {
                // MaterialToolbar 1.6.0 cannot lay out a logo placed after the up arrow (whose
                // drawable has no constant state), so the arrow is put back after the logo.
                supportActionBar!!.setDisplayHomeAsUpEnabled(false)
                supportActionBar!!.setIcon(R.drawable.avter_ic)
                supportActionBar!!.setDisplayShowHomeEnabled(true)
                supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                println("MainActivity.onCreate   chat is called")
            } else if (destination.id== R.id.dashboardFragment)  {
                // Clearing the icon removes the avatar left over from the chat screen.
                supportActionBar!!.setIcon(null)
                supportActionBar!!.setDisplayShowHomeEnabled(true)
                supportActionBar!!.setDisplayHomeAsUpEnabled(false)
            } else{
                supportActionBar!!.setIcon(null)
                supportActionBar!!.setDisplayShowHomeEnabled(true)
                supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            }
        }
        // Asks the ad engine for the messaging token and puts its banner view into the layout's
        // banner container.
        MainActivityEngine.getFCMToken()
        binding?.adsBanner?.addView(MainActivityEngine.showBannerAd(this))
    }
    override fun onSupportNavigateUp(): Boolean {

        return NavigationUI.navigateUp(navController!!, appBarConfiguration!!)
    }

}
