/*
 * Shows the recovered chats read through the shared view model, and lets the user open one chat or
 * start a WhatsApp conversation with a number that isn't saved. onViewCreated starts observing the
 * view model's chat LiveData, which rebuilds the sender list on every emission. It also registers
 * a local broadcast receiver that reloads the chats when a "new_message_receive" broadcast
 * arrives, and onDestroyView unregisters it. A tapped row reaches itemclick, which puts the
 * sender's name and messages into a bundle and navigates to the chat screen. The floating button
 * opens a dialog whose two buttons build the same send link and differ only in the target package.
 */
package com.example.status_saver.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.cv.status.R
import com.cv.status.databinding.FragmentChatRecoverBinding
import com.example.status_saver.adapters.SenderAdapter
import com.example.status_saver.utils.Constant
import com.example.status_saver.utils.ItemClickOnRecyclerView
import com.hbb20.CountryCodePicker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("DEPRECATION")
class ChatRecoverFragment : BaseFragment(), ItemClickOnRecyclerView {
    /**
     * senderAdapter is replaced, not updated, each time the chat list emits.
     */
    var senderAdapter: SenderAdapter? = null
    /**
     * The dialog widget fields stay null until showDirectMsgDialog binds them; send and
     * sendtoBusiness dereference them with !!, so those two methods are only reached from that
     * dialog's buttons.
     */
    var number: EditText? = null
    var msg: TextView? = null
    var sendmsg: Button? = null
    var sendmsgto_business: Button? = null
    /**
     * binding is set in onCreateView, and all view access goes through safe calls on it.
     */
    private var binding: FragmentChatRecoverBinding? = null
    var cpp: CountryCodePicker? = null
    private val REQUEST_NOTIFICATION_LISTENER = 1
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChatRecoverBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // observer uses viewLifecycleOwner, which is only available once the view exists, so it is
        // called from here rather than from onCreate.
        observer()

