/*
 * Shows photos from a list of strings that Glide loads, each with a delete control. Delete taps
 * are only reported through ClickListener with the tapped position. The adapter never removes an
 * entry itself, so its list changes only through updateData.
 */
package com.oppo.th.logistic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.oppo.th.logistic.R;

import java.util.ArrayList;

public class PhotoListAdapter extends RecyclerView.Adapter<PhotoListAdapter.ViewHolder> {

    private Context context;
    private ArrayList<String> arrPhoto;
    private ClickListener clickListener;

    public PhotoListAdapter(Context context) {
        this.context = context;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void updateData(ArrayList<String> arrPhoto) {
        this.arrPhoto = arrPhoto;
        notifyDataSetChanged();
    }

    @Override
    public PhotoListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_photo_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final PhotoListAdapter.ViewHolder holder, final int position) {

        // Glide loads the string asynchronously into imgPhoto and shows the nopic drawable if
        // loading fails.
        Glide.with(context).load(arrPhoto.get(position)).error(R.drawable.nopic).into(holder.imgPhoto);

        // The listener receives the position captured at bind time. With no listener set, the tap
        // does nothing.
        holder.delete.setOnClickListener(view -> {
            if (clickListener != null)
                clickListener.ItemClickedDelete(view, position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list, before the first updateData, counts as zero photos.
        return arrPhoto == null ? 0 : arrPhoto.size();
    }

    /**
     * ItemClickedDelete receives the tapped delete view and the row position it was bound with.
     */
    public interface ClickListener {
        void ItemClickedDelete(View v, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgPhoto)
        ImageView imgPhoto;
        @BindView(R.id.delete)
        TextView delete;
        @BindView(R.id.lyPhoto)
        RelativeLayout lyPhoto;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
