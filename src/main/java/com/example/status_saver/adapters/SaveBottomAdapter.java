/*
 * Shows saved items in a bottom-sheet list. A long press on any row starts a selection mode shared
 * by every row. While the mode is on, taps toggle a row's mark and add or remove its path in
 * selectedList. When that list empties, the mode ends and taps go back to
 * onSaveItemClickListeners.onItemClick with the path. Selection is keyed by path, so it survives
 * rebinding, and shareSelectionList hands it to the caller.
 */
package com.example.status_saver.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cv.status.R;
import com.example.status_saver.PreViewActivity;
import com.example.status_saver.intefaces.OnSaveItemClickListeners;
import com.example.status_saver.model.StatusModel;

import java.util.ArrayList;

public class SaveBottomAdapter extends RecyclerView.Adapter<SaveBottomAdapter.MyViewHolder>{
      Context mainActivity;
      ArrayList<StatusModel>imagelist=new ArrayList<>();
     /**
      * Paths of the selected rows, in the order they were picked.
      */
     ArrayList<String>selectedList=new ArrayList<>();
    OnSaveItemClickListeners onSaveItemClickListeners;
      /**
       * True while selection mode is on. Any long press sets it, and it is cleared only when a tap
       * leaves selectedList empty.
       */
      boolean isLongCLick=false;

    public SaveBottomAdapter(Context context, ArrayList<StatusModel> imageslist, OnSaveItemClickListeners onSaveItemClickListener) {
        this.mainActivity=context;
        this.imagelist=imageslist;
        this.onSaveItemClickListeners=onSaveItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View vieew = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_bottom, parent, false);
        return new MyViewHolder(vieew);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Intent intent=new Intent(mainActivity,PreViewActivity.class);
        if(imagelist.get(position).isVideo()){
            holder.play.setVisibility(View.VISIBLE);

        }else{
            holder.play.setVisibility(View.GONE);
        }
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.Q){
            Glide.with(mainActivity).load(imagelist.get(position).getPath()).into(holder.img);

        }else{

            Glide.with(mainActivity).load(imagelist.get(position).getPath()).into(holder.img);
        }
        // Per-row selection is held in a model made on every bind from selectedList, which holds
        // paths for the whole adapter.
        StatusModel model = new StatusModel();
        model.setSelected(selectedList.contains(imagelist.get(position).getPath()));
        // The mark is set in both cases since a recycled holder keeps the last row's state.
        holder.selected_img.setVisibility(model.isSelected() ? View.VISIBLE : View.GONE);
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("PreViewActivity.SaveBottomAdapter.onClick");
                // Example: long-press row A (list [A], mode on), tap B (list [A, B]), tap A (list
                // [B]), tap B (list empty, mode off). The next tap on any row then goes to the
                // listener.
                if(isLongCLick) {

                    System.out.println("PreViewActivity.SaveBottomAdapter.onClicklong "+isLongCLick);
                model.setSelected(!model.isSelected());
                    System.out.println("SaveBottomAdapter.onClick model "+model.isSelected());
                    if (model.isSelected()) {
                        holder.selected_img.setVisibility(View.VISIBLE);
                        selectedList.add(imagelist.get(position).getPath());
                    } else {
                        holder.selected_img.setVisibility(View.GONE);
                        // remove(Object) drops the first path string equal to this row's path.
                        selectedList.remove(imagelist.get(position).getPath());
                    }
                    System.out.println("SaveBottomAdapter.onClick size "+selectedList.size());
                    if(selectedList.size()==0){
                        isLongCLick=false;
                    }

                }else{
                    // Outside selection mode, a tap hands the row's path to the listener.
                    onSaveItemClickListeners.onItemClick(imagelist.get(position).getPath());
                }

            }
        });
        holder.img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press selects the row: it adds the path and shows the mark, unless the
                // row is already selected.
                isLongCLick=true;
                if(!model.isSelected()) {
                    model.setSelected(true);
                System.out.println("SaveBottomAdapter.onBindViewHolder selegsvdd");
                    holder.selected_img.setVisibility(View.VISIBLE);
                    selectedList.add(imagelist.get(position).getPath());
                }

                System.out.println("SaveBottomAdapter.onLongClick............"+selectedList.size());
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });

    }

    @Override
    public int getItemCount() {
        return imagelist.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
         ImageView img;
        ImageView download;
        ImageView play,selected_img;

        public MyViewHolder(View itemView) {
            super(itemView);
            img=itemView.findViewById(R.id.img);
            download=itemView.findViewById(R.id.download);
            play = itemView.findViewById(R.id.play);
            selected_img=itemView.findViewById(R.id.selected);

        }


    }
    /**
     * Returns the live list, not a copy. The caller sees later picks, and any change it makes
     * alters the selection here.
     */
    public ArrayList<String> shareSelectionList(){

        return selectedList;
    }

}
