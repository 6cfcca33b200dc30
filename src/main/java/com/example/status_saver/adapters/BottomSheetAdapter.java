/*
 * Shows status items in a bottom-sheet RecyclerView. Each row has a play mark for videos, a
 * download button and a thumbnail that opens a preview. Binding wires two listeners per row. The
 * download listener copies the item with copyFile on Android Q and later, or with copyFileBelow10
 * before Q. The image listener starts PreViewActivity with the item's path. Both copy methods name
 * the new file from the current time, choose video or image handling, and report the outcome with
 * a toast. The adapter keeps the caller's list itself, so it reads whatever that list holds at
 * bind time.
 */
package com.example.status_saver.adapters;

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
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cv.status.R;
import com.example.status_saver.PreViewActivity;
import com.example.status_saver.model.StatusModel;
import com.example.status_saver.utils.SingleMediaScanner;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

public class BottomSheetAdapter extends RecyclerView.Adapter<BottomSheetAdapter.MyViewHolder>{
      /**
       * Context used for Glide, toasts, the content resolver and starting the preview.
       */
      Context mainActivity;
      /**
       * Rows shown, one per StatusModel; the constructor replaces this empty default with the
       * caller's list.
       */
      ArrayList<StatusModel>imagelist=new ArrayList<>();
    public BottomSheetAdapter(Context context, ArrayList<StatusModel> imageslist) {
        this.mainActivity=context;
        this.imagelist=imageslist;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is inflated from single_item_bottom, and the view holder looks up img, download
        // and play in it.
        View vieew = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_bottom, parent, false);
        return new MyViewHolder(vieew);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        StatusModel statusModel=imagelist.get(position);
        // The play mark is set in both cases because a recycled holder keeps the visibility from
        // its previous row.
        if(imagelist.get(position).isVideo()){
            holder.play.setVisibility(View.VISIBLE);

        }else{
            holder.play.setVisibility(View.GONE);
        }
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.Q){
            // Glide loads the thumbnail from the model's path string.
            Glide.with(mainActivity).load(imagelist.get(position).getPath()).into(holder.img);

        }else{

            Glide.with(mainActivity).load(imagelist.get(position).getPath()).into( holder.img);
        }
        // A new model is made on every bind and only records whether this row's button has already
        // copied its file. A second tap does nothing until the row is bound again, which shows the
        // download icon again.
        StatusModel model = new StatusModel();
        // The icon is reset on each bind, since a recycled holder may still show the tick from
        // another row.
        holder.download.setImageResource(R.drawable.ic_download);
        holder.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // On Q and later the item is read through a DocumentFile made from its path.
                    // Below Q it is copied from its plain File.
                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q) {
                        if(!model.isDownload()) {
                        copyFile(DocumentFile.fromFile(new File(imagelist.get(position).getPath())),mainActivity);
                        // The tick is set only once copyFile returns without throwing.
                        holder.download.setImageResource(R.drawable.ic_tickarrow);
                        model.setDownload(true);
                        }
                    }
                    else{
                        if(!model.isDownload()){
                            // copyFileBelow10 catches its own errors and returns false, so this
                            // branch never reaches the catch below. Only a true result marks the
                            // row.
                            if (copyFileBelow10(imagelist.get(position),holder.itemView.getContext())) {
                                holder.download.setImageResource(R.drawable.ic_tickarrow);
                                model.setDownload(true);
                            }
                        }
                    }

                } catch (IOException e) {
                    // A failed copy is reported, and the button keeps its download icon.
                    Toast.makeText(mainActivity, "Download Failed", Toast.LENGTH_SHORT).show();
                }


            }
        });

        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listeners use the position captured at this bind, not the holder's current
                // adapter position.
                Intent intent = new Intent(mainActivity, PreViewActivity.class);
                // Preview receives the raw path under the "video_path" key.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // FLAG_ACTIVITY_CLEAR_TOP reuses a PreViewActivity already in the task and
                    // closes the activities above it, rather than stacking another.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("video_path", String.valueOf(imagelist.get(position).getPath()));
                } else {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("video_path", String.valueOf(imagelist.get(position).getPath()));
                }
                // The location extra is "MyStatus" here, while SaveStatusAdapter sends "Save".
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
     * Holds the three ImageViews of a row, so binding does not search the layout again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
         ImageView img;
        ImageView download;
        ImageView play;

        public MyViewHolder(View itemView) {
            super(itemView);
            img=itemView.findViewById(R.id.img);
            download=itemView.findViewById(R.id.download);
            play = itemView.findViewById(R.id.play);
        }


    }
    /**
     * Copies src into a new MediaStore entry and then shows a success toast. It writes only on Q
     * and later, which is where its caller uses it. Errors from the streams propagate to the
     * caller as IOException.
     */
    public void copyFile(DocumentFile src, Context context) throws IOException {
        File temp = new File(context.getExternalFilesDir("StatusDownloader").getPath());
        if (!temp.exists()) {
            temp.mkdirs();
        }
        // The name carries the time down to the second: VID_ or IMG_, then year, month and day
        // digits, an underscore, and hour, minute and second digits. Two saves in the same second
        // therefore ask for the same display name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        String currentDateAndTime = dateFormat.format(new Date());
        String pathName = "";
        // Only a path ending in .mp4 counts as video. Any other path, such as one ending .gif,
        // gets an IMG_ name ending .jpg and goes to the image collection.
        if (src.getUri().getPath().endsWith(".mp4")) {
            pathName = "VID_" + currentDateAndTime + ".mp4";
        } else {
            pathName = "IMG_" + currentDateAndTime + ".jpg";
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues contentValues = new ContentValues();

            // RELATIVE_PATH places the new entry in a demo_saver folder under DCIM on the primary
            // external volume.
            String relativeLocation = Environment.DIRECTORY_DCIM + "/demo_saver";
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, pathName);
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation);

            Uri destCollection = null;
            if (src.getUri().getPath().endsWith(".mp4")) {
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/*");
                destCollection = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
            } else {
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
                destCollection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
            }

            // insert creates the empty media row and returns the Uri that the copy is written to.
            Uri destUri = context.getContentResolver().insert(destCollection, contentValues);


            // try-with-resources closes both streams before the toast, even when IOUtils.copy
            // throws.
            try (InputStream is = context.getContentResolver().openInputStream(src.getUri());
                 OutputStream os = context.getContentResolver().openOutputStream(destUri)) {

                org.apache.commons.io.IOUtils.copy(is, os);
            }
            Toast.makeText(context, "Download Successful", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Pre-Q path: copies the model's File into the app-specific StatusDownloader folder, then
     * passes that folder to SingleMediaScanner. Here the video check uses isVideo rather than the
     * file extension. Returns whether the copy was made.
     */
    public boolean copyFileBelow10(StatusModel src, Context context) {
        File temp = new File(context.getExternalFilesDir("StatusDownloader").getPath());
        if (!temp.exists()) {
            temp.mkdirs();
        }
        // The _SSS field adds milliseconds, so copies made within the same second still get
        // distinct names.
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
            // FileUtils.copyFile keeps the source's modified time by default, so the next line
            // stamps the copy with the current time.
            FileUtils.copyFile(src.getFile(), des);
            des.setLastModified(System.currentTimeMillis());
            // The scanner is given the whole StatusDownloader folder, not the single new file.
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
