/*
 * Shows a dashboard with a list of recent statuses, a list of saved items and a list of downloaded
 * videos, plus tiles that lead to other screens, most of them after a full-screen ad.
 * onViewCreated binds the views, starts a background load and fills the recent list; onResume
 * refreshes the saved and downloaded lists and attaches the click handlers again. The loaders
 * write into lists held by PathListSingelton, and this fragment reads those lists to choose
 * between an adapter and an empty placeholder. Storage access follows two paths. From R onward the
 * user is sent to the all-files settings page and the result returns through onActivityResult. On
 * older versions runtime permissions are requested and the result returns through
 * onRequestPermissionsResult, routed by request code.
 */
package com.example.status_saver.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.cv.status.R
import com.renmerel.adengine.MainActivityEngine
import com.renmerel.adengine.listeners.OnAdShownListener
import com.example.status_saver.adapters.DownlaodVideoAdapter
import com.example.status_saver.adapters.DownloadDashAdapter
import com.example.status_saver.adapters.RecentAdapter
import com.example.status_saver.utils.Constant
import com.example.status_saver.utils.FirebaseAnalytic
import com.example.status_saver.utils.PathListSingelton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Views are nullable fields because they only exist after inflation; inits assigns them, and every
 * method here that touches them must run after onViewCreated.
 */
class DashboardFragment : BaseFragment() {

