/*
 * Shows status items in the main grid. Each row has a play mark for videos, a download button and
 * a thumbnail that opens PreViewActivity. A download tap first shows a full-screen ad through
 * MainActivityEngine, and the copy runs only in the after-ad callback. On Q and later, copyFile
 * streams the plain File into a MediaStore entry; below Q, copyFileBelow10 copies it into the
 * app's StatusDownloader folder. A per-bind model keeps the tick after a copy succeeds. The
 * Context passed in must be an Activity, because the ad call casts it.
 */
package com.example.status_saver.adapters;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cv.status.R;
import com.renmerel.adengine.MainActivityEngine;
import com.renmerel.adengine.listeners.OnAdShownListener;
import com.example.status_saver.PreViewActivity;
import com.example.status_saver.model.StatusModel;
import com.example.status_saver.utils.SingleMediaScanner;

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

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.MyViewHolder> {
    Context mainActivity;
    /**
     * Rows shown; the constructor stores the caller's list itself, not a copy.
     */
    ArrayList<StatusModel> imagelist = new ArrayList<>();

    public ImageAdapter(Context context, ArrayList<StatusModel> imageslist) {
        this.mainActivity = context;
        this.imagelist = imageslist;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows use the single_item layout, the same one SaveStatusAdapter inflates.
        View vieew = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item, parent, false);

        return new MyViewHolder(vieew);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
       StatusModel statusModel=imagelist.get(position);

        // Visibility is set in both cases because holders are recycled between rows.
        if(imagelist.get(position).isVideo()){
            holder.play.setVisibility(View.VISIBLE);
        }else{
            holder.play.setVisibility(View.GONE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            System.out.println("ImageAdapter.onBindViewHolder  "+imagelist.get(position).getPath());
            // Glide loads the thumbnail from the model's path string.
            Glide.with(mainActivity).load(imagelist.get(position).getPath()).into(holder.img);
        } else {

            Glide.with(mainActivity).load(imagelist.get(position).getPath()).into(holder.img);
        }
        // A new model is made on every bind and records only whether this row has been downloaded
        // while it stays bound, so the button starts as a download icon on every bind.
        StatusModel model=new StatusModel();
        // Reset on each bind so a recycled holder never carries another row's tick.
        holder.download.setImageResource(R.drawable.ic_download);
        holder.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                    // The flag is checked before the ad, so tapping a row already downloaded shows
                    // no ad.
                    if(!model.isDownload()){
                        // The cast needs mainActivity to be an Activity. The copy waits until the
                        // ad engine calls toLaunchPageInAfterAd.
                        MainActivityEngine.Companion.showFullAd((Activity)mainActivity, new OnAdShownListener() {
                            @Override
                            public void toLaunchPageInAfterAd() {
                                try

                                {

                                    // The stored path is opened as a plain File, which copyFile
                                    // reads with a FileInputStream.
                                    copyFile(new File(imagelist.get(position).getPath()),mainActivity);
                                    holder.download.setImageResource(R.drawable.ic_tickarrow);
                                    model.setDownload(true);
                                } catch (IOException e) {
                                    // A failed copy is reported, and the button keeps its
                                    // download icon.
                                    Toast.makeText(mainActivity, "Download Failed", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }


                }else{

                    if(!model.isDownload()){
                        MainActivityEngine.Companion.showFullAd((Activity)mainActivity, new OnAdShownListener() {
                            @Override
                            public void toLaunchPageInAfterAd() {
                                // copyFileBelow10 reports its own failure and returns false, so
                                // only a successful copy sets the tick and the flag.
                                if (copyFileBelow10(imagelist.get(position),holder.itemView.getContext())) {
                                    holder.download.setImageResource(R.drawable.ic_tickarrow);
                                    model.setDownload(true);
                                }
                            }
                        });
                    }

                }


            }
        });

        // Tapping the thumbnail opens the preview with the path and the "MyStatus" location.
        // Unlike BottomSheetAdapter, it adds no CLEAR_TOP flag.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mainActivity, PreViewActivity.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    intent.putExtra("video_path", String.valueOf(imagelist.get(position).getPath()));
                } else {
                    intent.putExtra("video_path", String.valueOf(imagelist.get(position).getPath()));
                }
                intent.putExtra("location","MyStatus");

                mainActivity.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return imagelist.size();
    }

    /**
     * Holds the thumbnail, download and play views of one row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        ImageView download;
        ImageView play;

        public MyViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            download = itemView.findViewById(R.id.download);
            play=itemView.findViewById(R.id.play);


        }
    }

    /**
     * Writes a new MediaStore entry under DCIM/demo_saver from src's bytes, then shows a success
     * toast. It acts only on Q and later, where its only caller uses it. Stream errors propagate
     * as IOException.
     */
    public void copyFile(File src, Context context) throws IOException {


        File temp = new File(context.getExternalFilesDir("StatusDownloader").getPath());
        if (!temp.exists()) {
            // folder is the same path as temp, and mkdirs also creates any missing parent folders.
            File folder = new File(String.valueOf(temp));
            folder.mkdirs();
        }
        // The name carries the time to the second, so two copies in one second ask for the same
        // display name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        String currentDateAndTime = dateFormat.format(new Date());
        String pathName = "";
        // Only an .mp4 suffix is treated as video; any other file gets an IMG_ name ending .jpg.
        if (src.getPath().endsWith(".mp4")) {
            pathName = "VID_" + currentDateAndTime + ".mp4";
        } else {
            pathName = "IMG_" + currentDateAndTime + ".jpg";
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues contentValues = new ContentValues();
             System.out.println("ImageAdapter.copyFile image is save ");
            String relativeLocation = Environment.DIRECTORY_DCIM + "/demo_saver";

            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, pathName);
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation);
            Uri destCollection = null;

            if (src.getPath().endsWith(".mp4")) {
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
                destCollection = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
            } else {
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
                destCollection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
            }

            // The Uri returned by insert is turned into text here and parsed back when the output
            // stream is opened.
            String destUri = String.valueOf(context.getContentResolver().insert(destCollection, contentValues));
            // Both streams close at the end of the block, also on failure, before the toast is
            // shown.
            try (InputStream in = new FileInputStream(src);
                 OutputStream out = context.getContentResolver().openOutputStream(Uri.parse(destUri))) {

                IOUtils.copy(in, out);
            }

            Toast.makeText(context, "Download Successful", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Pre-Q path: copies the model's File into the app-specific StatusDownloader folder, then
     * passes that folder to SingleMediaScanner. Returns whether the copy was made.
     */
    public boolean copyFileBelow10(StatusModel src, Context context) {
        File temp = new File(context.getExternalFilesDir("StatusDownloader").getPath());
        if (!temp.exists()) {
            temp.mkdirs();
        }
        // The _SSS field adds milliseconds, which keeps the names of quick successive copies
        // apart.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault());
        String currentDateAndTime = dateFormat.format(new Date());
        String pathName = "";
        if (src.isVideo()) {

            pathName = "VID_" + currentDateAndTime + ".mp4";
        } else {

            pathName = "IMG_" + currentDateAndTime + ".jpg";
        }

        File des = new File(temp + File.separator + pathName);

        try {
            // FileUtils.copyFile keeps the source's modified time by default, and the next line
            // replaces it with the current time.
            FileUtils.copyFile(src.getFile(), des);
            des.setLastModified(System.currentTimeMillis());
            // The scanner receives the whole StatusDownloader folder.
            SingleMediaScanner mediaScanner = new SingleMediaScanner(context, temp);
            Toast.makeText(context, "Downloaded SuccessFull", Toast.LENGTH_SHORT).show();
            return true;

        } catch (IOException e) {
            // A failure is logged and reported, and the caller keeps its download icon.
            e.printStackTrace();
            Toast.makeText(context, "Download Failed", Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
