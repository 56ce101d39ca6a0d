/*
 * Shows material history records in the same card layout as ListHistoryAdapter. It maps the DN
 * number, recipient name, recipient phone and creation date onto the reference, contact, phone and
 * send-date views. Unlike that adapter, it never hides the contact and phone lines, and it
 * attaches no click handling.
 */
package com.oppo.th.logistic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oppo.th.logistic.R;
import com.oppo.th.logistic.models.MaterialHistoryModel;
import com.oppo.th.logistic.utils.Utils;

import java.util.List;

public class ListMaterialHistoryAdapter extends RecyclerView.Adapter<ListMaterialHistoryAdapter.ViewHolder> {

    private Context context;
    private List<MaterialHistoryModel.DataItem> data;

    public ListMaterialHistoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list as it is and redraws every row; a null list yields zero rows
     * through getItemCount.
     */
    public void updateData(List<MaterialHistoryModel.DataItem> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ListMaterialHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses layout_card_history, so the ids this holder binds must exist in that layout, or
        // binding throws.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_card_history, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ListMaterialHistoryAdapter.ViewHolder holder, int position) {
        // The DN number fills the view named txtSoRef; the view names follow the shared layout,
        // not this data.
        holder.txtSoRef.setText(data.get(position).getDnNumber());
        holder.txtContact.setText(data.get(position).getRecioientName());
        holder.txtPhone.setText(data.get(position).getRecioientPhone());
        // Formatted by Utils.dateTimeDisplay with the fixed arguments 1 and 2, matching the send
        // date in ListHistoryAdapter.
        holder.txtSendDate.setText(Utils.dateTimeDisplay(context, data.get(position).getDateCreate(), 1, 2));

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtSoRef)
        TextView txtSoRef;
        @BindView(R.id.txtContact)
        TextView txtContact;
        @BindView(R.id.txtPhone)
        TextView txtPhone;
        @BindView(R.id.txtSendDate)
        TextView txtSendDate;
        @BindView(R.id.lyHistory)
        RelativeLayout lyHistory;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