    private var download_recycle: RecyclerView? = null
    private var directmsg: LinearLayout? = null
    private var chatRecover_btn: FloatingActionButton? = null
    private var mystatus: LinearLayout? = null
    private var business_wa: LinearLayout? = null
    private var viewall_downloadstatus: TextView? = null
    private var recentstatus: RecyclerView? = null
    private var download_video_recycle: RecyclerView? = null
    /**
     * Request code for the notification listener settings screen; onActivityResult matches it and
     * then opens the chat recovery screen.
     */
    private val REQUEST_NOTIFICATION_LISTENER = 1
    private var no_recentStatus: ImageView? = null
    private var no_downloadstatus: ImageView? = null
    private var no_downloadvideo: ImageView? = null
    var sendmsg: Button? = null
    private var viewall_status: TextView? = null
    private var media_recover: LinearLayout? = null
    private var viewall_downloadVideo: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked, so the toolbar menu would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_dashboard, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before recentItem, which writes into the views that inits binds.
        inits(view)
        //.............. get Data ...........................//
        CoroutineScope(Dispatchers.Default).launch {
            PathListSingelton.getAllList()
            PathListSingelton.statusImageList
            myViewModel.fetchFromDb()
        }
        recentItem()
    }


    //    download_view
    private fun getDownloadVideo() {
        // From R onward the download list is filled without a permission check. Below R it is
        // filled only when both read and write storage permissions are granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Constant.getSocialMediaDownloaded(requireContext())
        } else {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                Constant.getSocialMediaDownloaded(requireContext())
            }
        }
        // The adapter is built on downloadAllVideos whether or not the list was refilled above, so
        // a denied permission leaves whatever the list already held.
        download_video_recycle!!.adapter =
            DownlaodVideoAdapter(
                requireContext(),
                PathListSingelton.downloadAllVideos,
                "dashboard"
            )

        // downloadAllVideos must be non-null here; the !! throws a NullPointerException otherwise.
        if (PathListSingelton.downloadAllVideos!!.isEmpty()) {
            no_downloadvideo!!.visibility = View.VISIBLE
            // INVISIBLE keeps the list's layout space, unlike the GONE used for the saved list in
            // downloadStatus.
            download_video_recycle!!.visibility = View.INVISIBLE

        } else {
            no_downloadvideo!!.visibility = View.GONE
            download_video_recycle!!.visibility = View.VISIBLE

        }
    }

    /**
     * Refreshes the saved list and then reads it from PathListSingelton. The same list decides
     * whether the placeholder and the view-all link are shown.
     */
    private fun downloadStatus() {
        Constant.getSaveData(requireContext())
        // reversed() shows the list back to front; for a saved list [a, b, c] the adapter receives
        // [c, b, a]. getsaveAll must not return null, or the !! throws.
        var downloadAdapter = DownloadDashAdapter(PathListSingelton.getsaveAll()!!.reversed())
        download_recycle!!.adapter = downloadAdapter
        println("SaveImageFragment22.onCreateView image list...." + PathListSingelton.getsaveAll())
        // An empty saved list also hides the view-all link, so the user cannot open the full saved
        // screen when there is nothing in it.
        if (PathListSingelton.getsaveAll()!!.isEmpty()) {
            no_downloadstatus!!.visibility = View.VISIBLE
            download_recycle!!.visibility = View.GONE

            viewall_downloadstatus?.visibility = View.GONE//view all

        } else {
            no_downloadstatus!!.visibility = View.GONE
            download_recycle!!.visibility = View.VISIBLE
            viewall_downloadstatus?.visibility = View.VISIBLE //view all
        }
    }

    //    .................. recent item method..........//
    private fun recentItem() {
        if (isPackageInstalled(Constant.regularWhatsAppPackage)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Q onward the code reads normalWhatsappAllDocumentList after the loader
                // returns, so that list is where the folder's items are expected.
                loadStatusFromFolderForHigher(Constant.normalWhatsapp)
                if (PathListSingelton.normalWhatsappAllDocumentList.size > 0) {
                    var recentAdapter = RecentAdapter(
                        requireContext(), PathListSingelton.normalWhatsappAllDocumentList.reversed()
                    )
                    recentstatus?.adapter = recentAdapter
                    no_recentStatus?.visibility = View.GONE
                    recentstatus?.visibility = View.VISIBLE
                } else {

                    // The business fallback on Q and above fills the same
                    // normalWhatsappAllDocumentList, so the list check below repeats the same test
                    // on the newly loaded contents.
                    if (isPackageInstalled(Constant.businessWhatsAppPackage)) {
                        loadStatusFromFolderForHigher(Constant.businessWhatappPath)
                        if (PathListSingelton.normalWhatsappAllDocumentList.size > 0) {
                            var recentAdapter = RecentAdapter(
                                requireContext(),
                                PathListSingelton.normalWhatsappAllDocumentList.reversed()
                            )
                            recentstatus?.adapter = recentAdapter
                            no_recentStatus?.visibility = View.GONE
                            recentstatus?.visibility = View.VISIBLE

                            // When the recent list shows the business fallback, the view-all link
                            // is hidden.
                            viewall_status?.visibility = View.GONE
                        } else {
                            no_recentStatus?.visibility = View.VISIBLE
                            recentstatus?.visibility = View.GONE
                            viewall_status?.visibility = View.GONE
                        }
                    } else {
                        no_recentStatus?.visibility = View.VISIBLE
                        recentstatus?.visibility = View.GONE
                    }
                }
            } else {
                // Below Q the regular folder result is read from statusImageList, which may be
                // null; the check guards both null and empty.
                loadStatusForLowerDevice(Constant.belowDeviceNormalStatus)
                if (PathListSingelton.statusImageList != null && PathListSingelton.statusImageList!!.size > 0) {
                    var recentAdapter = RecentAdapter(
                        requireContext(), PathListSingelton.statusImageList?.reversed()
                    )
                    recentstatus?.adapter = recentAdapter
                    no_recentStatus?.visibility = View.GONE
                    recentstatus?.visibility = View.VISIBLE
                } else {
                    if (isPackageInstalled(Constant.businessWhatsAppPackage)) {
                        // loadNormalDataOnLowerDevice returns as soon as its thread starts. If
                        // that thread later finds items, it shows an ad and navigates to the
                        // my-status screen.
                        loadNormalDataOnLowerDevice(Constant.belowDeviceBusinessStatus)
                        if (PathListSingelton.normalWhatsappAllDocumentList.size > 0) {
                            var recentAdapter = RecentAdapter(
                                requireContext(),
                                PathListSingelton.normalWhatsappAllDocumentList.reversed()
                            )
                            recentstatus?.adapter = recentAdapter
                            no_recentStatus?.visibility = View.GONE
                            recentstatus?.visibility = View.VISIBLE
                        } else {
                            no_recentStatus?.visibility = View.VISIBLE
                            recentstatus?.visibility = View.GONE
                        }
                    } else {
                        no_recentStatus?.visibility = View.VISIBLE
                        recentstatus?.visibility = View.GONE
                    }
                }

            }
        } else if (isPackageInstalled(Constant.businessWhatsAppPackage)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                loadStatusFromFolderForHigher(Constant.businessWhatappPath)
                if (PathListSingelton.normalWhatsappAllDocumentList.size > 0) {
                    var recentAdapter = RecentAdapter(
                        requireContext(), PathListSingelton.normalWhatsappAllDocumentList.reversed()
                    )
                    recentstatus?.adapter = recentAdapter
                    no_recentStatus?.visibility = View.GONE
                    recentstatus?.visibility = View.VISIBLE
                } else {
                    no_recentStatus?.visibility = View.VISIBLE
                    recentstatus?.visibility = View.GONE
                }
            } else {
                // As in the branch above, the check on the next line runs right after the loader
                // thread starts.
                loadNormalDataOnLowerDevice(Constant.belowDeviceBusinessStatus)
                if (PathListSingelton.statusImageList != null && PathListSingelton.statusImageList!!.size > 0) {
                    var recentAdapter = RecentAdapter(
                        requireContext(), PathListSingelton.statusImageList?.reversed()
                    )
                    recentstatus?.adapter = recentAdapter
                    no_recentStatus?.visibility = View.GONE
                    recentstatus?.visibility = View.VISIBLE
                } else {
                    no_recentStatus?.visibility = View.VISIBLE
                    recentstatus?.visibility = View.GONE
                }
            }

        } else {
            // Neither package is installed, so only the placeholder image is shown.
            no_recentStatus?.visibility = View.VISIBLE
            recentstatus?.visibility = View.GONE
        }
    }


    //    ..................... inits .............................//
    private fun inits(v: View) {
        viewall_status = v.findViewById(R.id.viewall_status)// view all
        media_recover = v.findViewById(R.id.media_recover)
        viewall_downloadstatus = v.findViewById(R.id.viewall_downloadstatus)
        viewall_downloadVideo = v.findViewById(R.id.viewall_downloadVideo)
        no_downloadstatus = v.findViewById(R.id.no_downloadstatus)
        no_downloadvideo = v.findViewById(R.id.no_downloadvideo)
        chatRecover_btn = v.findViewById(R.id.chatRecover_btn)
        download_recycle = v.findViewById(R.id.download_recycle)
        no_recentStatus = v.findViewById(R.id.no_status)
        directmsg = v.findViewById(R.id.directmsg)
        mystatus = v.findViewById(R.id.simple_wa)
        business_wa = v.findViewById(R.id.bussine_wa)
        recentstatus = v.findViewById(R.id.recent_status)
        download_video_recycle = v.findViewById(R.id.download_video_recycle)
    }

    //    ..................... clicklistener .............................//
    private fun clickListner() {
//    ..................... view_all_download video
        viewall_downloadVideo?.setOnClickListener {
            // Opens the downloads pager screen directly, with no ad shown first.
            findNavController().navigate(R.id.action_dashboardFragment_to_downloadViewPagerFragment)
        }

        media_recover?.setOnClickListener {
            // From R onward the screen needs all-files access. Without it, the app's own settings
            // page is opened (the Uri names this package), and the tap does not navigate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    val intent = Intent()
                    intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                    val uri = Uri.fromParts("package", requireContext().packageName, null)
                    intent.data = uri
                    startActivity(intent)
                } else {
                    // Navigation happens only inside toLaunchPageInAfterAd, so it runs when the ad
                    // engine invokes that callback.
                    MainActivityEngine.showFullAd(
                        requireActivity(),
                        object : OnAdShownListener {
                            override fun toLaunchPageInAfterAd() {
                                findNavController().navigate(R.id.action_dashboardFragment_to_mediaRecoverFragment)

                            }
                        })


                }
            } else {
                //........... for lower 11........................//
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    MainActivityEngine.showFullAd(
                        requireActivity(),
                        object : OnAdShownListener {
                            override fun toLaunchPageInAfterAd() {
                                findNavController().navigate(R.id.action_dashboardFragment_to_mediaRecoverFragment)

                            }
                        })
                } else {
                    // Requests both storage permissions with request code 1.
                    ActivityCompat.requestPermissions(
                        requireActivity(), arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ), 1
                    )
                }

            }
            // The analytics event is logged on every tap, whether the user navigated, was sent to
            // settings or was asked for permission.
            var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(
                requireContext()
            )
            firebaseAnalytics.logEvent(FirebaseAnalytic.MEDIA_RECOVER, null)

        }


        // .................viewall_downlad_status..............................//
        viewall_downloadstatus?.setOnClickListener {
            // The view-all saved link always shows the ad before navigating to the saved screen;
            // it needs no permission check.
            MainActivityEngine.showFullAd(
                requireActivity(),
                object : OnAdShownListener {
                    override fun toLaunchPageInAfterAd() {
                        findNavController().navigate(R.id.action_dashboardFragment_to_saveFragment)
                    }
                })
            var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(
                requireContext()
            )
            firebaseAnalytics.logEvent(FirebaseAnalytic.VIEW_ALL_SAVE_SATUS, null)

        }