        binding?.directFab?.setOnClickListener{
            println("ChatRecover123.onReceive  button is clicked  ")
            showDirectMsgDialog()
        }
        //Register the local broadcast receiver
        val localBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
        // Only broadcasts with exactly this action string reach the receiver, so the sender must
        // use the same string.
        val intentFilter = IntentFilter("new_message_receive")
        localBroadcastManager.registerReceiver(localBroadcastReceiver, intentFilter)


    }

    private fun observer() {
        // Results are not returned here; the list is updated only through myChatLiveData below.
        myViewModel.fetchFromDb()
        myViewModel.getAllChatsFromDb()
        myViewModel.myChatLiveData.observe(viewLifecycleOwner) { chats ->
            println("ChatRecoverFragment.onChanged ${chats.size}")
            Log.d("testsender", "observer: ${chats.size}")
            // An empty list shows the noChat view and hides the recycler: 0 chats shows noChat,
            // while 3 chats shows the list.
            if (chats.size > 0) {
                binding?.noChat?.visibility = View.GONE
                binding?.senderRecycle?.visibility = View.VISIBLE
            } else {
                binding?.noChat?.visibility = View.VISIBLE
                binding?.senderRecycle?.visibility = View.GONE
            }
            // A fresh adapter and layout manager are set on every emission, so the list redraws
            // with the latest chats.
            senderAdapter = SenderAdapter(chats, this@ChatRecoverFragment)
            binding?.senderRecycle?.layoutManager = LinearLayoutManager(context)
            binding?.senderRecycle?.adapter = senderAdapter
        }

    }

    /**
     * position is the row index passed back by SenderAdapter, and it is used directly as an index
     * into the LiveData's chat list.
     */
    override fun itemclick(position: Int) {
        println("ChatRecoverFragment.itemclick  $position")
        val bundle = Bundle()
        myViewModel.myChatLiveData.observe(viewLifecycleOwner) { chats ->
            println("DashboardFragment.onChanged ${chats.size}")
            println("ChatRecoverFragment.itemclick  ${chats.size}")
            // The bundle carries the sender's name under "Sender_Name" and the message list under
            // "ChatMassage" for the chat screen.
            bundle.putString("Sender_Name", chats[position].Sender_Name)
            println("sendenname.onCreateView..chat recovery.........." + chats[position].Sender_Name)
            bundle.putStringArrayList("ChatMassage", chats[position].getMessage())
            println("ChatRecoverFragment.itemclick  $bundle")
        }
        findNavController().navigate(
            R.id.action_chatRecoverFragment_to_showChatFragment, bundle
        )
    }

    private val localBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The "message" extra is only logged; the reload below reads everything from the
            // database again.
            val receivedMessage = intent?.getStringExtra("message")
            println("ChatRecoverFragment.onReceive$receivedMessage")

            // Reload chats from the database, then rebind the list on the main thread
            CoroutineScope(Dispatchers.Default).launch {
                myViewModel.fetchFromDb()
                myViewModel.getAllChatsFromDb()


                withContext(Dispatchers.Main) {
                    myViewModel.myChatLiveData.observe(viewLifecycleOwner) { msg ->
                        senderAdapter = SenderAdapter(msg, this@ChatRecoverFragment)
                        binding?.senderRecycle?.layoutManager = LinearLayoutManager(context)
                        binding?.senderRecycle?.adapter = senderAdapter
                    }

                }
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Unregister the local broadcast receiver with the view it draws into
        val localBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
        // This pairs with the registration in onViewCreated, so each view lifetime holds one
        // registration; requireContext still works because the fragment stays attached during
        // onDestroyView.
        localBroadcastManager.unregisterReceiver(localBroadcastReceiver)
    }



    private fun showDirectMsgDialog() {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        // The widget fields are rebound each time the dialog opens, so send and sendtoBusiness
        // always read the dialog that is currently open.
        val dialogView = inflater.inflate(R.layout.direct_chat_dialog, null)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        // The transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
        number = dialogView.findViewById(R.id.number)
        msg = dialogView.findViewById(R.id.largeTextField)
        sendmsg = dialogView.findViewById(R.id.send_btn)
        sendmsgto_business = dialogView.findViewById(R.id.send_btn_business)
        cpp = dialogView.findViewById(R.id.cpp)
        sendmsgto_business?.setOnClickListener {
            sendtoBusiness(alertDialog)
        }
        sendmsg?.setOnClickListener {
            send(alertDialog)
        }
        alertDialog.show()
    }

    private fun send(alertDialog: AlertDialog) {
        val phoneNumber1 = number!!.text.toString()
        val message = msg!!.text.toString()
        // Registering the number field lets the picker build fullNumber from the selected country
        // code and the typed digits: code 91 and 9876543210 give 919876543210.
        cpp!!.registerCarrierNumberEditText(number)
        val phoneNumber = cpp!!.fullNumber
        // Only a typed length of exactly 10 passes, so "9876543210" is accepted while "987654321"
        // gets the toast; on rejection the dialog stays open for correction.
        if (phoneNumber1.length == 10 && message.isNotEmpty()) {
            // Uri.encode escapes the text, so "hi there" becomes "hi%20there" and spaces or &
            // cannot break the query string.
            val url = "https://api.whatsapp.com/send?phone=$phoneNumber&text=${Uri.encode(message)}"
            val uri = Uri.parse(url)
            val sendIntent = Intent(Intent.ACTION_VIEW, uri)
            // The fields are cleared and the dialog dismissed whether or not the app is installed;
            // only startActivity depends on this check.
            if (isPackageInstalled(Constant.regularWhatsAppPackage)) {
                sendIntent.setPackage("com.whatsapp")
                startActivity(sendIntent)
                msg?.text = ""
                number?.setText("")
            } else {
                Toast.makeText(
                    requireContext(),
                    "Please WhatsApp install to send the message",
                    Toast.LENGTH_SHORT
                ).show()
                msg?.text = ""
                number?.setText("")
            }
            alertDialog.dismiss()
        } else {
            println("DashboardMessage.send          $message")
            Toast.makeText(
                context, "Please Enter valid Mobile number  and message cannot be empty",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Uses the same validation, number building and link as send; only the package that is checked
     * and targeted differs.
     */
    private fun sendtoBusiness(alertDialog: AlertDialog) {
        val phoneNumber1 = number!!.text.toString()
        val message = msg!!.text.toString()
        cpp!!.registerCarrierNumberEditText(number)
        val phoneNumber = cpp!!.fullNumber
        if (phoneNumber1.length == 10 && message.isNotEmpty()) {
            val url = "https://api.whatsapp.com/send?phone=$phoneNumber&text=${Uri.encode(message)}"
            val uri = Uri.parse(url)
            val sendIntent = Intent(Intent.ACTION_VIEW, uri)
            // Without the business package installed, the user gets a toast and the entered number
            // and message are discarded.
            if (isPackageInstalled(Constant.businessWhatsAppPackage)) {
                sendIntent.setPackage("com.whatsapp.w4b")
                startActivity(sendIntent)
                msg?.text = ""
                number?.setText("")
            } else {
                Toast.makeText(
                    requireContext(),
                    "Please Business WhatsApp  install to send the message",
                    Toast.LENGTH_SHORT
                ).show()
                msg?.text = ""
                number?.setText("")
            }
            alertDialog.dismiss()
        } else {
            println("DashboardMessage.send          $message")
            Toast.makeText(
                context, "Please Enter valid Mobile number  and message cannot be empty",
                Toast.LENGTH_SHORT
            ).show()
        }
    }


}
