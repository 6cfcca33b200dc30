/*
 * Previews one saved, recovered or status image or video chosen by the "video_path" and "location"
 * intent extras, and shows the related items in a grid inside a persistent bottom sheet. The
 * location decides which PathListSingelton list feeds the grid and which of the save, share,
 * repost and delete buttons appear. Tapping a grid item comes back through onItemClick and swaps
 * the preview with changeImageWithPAth. Delete removes files, updates the shared lists and reloads
 * them on a background thread. Save shows a full-screen ad first, then copies through MediaStore
 * on Android Q and above or into the app's external files directory below Q. Share and repost send
 * content URIs through the result launcher, which shows a confirmation dialog when the receiving
 * app reports RESULT_OK.
 */
package com.example.status_saver;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cv.status.R;
import com.renmerel.adengine.MainActivityEngine;
import com.renmerel.adengine.listeners.OnAdShownListener;
import com.example.status_saver.adapters.BottomSheetAdapter;
import com.example.status_saver.adapters.SaveBottomAdapter;
import com.example.status_saver.intefaces.OnSaveItemClickListeners;
import com.example.status_saver.utils.Constant;
import com.example.status_saver.utils.FirebaseAnalytic;
import com.example.status_saver.utils.PathListSingelton;
import com.example.status_saver.utils.SingleMediaScanner;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

/**
 * Implements OnSaveItemClickListeners so SaveBottomAdapter can hand a tapped grid path back to
 * onItemClick.
 */
public class PreViewActivity extends AppCompatActivity implements OnSaveItemClickListeners {

    Toolbar toolbar;
    VideoView videoPreview;
    ImageView imagePreview;

    Intent intent;


    CardView imagecard;

    /**
     * Each button's visibility is set per location in onCreate, so a button's handler only runs in
     * the modes that show it.
     */
    Button delete,save,share,repost;

    private BottomSheetBehavior<View> bottomSheetBehavior;

    /**
     * video_path is the item opened at launch and is never updated by grid taps, so the
     * single-item save, share, repost and delete actions always use this launch path. location
     * picks the mode: "Save", "Recent", "MyStatus" or "recover".
     */
    String video_path,location;

    /**
     * Assigned only in the "Save" and "recover" branches of onCreate, and in "recover" only when
     * the path ends in .png, .jpg or .mp4; it stays null in every other case.
     */
    private SaveBottomAdapter saveBottomAdapter;



    /**
     * Registered as a field initializer, so registration happens while the activity is being
     * constructed, before it is started, which the Activity Result API requires. Both share and
     * repost launch through it.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    System.out.println("PreViewActivity.onActivityResult "+result.getResultCode());
                    // The dialog appears only when the receiving app returns RESULT_OK; any other
                    // result code is printed and otherwise ignored.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        LottieDialog lottieDialog = new LottieDialog(PreViewActivity.this, "Shared Successfully");
                        lottieDialog.show();
                    }
                }
            }
    );

    /**
     * Binds the toolbar and the four action buttons; it has to run before onCreate sets their
     * visibility or click listeners.
     */
    private void init() {
        toolbar = findViewById(R.id.toolbar_preview);
        save=findViewById(R.id.save);
        share=findViewById(R.id.share);
        repost=findViewById(R.id.repost);
        delete=findViewById(R.id.delete);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_view);


        init();