//    ..................... viewall_status..............................//
        viewall_status?.setOnClickListener {
            // If the regular package is installed and its list already holds items, the regular
            // status flow runs. If only the business package is installed, the business flow runs.
            // Otherwise the tap only logs the event.
            if (isPackageInstalled(Constant.regularWhatsAppPackage)) {

                if (PathListSingelton.normalWhatsappAllDocumentList.size > 0) {
                    whatsAppNormal()
                } else {
                    if (isPackageInstalled(Constant.businessWhatsAppPackage)) {
                        if (PathListSingelton.normalWhatsappAllDocumentList.size > 0) {
                            whatsBussines()
                        }
                    }
                }
            } else {
                if (isPackageInstalled(Constant.businessWhatsAppPackage)) {
                    whatsBussines()
                }
            }
            var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(
                requireContext()
            )
            firebaseAnalytics.logEvent(FirebaseAnalytic.VIEW_ALL_STATUS, null)

        }


//    ..................... chat recover..............................//
        chatRecover_btn?.setOnClickListener {
            // Goes to chat recovery after an ad when notification listener access is already
            // granted. Otherwise it shows a dialog that sends the user to the system settings.
            if (Constant.hasNotificationListenerPermission(requireActivity())) {
                MainActivityEngine.showFullAd(
                    requireActivity(),
                    object : OnAdShownListener {
                        override fun toLaunchPageInAfterAd() {
                            findNavController().navigate(R.id.action_dashboardFragment_to_chatRecoverFragment)

                        }
                    })
            } else {
                val customDialogView: View = LayoutInflater.from(requireContext())
                    .inflate(R.layout.notificationdialog, null)
                val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
                // below line is use to set
                // that we want to use a custom view
                // and passing our custom view in it.
                builder.setView(customDialogView)

                // below line is use to add cancellable
                // method for our custom dialog view.
                builder.setCancelable(true)

                // below line is use to create the alert
                // dialog and show it at a time.
                var notifyDialog: AlertDialog = builder.create()
                // The button is looked up in the inflated custom view, not in the fragment's
                // layout, because it belongs to the dialog.
                var allow_btn: Button = customDialogView.findViewById(R.id.allow_btn)
                notifyDialog.show()
                // Opens the notification listener settings and closes the dialog. onActivityResult
                // navigates to chat recovery on return without checking resultCode.
                allow_btn.setOnClickListener {
                    requestNotificationListenerPermission()
                    notifyDialog.dismiss()
                    println("DashboardFragment.clickListner  if")
                }
            }
            var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(
                requireContext()
            )
            firebaseAnalytics.logEvent(FirebaseAnalytic.CHAT_RECOVER, null)

        }


