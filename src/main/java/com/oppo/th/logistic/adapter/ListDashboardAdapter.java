/*
 * Lists per-person dashboard rows, each with a full name and a POD total. A tap hands the row's
 * deliveryAddBy, full name and company to one of two list screens. The screen is chosen when the
 * card is tapped, from UserHelper's delivery option, so a changed option takes effect without
 * rebinding.
 */
package com.oppo.th.logistic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oppo.th.logistic.R;
import com.oppo.th.logistic.activity.TodayListActivity;
import com.oppo.th.logistic.activity.material.TodayMaterialListActivity;
import com.oppo.th.logistic.models.DashboardModel;
import com.oppo.th.logistic.utils.UserHelper;

import java.util.List;

public class ListDashboardAdapter extends RecyclerView.Adapter<ListDashboardAdapter.ViewHolder> {

    private Context context;
    private List<DashboardModel.Data.BodyItem> data;

    public ListDashboardAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list as it is and redraws every row; a null list shows nothing.
     */
    public void updateData(List<DashboardModel.Data.BodyItem> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ListDashboardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_card_dashboard, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ListDashboardAdapter.ViewHolder holder, final int position) {
        holder.txtName.setText(data.get(position).getFullname());
        // getPodTotal's value goes straight to setText with no label or formatting.
        holder.txtToday.setText(data.get(position).getPodTotal());

        holder.lyDashboard.setOnClickListener(view -> {

            // Delivery option 4 routes to TodayMaterialListActivity.newIntent; any other value
            // routes to TodayListActivity.newIntent. Both receive the same three arguments from
            // the tapped row.
            if (new UserHelper(context).getDeliveryOption() == 4) {
                TodayMaterialListActivity.newIntent(context,
                        data.get(position).getDeliveryAddBy(),
                        data.get(position).getFullname(),
                        data.get(position).getCompany());
            } else {
                TodayListActivity.newIntent(context,
                        data.get(position).getDeliveryAddBy(),
                        data.get(position).getFullname(),
                        data.get(position).getCompany());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * An inner class, so each holder keeps its adapter. ButterKnife.bind fills the three annotated
     * fields from the inflated card.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtToday)
        TextView txtToday;
        @BindView(R.id.lyDashboard)
        LinearLayout lyDashboard;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
