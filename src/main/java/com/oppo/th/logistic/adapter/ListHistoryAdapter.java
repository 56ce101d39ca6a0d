/*
 * Shows history cards with a reference, a contact name, a phone number and a formatted send date.
 * Rows whose reference contains "co" in any letter case hide the contact and phone lines. No click
 * handling is attached to the cards.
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
import com.oppo.th.logistic.models.HistoryModel;
import com.oppo.th.logistic.utils.Utils;

import java.util.List;

public class ListHistoryAdapter extends RecyclerView.Adapter<ListHistoryAdapter.ViewHolder> {

    private Context context;
    private List<HistoryModel.DataItem> data;

    public ListHistoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list without copying and redraws every row; a null list shows no rows.
     */
    public void updateData(List<HistoryModel.DataItem> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ListHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_card_history, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ListHistoryAdapter.ViewHolder holder, int position) {
        holder.txtSoRef.setText(data.get(position).getSnRef());
        holder.txtContact.setText(data.get(position).getContactName());
        holder.txtPhone.setText(data.get(position).getPhone());
        // The send date is formatted by Utils.dateTimeDisplay with the fixed arguments 1 and 2,
        // the same call the material history list makes.
        holder.txtSendDate.setText(Utils.dateTimeDisplay(context, data.get(position).getSendDate(), 1, 2));

        // Case-insensitive substring test: "CO-001" and "abcoz" both hide contact and phone, while
        // "SO-001" shows them. A null reference also shows them.
        if (data.get(position).getSnRef() != null &&
                data.get(position).getSnRef().toLowerCase().contains("CO".toLowerCase())) {
            holder.txtContact.setVisibility(View.GONE);
            holder.txtPhone.setVisibility(View.GONE);
        } else {
            // Both branches set visibility because holders are recycled. A card hidden for one row
            // would otherwise stay hidden when reused for a row that should show its contact
            // details.
            holder.txtContact.setVisibility(View.VISIBLE);
            holder.txtPhone.setVisibility(View.VISIBLE);
        }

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