//    ..................... Business Wa..............................//
        business_wa?.setOnClickListener {
            // Same permission flow as the mystatus tile, but for the business status folder and
            // REQUEST_CODE_BUSINESS.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    MainActivityEngine.showFullAd(
                        requireActivity(),
                        object : OnAdShownListener {
                            override fun toLaunchPageInAfterAd() {

                                whatsBussines()

                            }
                        })
                } else {
                    val intent = Intent()
                    intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                    val uri = Uri.fromParts("package", requireContext().packageName, null)
                    intent.data = uri
                    // Started for a result, so on return onActivityResult loads the business
                    // folder. That load runs whatever the user chose in settings.
                    startActivityForResult(intent, Constant.REQUEST_CODE_BUSINESS)
                }
            } else {
                //........... for lower 11........................//
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    MainActivityEngine.showFullAd(
                        requireActivity(),
                        object : OnAdShownListener {
                            override fun toLaunchPageInAfterAd() {
                                whatsBussines()

                            }
                        })
                } else {
                    // Below R, with neither storage permission granted, this method asks for them
                    // using the business request code.
                    permissionForLowerDevice(Constant.REQUEST_CODE_BUSINESS)
                }

            }
            var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(
                requireContext()
            )
            firebaseAnalytics.logEvent(FirebaseAnalytic.BUSINESS_WA_STATUS, null)

        }

