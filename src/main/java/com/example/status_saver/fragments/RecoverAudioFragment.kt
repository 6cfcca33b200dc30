/*
 * Shows the recovered audio files held in PathListSingelton.recoverAudio, or an empty-state text
 * when there are none, and opens a tapped item in an outside audio player. recoverAudio() rebuilds
 * the list and its adapter. It runs once when the view is created and again whenever a local
 * broadcast with action new_audio_receive arrives. The receiver is registered in onViewCreated and
 * removed in onDestroyView, so refreshes happen only while the view exists.
 */
package com.example.status_saver.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.cv.status.R
import com.example.status_saver.adapters.RecoverAudioAdapter
import com.example.status_saver.intefaces.OnRecoverAudioListener
import com.example.status_saver.utils.FirebaseAnalytic
import com.example.status_saver.utils.PathListSingelton
import com.google.firebase.analytics.FirebaseAnalytics

import java.io.File

class RecoverAudioFragment: BaseFragment(), OnRecoverAudioListener {


    var recover_audio_recyclerview: RecyclerView? = null

    var no_audio_recover: TextView? = null


    /**
     * Each new_audio_receive broadcast triggers a refresh. The Images extra is read only for
     * logging and does not change what is loaded.
     */
    private val localBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val images = intent?.getStringExtra("Images")
            println("RecoverAudioFragment.onReceive........."+images)
            recoverAudio()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view= inflater.inflate(R.layout.fragment_recover_audio, container, false)
        recover_audio_recyclerview = view.findViewById(R.id.recover_audio_recyclerview)
        no_audio_recover = view.findViewById(R.id.no_audio_recover)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        println("RecoverAudioFragment.onViewCreated audio list size.."+PathListSingelton.recoverAudio!!.size)
        recoverAudio()
        val intentFilter = IntentFilter("new_audio_receive")
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(localBroadcastReceiver, intentFilter)
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent(FirebaseAnalytic.RECOVER_AUDIO, null)
    }

    override fun onAudioItemClick(postion: Int) {
        var audioPath = PathListSingelton.recoverAudio?.get(postion)?.path.toString()
        try {
            val file = File(audioPath)
            val mimeType = "audio/*"
            val fileURI: Uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName+".provider", file)
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.setDataAndType(fileURI, mimeType)
            // Without this grant the receiving player could not read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intent)
        }catch (e:Exception){
            Log.e("TAG", "-------------------------------------------------------FAILED TO PLAY SONG "+e)
        }
    }

    private fun recoverAudio(){
        // Clearing first means the list holds only what is loaded from this point on, so repeated
        // refreshes do not pile up duplicate entries.
        PathListSingelton.recoverAudio?.clear()
        getRecoverMusic()
        recover_audio_recyclerview?.adapter=(
                RecoverAudioAdapter(
                    PathListSingelton.recoverAudio,
                    this
                )
                )
        if (PathListSingelton.recoverAudio!!.size>0){
            recover_audio_recyclerview?.visibility=View.VISIBLE
            no_audio_recover?.visibility=View.GONE
        }else{
            recover_audio_recyclerview?.visibility=View.GONE
            no_audio_recover?.visibility=View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(localBroadcastReceiver)
    }

}