        View bottomSheet = findViewById(R.id.persistent_bottom_sheet);

        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);


        // The sheet cannot be hidden, peeks 500 pixels with an animated change, and skips the
        // collapsed state when it is dragged down from expanded.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomSheetBehavior.setHideable(false);
        bottomSheetBehavior.setSkipCollapsed(true);
        bottomSheetBehavior.setPeekHeight(500,true);

        // The 1550 pixel limit is reapplied in onSlide below, so the sheet is capped at this
        // height on every drag.
        bottomSheetBehavior.setMaxHeight(1550);



        RecyclerView image_recycle = findViewById(R.id.image_bottom);
        // Grid of three columns; its adapter is set further down, and only in some location
        // branches.
        image_recycle.setLayoutManager(new GridLayoutManager(PreViewActivity.this,3));



        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                bottomSheetBehavior.setMaxHeight(1550);

            }
        });



        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Image");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Share, repost and delete start hidden, and the branches below show them only where they
        // apply. Save stays visible unless a branch hides it.
        share.setVisibility(View.GONE);
        repost.setVisibility(View.GONE);
        delete.setVisibility(View.GONE);





        imagePreview = findViewById(R.id.image_preview);
        imagecard = findViewById(R.id.imagecard);

        videoPreview = findViewById(R.id.video_preview);

        intent = getIntent();

        // Both extras must be present: location.equals and video_path.endsWith are called on them
        // directly, so a missing extra throws a NullPointerException here.
        video_path = intent.getStringExtra("video_path");
        location= intent.getStringExtra("location");


        if (location.equals("Save")) {


            // The grid shows every saved item, and passing this activity as listener routes taps
            // to onItemClick. This mode offers share, repost and delete but not save.
            saveBottomAdapter=new SaveBottomAdapter(this, PathListSingelton.INSTANCE.getsaveAll(),this);
            image_recycle.setAdapter(saveBottomAdapter);

            save.setVisibility(View.GONE);
            share.setVisibility(View.VISIBLE);
            repost.setVisibility(View.VISIBLE);
            delete.setVisibility(View.VISIBLE);


        } else if (location.equals("Recent")) {

            // The "Recent" branch sets no grid adapter and leaves the default button visibility.
            // Its Glide load is repeated by changeImageWithPAth below.
            if (video_path.endsWith(".jpg") || video_path.endsWith(".png")) {
                Glide.with(this)
                        .load(video_path)
                        .into(imagePreview);


            }
        } else if (location.equals("MyStatus")) {

            if (video_path.endsWith(".jpg") || video_path.endsWith(".png")) {
                image_recycle.setAdapter(new BottomSheetAdapter(this, PathListSingelton.INSTANCE.getStatusImageList()));

            } else if (video_path.endsWith(".mp4")) {

                image_recycle.setAdapter(new BottomSheetAdapter(this, PathListSingelton.INSTANCE.getStatusVideoList()));

            }

            save.setVisibility(View.VISIBLE);
            share.setVisibility(View.GONE);
            repost.setVisibility(View.GONE);


        } else if (location.equals("recover")) {


            // Recovered items get the recovered image or video list by extension; any other
            // extension leaves saveBottomAdapter null, so the grid gets a null adapter.
            if (video_path.endsWith(".png")||video_path.endsWith(".jpg")) {

                saveBottomAdapter=new SaveBottomAdapter(this, PathListSingelton.INSTANCE.getRecoverImages(),this);

            } else if (video_path.endsWith(".mp4")) {

                saveBottomAdapter=new SaveBottomAdapter(this, PathListSingelton.INSTANCE.getRecoverVideos(),this);

            }

            image_recycle.setAdapter(saveBottomAdapter);


            save.setVisibility(View.GONE);
            share.setVisibility(View.VISIBLE);
            repost.setVisibility(View.VISIBLE);

            delete.setVisibility(View.GONE);


        }

        // Called once for the launch path; later grid taps call the same method through
        // onItemClick.
        changeImageWithPAth(video_path);



        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With a multi-selection in the adapter, each selected file is deleted in turn.
                // Otherwise only video_path is deleted.
                if (saveBottomAdapter.shareSelectionList().size() > 0) {

                    for (String path : saveBottomAdapter.shareSelectionList()) {


                        File file = new File(path);
                        // Only a successful File.delete removes the path from the saved lists. A
                        // failed delete shows "Not Deleted" and moves on to the next path.
                        if (file.delete()) {

                            if (path.contains(".jpg") || path.contains(".png")) {


                                PathListSingelton.INSTANCE.getsaveAll().remove(path);

                                PathListSingelton.INSTANCE.getsaveImages().remove(path);


                            } else if (path.contains(".mp4")) {


                                PathListSingelton.INSTANCE.getsaveAll().remove(path);

                                PathListSingelton.INSTANCE.getsaveVideos().remove(path);


                            }

                            // getSaveItem clears all three saved lists and refills them on a new
                            // thread. finish does not end the loop, so the remaining selected
                            // paths are still processed.
                            getSaveItem();

                            Toast.makeText(PreViewActivity.this, "Deleted Successfully ", Toast.LENGTH_SHORT).show();

                            finish();


                        } else {

                            Toast.makeText(PreViewActivity.this, "Not Deleted ", Toast.LENGTH_SHORT).show();

                        }


                    }

                } else {

                    // No selection, so the file opened at launch is deleted. A .jpg or .png is
                    // removed from the all and images lists, and a .mp4 from the all and videos
                    // lists.
                    File file = new File(video_path);
                    System.out.println("PreViewActivity.onClick file   " + file);

                    if (file.delete()) {

                        if (video_path.contains(".jpg") || video_path.contains(".png")) {


                            PathListSingelton.INSTANCE.getsaveAll().remove(video_path);

                            PathListSingelton.INSTANCE.getsaveImages().remove(video_path);


                        } else if (video_path.contains(".mp4")) {

                            getSaveItem();


                            PathListSingelton.INSTANCE.getsaveAll().remove(video_path);

                            PathListSingelton.INSTANCE.getsaveVideos().remove(video_path);


                        }


                        // The reload runs after removal; the activity then finishes, and the
                        // refill thread keeps running after it.
                        getSaveItem();


                        System.out.println("PreViewActivity.onClick  after remove item List size");
                        System.out.println("PreViewActivity.onClick....save all 2222....." + PathListSingelton.INSTANCE.getsaveAll().size());
                        System.out.println("PreViewActivity.onClick....save image 2222....." + PathListSingelton.INSTANCE.getsaveImages().size());


                        Toast.makeText(PreViewActivity.this, "Deleted Successfully ", Toast.LENGTH_SHORT).show();


                        finish();
                    } else {

                        Toast.makeText(PreViewActivity.this, "Not Deleted ", Toast.LENGTH_SHORT).show();

                    }

                }



                // The delete event is logged after every click, whether or not any file was
                // deleted.
                FirebaseAnalytics.getInstance(PreViewActivity.this).logEvent(FirebaseAnalytic.INSTANCE.getDELETE(), null);


            }
        });


        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sends every selected file that exists and is readable as one
                // ACTION_SEND_MULTIPLE with the wildcard type, so images and videos can be mixed.
                if (saveBottomAdapter.shareSelectionList().size() > 0) {

                    System.out.println("PreViewActivity.onClick file share " + saveBottomAdapter.shareSelectionList().size());

                    ArrayList<Uri> imageUris = new ArrayList<>();

                    for (String path : saveBottomAdapter.shareSelectionList()) {

                        File file = new File(path);

                        // Files that are missing or unreadable are skipped silently. If none are
                        // left, nothing is launched, but the analytics event below is still
                        // logged.
                        if (file.exists() && file.canRead()) {
                            // Get a content URI for the file using FileProvider
                            Uri imageUri = FileProvider.getUriForFile(PreViewActivity.this, getPackageName() + ".provider", file);

                            imageUris.add(imageUri);
                        }
                    }

                    if (!imageUris.isEmpty()) {

                        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                        shareIntent.setType("*/*");
                        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);

                        // Lets the receiving app read the content URIs without holding storage
                        // permission.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        someActivityResultLauncher.launch(shareIntent);


                    }


                } else {

                    // The single-item share sends video_path alone.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/jpeg");
                    // A video replaces the image type with its own.
                    if (video_path.contains(".mp4")) shareIntent.setType("video/mp4");


                    File file = new File(video_path);

                    System.out.println("PreViewActivity.onClick " + getPackageName());

                    Uri imageUri = FileProvider.getUriForFile(PreViewActivity.this, getPackageName() + ".provider", file);

                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


                    someActivityResultLauncher.launch(shareIntent);

                }


                FirebaseAnalytics.getInstance(PreViewActivity.this).logEvent(FirebaseAnalytic.INSTANCE.getSHARE(), null);

            }
        });


        // The ad comes first on both paths; the copy happens only inside toLaunchPageInAfterAd,
        // after the ad engine calls back.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // On Q and above, copyFile writes through MediaStore, and the save button is
                // hidden only after the copy returns without an IOException.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                    MainActivityEngine.Companion.showFullAd(PreViewActivity.this, new OnAdShownListener() {
                        @Override
                        public void toLaunchPageInAfterAd() {
                            try {
                                copyFile(new File(video_path), PreViewActivity.this);

                                save.setVisibility(View.GONE);
                            } catch (IOException e) {
                                // A failed copy is reported, and save stays for another try.
                                Toast.makeText(PreViewActivity.this, "Download Failed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                } else {


                    MainActivityEngine.Companion.showFullAd(PreViewActivity.this, new OnAdShownListener() {
                        @Override
                        public void toLaunchPageInAfterAd() {
                            // copyFileBelow10 uses this URI only to choose the name prefix and
                            // extension; the bytes are read from the video_path field.
                            copyFileBelow10(Uri.parse(video_path), PreViewActivity.this);
                        }
                    });

                    // Below Q the button is hidden as soon as the ad is requested, before the copy
                    // runs and whatever its outcome.
                    save.setVisibility(View.GONE);


                }

                // The save event is logged when the click happens, not when the copy completes.
                FirebaseAnalytics.getInstance(PreViewActivity.this).logEvent(FirebaseAnalytic.INSTANCE.getSAVE(), null);
            }
        });


        repost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (saveBottomAdapter.shareSelectionList().size() > 0) {

                    System.out.println("PreViewActivity.onClick file share " + saveBottomAdapter.shareSelectionList().size());

                    ArrayList<Uri> imageUris = new ArrayList<>();

                    for (String path : saveBottomAdapter.shareSelectionList()) {

                        File file = new File(path);

                        if (file.exists() && file.canRead()) {
                            // Get a content URI for the file using FileProvider
                            Uri imageUri = FileProvider.getUriForFile(PreViewActivity.this, getPackageName() + ".provider", file);

                            imageUris.add(imageUri);
                        }
                    }

                    if (!imageUris.isEmpty()) {

                        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                        shareIntent.setType("*/*");
                        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);

                        shareIntent.setPackage("com.whatsapp");

                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        someActivityResultLauncher.launch(shareIntent);


                    }


                } else {

                    Intent sharewa = new Intent(Intent.ACTION_SEND);
                    sharewa.setType("image/jpeg");
                    if (video_path.contains(".mp4")) sharewa.setType("video/mp4");


                    File file = new File(video_path);
                    sharewa.setPackage("com.whatsapp");

                    Uri imageUri = FileProvider.getUriForFile(PreViewActivity.this, getPackageName() + ".provider", file);

                    sharewa.putExtra(Intent.EXTRA_STREAM, imageUri);
                    sharewa.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    someActivityResultLauncher.launch(sharewa);


                }

                FirebaseAnalytics.getInstance(PreViewActivity.this).logEvent(FirebaseAnalytic.INSTANCE.getREPOST(), null);


            }
        });


    }

    /**
     * Copies src into DCIM/demo_saver through MediaStore on Q and above. Below Q it only
     * creates the app-specific directory and copies nothing.
     */
    public void copyFile( File src, Context context) throws IOException {

        // The directory under getExternalFilesDir is created on every call, even though the Q
        // branch below writes through MediaStore and not into it.
        File dir = new File(context.getExternalFilesDir("StatusDownloader").getPath());

        if (!dir.exists()) {

            dir.mkdirs();
        }


        // Get the current date and time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        // Resolution is one second, so two saves within the same second get the same display name.
        String currentDateTime = sdf.format(new Date());

        // Construct the new file name.
        String extension;
        String prefix;

        // Only .mp4 is kept as is; any other source, a .png for example, is named IMG_ with the
        // timestamp and ".jpg", while its bytes are copied unchanged.
        if (src.getPath().endsWith(".mp4")) {
            extension = ".mp4";
            prefix = "VID_";
        } else {
            extension = ".jpg";
            prefix = "IMG_";
        }

        String newFileName = prefix + currentDateTime + extension;



        // for check lower then 10 or not
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();

            //rename file name here
            System.out.println("ImageAdapter.copyFile image is save ");
            values.put(MediaStore.Images.Media.DISPLAY_NAME, newFileName);

            // The item goes into the DCIM/demo_saver folder of shared storage. RELATIVE_PATH
            // exists only from Q, which is why this block is guarded by the version check.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + "demo_saver");
            //get image type here
            Uri collection = null;
            if (src.getPath().endsWith(".mp4")) {
                values.put(MediaStore.Images.Media.MIME_TYPE, "video/mp4");
                // Videos go into the video collection with type video/mp4; everything else goes
                // into the images collection.
                collection = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
            } else {
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
                collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);

            }

            // insert creates an empty MediaStore row and returns its URI; the stream below writes
            // the file's bytes into that row.
            String dst = String.valueOf(context.getContentResolver().insert(collection, values));

            // try-with-resources closes both streams. An IOException from opening or copying
            // propagates to the caller, and the success toast is then skipped.
            try (InputStream inputStream = new FileInputStream(src);
                 OutputStream outputStream = context.getContentResolver().openOutputStream(Uri.parse(dst))) {
                IOUtils.copy(inputStream, outputStream);


            }

            Toast.makeText(context, "Download Successful", Toast.LENGTH_SHORT).show();

        }



    }

    /**
     * Copies the file at video_path into the StatusDownloader folder of the app's external files
     * directory, then starts a media scan of that folder.
     */
    public void copyFileBelow10(Uri sourceUri, Context context) {

        File dir = new File(context.getExternalFilesDir("StatusDownloader").getPath());
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // Get the current date and time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault());
        String currentDateTime = sdf.format(new Date());

        // Construct the new file name.
        String extension;
        String prefix;

        // Uses contains, so ".mp4" anywhere in the path, not only at the end, picks the VID_
        // prefix and .mp4 extension.
        if (sourceUri.getPath().contains(".mp4")) {
            extension = ".mp4";
            prefix = "VID_";
        } else {
            extension = ".jpg";
            prefix = "IMG_";
        }

        String newFileName = prefix + currentDateTime + extension;


        // The destination is dir, File.separator and the generated name, for example VID_ followed
        // by the millisecond timestamp and ".mp4".
        File destinationFile = new File(dir + File.separator + newFileName);

        try {
            // The name carries milliseconds, so two saves in one second keep both files.
            FileUtils.copyFile(new File(video_path), destinationFile);
            // The copied file's modified time is set to the current time.
            destinationFile.setLastModified(System.currentTimeMillis());
            // The scanner is created for the folder rather than for the copied file.
            new SingleMediaScanner(context, dir);

            LottieDialog lottieDialog = new LottieDialog(PreViewActivity.this, "Downloaded");
            lottieDialog.show();


        } catch (IOException e) {
            // Failures are printed and reported, and no dialog is shown.
            e.printStackTrace();
            Toast.makeText(context, "Download Failed", Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow is handled like the system back action.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish runs after super.onBackPressed has already handled the back press.
        finish();
    }


    /**
     * Called by SaveBottomAdapter for a grid tap. It collapses the sheet and previews the tapped
     * path, but leaves video_path unchanged.
     */
    @Override
    public void onItemClick(String path) {

        System.out.println("PreViewActivity.onItemClick " + path);

        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        changeImageWithPAth(path);

    }


    private void changeImageWithPAth(String path) {

        // Uses contains, not endsWith. A path with neither extension leaves the previous preview
        // and title in place.
        if (path.contains(".jpg")||path.contains(".png")) {

            imagePreview.setVisibility(View.VISIBLE);
            imagecard.setVisibility(View.VISIBLE);
            videoPreview.setVisibility(View.INVISIBLE);
            // Adds CLEAR_TOP to the stored launch intent object; nothing in this activity launches
            // that intent again.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            getSupportActionBar().setTitle("Image");
            Glide.with(this).load(path).into(imagePreview);


        } else if (path.contains(".mp4")) {

            imagePreview.setVisibility(View.INVISIBLE);
            imagecard.setVisibility(View.INVISIBLE);

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The image views become INVISIBLE rather than GONE, so they keep their layout space
            // while the video shows.
            videoPreview.setVisibility(View.VISIBLE);

            Uri video_uri = Uri.parse(path);
            getSupportActionBar().setTitle("Video");
            videoPreview.setVideoURI(video_uri);

            // A new MediaController is attached on each video switch and anchored to the video
            // view.
            MediaController mediaController = new MediaController(this);
            mediaController.setAnchorView(videoPreview);
            mediaController.setMediaPlayer(videoPreview);
            videoPreview.setMediaController(mediaController);

            // Playback starts as soon as the URI is set.
            videoPreview.start();

        }

        // The listener is set again on every call, replacing the previous one; tapping the video
        // collapses the sheet.
        videoPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

            }
        });

    }

    /**
     * Empties the three shared saved lists right away and refills them through
     * Constant.getSaveData on a new thread. Until that thread finishes, any reader of these lists
     * sees them empty or partly filled.
     */
    private void getSaveItem() {

        PathListSingelton.INSTANCE.getsaveImages().clear();
        PathListSingelton.INSTANCE.getsaveVideos().clear();
        PathListSingelton.INSTANCE.getsaveAll().clear();


        new Thread(new Runnable() {
            @Override
            public void run() {

                // Runs off the main thread and gets this activity as its Context, even when the
                // activity has already called finish.
                Constant.INSTANCE.getSaveData(PreViewActivity.this);

            }
        }).start();


    }


    @Override
    protected void onResume() {
        super.onResume();

    }


}
