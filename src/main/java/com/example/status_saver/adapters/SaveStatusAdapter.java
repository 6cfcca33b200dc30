/*
 * Shows already saved items in a grid, with a play mark for videos. Tapping a thumbnail opens
 * PreViewActivity with the "Save" location. The download button of the shared single_item layout
 * is hidden on every bind, so rows only preview.
 */
package com.example.status_saver.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cv.status.R;
import com.example.status_saver.MainActivity;
import com.example.status_saver.PreViewActivity;
import com.example.status_saver.model.StatusModel;

import java.util.ArrayList;
import java.util.List;

public class SaveStatusAdapter extends RecyclerView.Adapter<SaveStatusAdapter.MyViewHolder> {
    Context context;
    List<StatusModel> imagelist = new ArrayList<>();
    MainActivity mainActivity;
    ArrayList<String>selectedList=new ArrayList<>();


    /**
     * Leaves context and mainActivity unset and the list empty, so getItemCount returns zero.
     */
    public SaveStatusAdapter() {
    }

    public SaveStatusAdapter(Context context, List<StatusModel> imageslist) {
        this.context = context;
       // The cast requires the Context to be a MainActivity; any other Context throws
       // ClassCastException here.
       mainActivity=(MainActivity) context;
        this.imagelist = imageslist;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's.
        View vieew = LayoutInflater.from(context).inflate(R.layout.single_item, parent, false);
        return new MyViewHolder(vieew);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        StatusModel statusModel=imagelist.get(position);

        if(imagelist.get(position).isVideo()){
            holder.play.setVisibility(View.VISIBLE);
        }else{
            holder.play.setVisibility(View.GONE);
        }

        // Glide loads directly from the path on every API level.
        Glide.with(context).load(imagelist.get(position).getPath()).into(holder.img);
        System.out.println("SaveStatusAdapter.onBindViewHolder...."+imagelist.size());
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mainActivity, PreViewActivity.class);
                // The path goes under the "video_path" key for images as well as videos.
                intent.putExtra("video_path",String.valueOf(imagelist.get(position).getPath()));
                intent.putExtra("location","Save");

                mainActivity.startActivity(intent);
            }
        });
        // Hidden on each bind, so no recycled holder shows the button.
        holder.download.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return imagelist.size();
    }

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
     * Returns the adapter's own selectedList reference.
     */
    public ArrayList<String>shareItem(){
        return selectedList;
    }

}
