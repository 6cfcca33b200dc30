/*
 * Shows one sender's chat messages as a vertical list, with the sender's name and an icon in the
 * action bar. onCreateView reads "Sender_Name" and sets up the bar, and onViewCreated passes the
 * "ChatMassage" list to ChatAdapter.
 */
package com.example.status_saver.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.cv.status.R
import com.cv.status.databinding.FragmentShowChatBinding
import com.example.status_saver.adapters.ChatAdapter

class ShowChatFragment : BaseFragment() {
    private var binding: FragmentShowChatBinding? = null
    var chatEntityList: ArrayList<String>? = arrayListOf()
    var chatAdapter: ChatAdapter? = null
    var SenderName: String? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentShowChatBinding.inflate(inflater, container, false)
        SenderName = arguments?.getString("Sender_Name")

        // The host must be an AppCompatActivity, because the cast fails otherwise, and a null
        // activity fails at the !! below.
        val activity: AppCompatActivity? = getActivity() as AppCompatActivity?
        val actionBar = activity!!.supportActionBar

        actionBar?.let {
            // If the argument is missing, SenderName is null and toString() makes the title the
            // text "null".
            it.setTitle(SenderName.toString()) // Set the new title
            // As in MainActivity: the up arrow goes back after the logo for MaterialToolbar 1.6.0.
            it.setDisplayHomeAsUpEnabled(false)
            it.setIcon(R.drawable.avter_ic)
            it.setDisplayHomeAsUpEnabled(true)
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chatEntityList = arguments?.getStringArrayList("ChatMassage")
        println("ChatRecoverFragment. Meaasges    " + chatEntityList)

        // Without the "ChatMassage" argument the list is null, chatAdapter stays null and the
        // RecyclerView gets no adapter.
        chatAdapter = chatEntityList?.let { ChatAdapter(it) }
        binding?.chatrecycle?.layoutManager = LinearLayoutManager(context)
        binding?.chatrecycle?.adapter = chatAdapter

    }

}