//    ..................... direct message..............................//
        directmsg?.setOnClickListener {
            // Shows the ad and then opens the video download screen; no permission check is made.
            MainActivityEngine.showFullAd(
                requireActivity(),
                object : OnAdShownListener {
                    override fun toLaunchPageInAfterAd() {
                        findNavController().navigate(R.id.action_dashboardFragment_to_socialMediaVideoDownloadFragment)

                    }
                })

            var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(
                requireContext()
            )
            firebaseAnalytics.logEvent(FirebaseAnalytic.DIRECT_MSG, null)

        }


//    ..................... mystatus..............................//
        mystatus?.setOnClickListener {

            // From R onward, all-files access is required. With it, the ad is shown and
            // whatsAppNormal runs in its callback. Without it, the settings page is opened for
            // REQUEST_CODE_NORMAL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    println("DashboardFragment.clickListne  mystatus called...")
                    MainActivityEngine.showFullAd(
                        requireActivity(),
                        object : OnAdShownListener {
                            override fun toLaunchPageInAfterAd() {
                                whatsAppNormal()

                            }
                        })
                } else {
                    val intent = Intent()
                    intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                    val uri = Uri.fromParts("package", requireContext().packageName, null)
                    intent.data = uri
                    startActivityForResult(intent, Constant.REQUEST_CODE_NORMAL)
                }
            } else {
                //........... for lower 11........................//
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    MainActivityEngine.showFullAd(
                        requireActivity(),
                        object : OnAdShownListener {
                            override fun toLaunchPageInAfterAd() {
                                whatsAppNormal()

                            }
                        })
                } else {
                    // Below R, with neither storage permission granted, this method asks for them
                    // using the normal request code.
                    permissionForLowerDevice(Constant.REQUEST_CODE_NORMAL)
                }

            }
            var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(
                requireContext()
            )
            firebaseAnalytics.logEvent(FirebaseAnalytic.WA_STATUS, null)

        }
    }


    /**
     * Routes returns from settings screens by request code. The two storage codes reload their
     * folder, which shows an ad and opens my-status if items are found. The notification code
     * opens chat recovery. Other codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constant.REQUEST_CODE_NORMAL) {
            loadNormalDataOnHigherDevice(Constant.normalWhatsapp)
        } else if (requestCode == Constant.REQUEST_CODE_BUSINESS) {
            loadNormalDataOnHigherDevice(Constant.businessWhatappPath)
        } else if (requestCode == REQUEST_NOTIFICATION_LISTENER) {

            findNavController().navigate(R.id.action_dashboardFragment_to_chatRecoverFragment)

        }
    }

    /**
     * Only grantResults[0] is checked, which is the read permission because it is listed first in
     * every request here. For example, [GRANTED, DENIED] counts as granted. A denial under a known
     * code does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == Constant.REQUEST_CODE_NORMAL) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this.context, "Permission granted", Toast.LENGTH_LONG).show()
                // Calls loadStatusForLowerDevice directly on the main thread, so it loads the
                // folder but shows no ad and does not navigate.
                loadStatusForLowerDevice(Constant.belowDeviceNormalStatus)
            }
        } else if (requestCode == Constant.REQUEST_CODE_BUSINESS) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this.context, "Permission granted", Toast.LENGTH_LONG).show()
                loadStatusForLowerDevice(Constant.belowDeviceBusinessStatus)
            }
        } else {
            // Any request code other than the two storage codes shows this message, whatever the
            // grant results were.
            Toast.makeText(this.context, "Permission Needed To Run The App", Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Asks for permissions only when both read and write are denied. If either one is granted it
     * loads at once; for example, read granted with write denied goes straight to the load for the
     * matching code.
     */
    private fun permissionForLowerDevice(requestno: Int) {
        if ((ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED) && (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED)
        ) {
            // The request code passed in is reused, so onRequestPermissionsResult can tell the
            // normal and business folders apart.
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), requestno
            )
        } else {
            // A requestno that matches neither constant does nothing in this branch.
            if (requestno == Constant.REQUEST_CODE_NORMAL) {
                loadNormalDataOnLowerDevice(Constant.belowDeviceNormalStatus)
            } else if (requestno == Constant.REQUEST_CODE_BUSINESS) {
                loadNormalDataOnLowerDevice(Constant.belowDeviceBusinessStatus)
            }
        }
    }

    // ..............My Status Code ..........////////...........//
    @SuppressLint("SuspiciousIndentation")
    private fun loadNormalDataOnHigherDevice(statusFolderPathhForBoth: String) {
        // The load is cancelled with the view, so a user who leaves is not taken anywhere.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // The loader runs in a child coroutine that is awaited right away, so the list size
            // check below only runs once loading has finished.
            val j1 = async {
                loadStatusFromFolderForHigher(statusFolderPathhForBoth)
                println("DashboardFragment11.loadNormalDataOnHigherDevice method is called" + PathListSingelton.normalWhatsappAllDocumentList.size)
            }
            j1.await()
            // The ad, the navigation and the toast touch the UI, so they switch to the main
            // dispatcher. Because the scope belongs to the view lifecycle, requireActivity is
            // still attached when this runs.
            withContext(Dispatchers.Main) {
                if (PathListSingelton.normalWhatsappAllDocumentList.size > 0) {
                    MainActivityEngine.showFullAd(
                        requireActivity(),
                        object : OnAdShownListener {
                            override fun toLaunchPageInAfterAd() {
                                findNavController().navigate(R.id.action_dashboardFragment_to_myStatusFragment)
                            }
                        })
                } else {
                    // Nothing was found in the folder, so a short toast is shown and no navigation
                    // happens.
                    Toast.makeText(context, "No status found ", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Loads the folder on a plain Thread. It then posts the ad-or-toast decision through handler,
     * so the UI work is queued after the load completes.
     */
    private fun loadNormalDataOnLowerDevice(statusPath: String) {
//        ......................... Handler Method to load data................................///////////
        @SuppressLint("VisibleForTests") val thread = Thread {
            loadStatusForLowerDevice(statusPath)
            handler.post(Runnable {
                // If the fragment was detached while the thread ran, the post stops here.
                // requireActivity would throw IllegalStateException when the fragment is not
                // attached.
                if (!isAdded) return@Runnable
                // statusImageList may be null or empty after the load; both cases fall through to
                // the toast.
                if (PathListSingelton.statusImageList != null && PathListSingelton.statusImageList!!.size > 0) {
                    MainActivityEngine.showFullAd(
                        requireActivity(),
                        object : OnAdShownListener {
                            override fun toLaunchPageInAfterAd() {
                                findNavController().navigate(R.id.action_dashboardFragment_to_myStatusFragment)
                            }
                        })


                } else {
                    Toast.makeText(context, " No Status Available", Toast.LENGTH_SHORT).show()
                }
            })
        }
        thread.start()
    }


    /**
     * Below Q, this method only loads the business folder and does not show an ad or navigate.
     * From Q onward, the coroutine loader does both when items are found.
     */
    fun whatsBussines() {
        if (isPackageInstalled(Constant.businessWhatsAppPackage)) {
            // From Q onward the status folder is read through the coroutine loader; earlier
            // versions read the folder below the external storage root.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                loadNormalDataOnHigherDevice(Constant.businessWhatappPath)
            } else {
                loadStatusForLowerDevice(Constant.belowDeviceBusinessStatus)
            }
        } else {
            println("DashboardFragment.onClick  business whatsapp not install")
            Toast.makeText(context, "WhatsApp Business is not install", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * From Q onward, the coroutine loader is used. Below Q, the thread loader is used. Both show
     * the ad and open my-status only when the folder yielded items.
     */
    fun whatsAppNormal() {
        if (isPackageInstalled(Constant.regularWhatsAppPackage)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                loadNormalDataOnHigherDevice(Constant.normalWhatsapp)
            } else {
                loadNormalDataOnLowerDevice(Constant.normalWhatsapp)
            }
        } else {
            println("DashboardFragment.onClick  business whatsapp not install")
            Toast.makeText(context, "WhatsApp is not install", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.actionbar_menu, menu)
        // The menu is inflated before the super call, so these items are added to the menu passed
        // in.
        super.onCreateOptionsMenu(menu, inflater)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home button goes back one step in the navigation graph.
            android.R.id.home -> {
                findNavController().navigateUp()
                return true
            }

            // Opens the fixed policy page in whichever app handles ACTION_VIEW for that Uri.
            R.id.privacy -> {
                val url =
                    "https://policy.example/app/privacy"
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                startActivity(i)
                return true
            }

            R.id.rate -> {
                // Tries the store app scheme first. If no app handles it, startActivity throws
                // ActivityNotFoundException, and the catch opens the same listing as a web page.
                try {
                    val marketIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=${activity?.packageName}")
                    )
                    startActivity(marketIntent)
                } catch (e: ActivityNotFoundException) {
                    val marketIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=${activity?.packageName}")
                    )
                    startActivity(marketIntent)
                }
                return true
            }

            // Sends a plain-text share with the store link built from the package name. With no
            // return here, the branch falls through to super.onOptionsItemSelected, whose result
            // is returned.
            R.id.shareapp -> {
                val shareapp = Intent()
                shareapp.action = Intent.ACTION_SEND
                val share: String =
                    "I suggest this app for you : https://play.google.com/store/apps/details?id=" + (activity?.packageName)
                shareapp.putExtra(Intent.EXTRA_TEXT, share) // some body text
                shareapp.type = "text/plain"
                startActivity(shareapp)


            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Opens the system notification listener settings. The result returns through onActivityResult
     * under REQUEST_NOTIFICATION_LISTENER.
     */
    fun requestNotificationListenerPermission() {
        val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
        startActivityForResult(intent, REQUEST_NOTIFICATION_LISTENER)
    }


    /**
     * Runs on every return to this screen, so the saved and downloaded lists show changes made
     * elsewhere. The click handlers are attached here too, which means taps are only handled once
     * the fragment has been resumed.
     */
    override fun onResume() {
        super.onResume()
        downloadStatus()
        clickListner()
        getDownloadVideo()
    }
}
