/*
 * Shows pending records as cards in a RecyclerView and narrows them by a text query. updateData
 * swaps in the list and redraws. getFilter builds a single ListFilter that holds a copy of that
 * list. Its performFiltering runs off the UI thread, and its publishResults rewrites the adapter's
 * list in place on the UI thread. Tapping a card shows PendingDetailDialog with that record's four
 * fields.
 */
package com.oppo.th.logistic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oppo.th.logistic.R;
import com.oppo.th.logistic.dialog.PendingDetailDialog;
import com.oppo.th.logistic.models.AllPendinglModel;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ListAllPendingAdapter extends RecyclerView.Adapter<ListAllPendingAdapter.ViewHolder> {

    private Context context;
    private List<AllPendinglModel.DataItem> data;
    private ListFilter listFilter;

    public ListAllPendingAdapter(Context context) {
        this.context = context;
    }

    /**
     * The filter is created on the first call and reused, so its copy of the rows is whatever data
     * held at that moment. Later updateData calls are not seen by the filter. data must already be
     * set, since copying a null list into a LinkedList throws NullPointerException.
     */
    public Filter getFilter() {
        if (listFilter == null) {
            listFilter = new ListFilter(this, data);
        }
        return listFilter;
    }

    /**
     * Keeps the caller's list itself, not a copy, so publishResults later clears and refills this
     * same list object.
     */
    public void updateData(List<AllPendinglModel.DataItem> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ListAllPendingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_card_all_pending, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ListAllPendingAdapter.ViewHolder holder, int position) {

        // The SN ref is shown bare; the other three values get fixed English labels, e.g. an SN of
        // 123 is shown as "SN : 123".
        holder.txtSoRef.setText(data.get(position).getSnRef());
        holder.txtSn.setText("SN : " + data.get(position).getSn());
        holder.txtTracking.setText("Tracking No : " + data.get(position).getTrackingNo());
        holder.txtInvoice.setText("Invoice Number : " + data.get(position).getInvoiceNumber());

        // On tap, the listener reads data at the position bound here. The cast requires context to
        // be an AppCompatActivity, or the click throws ClassCastException.
        holder.lyPending.setOnClickListener(view -> {

            PendingDetailDialog.newInstance(context,
                    data.get(position).getSnRef(),
                    data.get(position).getSn(),
                    data.get(position).getTrackingNo(),
                    data.get(position).getInvoiceNumber()).show(((AppCompatActivity) context).getSupportFragmentManager(), null);
        });

    }

    @Override
    public int getItemCount() {
        // A null list, before the first updateData, counts as zero rows rather than failing.
        return data == null ? 0 : data.size();
    }

    /**
     * Static, so it reaches the adapter only through its own field. It filters a private copy of
     * the rows and writes each result back into the adapter's list.
     */
    public static class ListFilter extends Filter {

        /**
         * Snapshot of all rows that is never changed after construction. Clearing the adapter's
         * list in publishResults therefore leaves the full set available for the next query.
         */
        private List<AllPendinglModel.DataItem> originalList;
        private List<AllPendinglModel.DataItem> filteredList;
        private ListAllPendingAdapter adapter;

        public ListFilter(ListAllPendingAdapter adapter, List<AllPendinglModel.DataItem> originalList) {
            this.adapter = adapter;
            this.originalList = new LinkedList<>(originalList);
            this.filteredList = new ArrayList<>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {

            // Each run fills a new list, so a run on the worker thread never touches the list that
            // publishResults of an earlier run is still copying on the UI thread.
            filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();

            // An empty query returns every row. The length check runs before trimming, so a query
            // of two spaces has length 2 and trims to "". Since every string contains "", that
            // query also keeps all rows.
            if (charSequence.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                // Both the query and the fields are lowercased, so " AB1 " becomes "ab1" and
                // matches an SN ref of "XAB123".
                final String filterPattern = charSequence.toString().toLowerCase().trim();

                for (AllPendinglModel.DataItem model : originalList) {

                    // Substring match on SN ref, tracking number or invoice number; the SN shown
                    // on the card is not searched. Because the checks are joined by ||, each row
                    // is added at most once.
                    if (model.getSnRef().toLowerCase().contains(filterPattern) ||
                            model.getTrackingNo().toLowerCase().contains(filterPattern) ||
                            model.getInvoiceNumber().toLowerCase().contains(filterPattern)) {

                        filteredList.add(model);
                    }
                }
            }

            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Runs on the UI thread. Empties and refills the list the adapter was last given, then
            // redraws every row. The cast holds because performFiltering stores an ArrayList on
            // every path.
            adapter.data.clear();
            adapter.data.addAll((ArrayList<AllPendinglModel.DataItem>) filterResults.values);
            adapter.notifyDataSetChanged();

        }
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. ButterKnife.bind fills the
     * five annotated fields from the inflated card.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtSoRef)
        TextView txtSoRef;
        @BindView(R.id.txtSn)
        TextView txtSn;
        @BindView(R.id.txtTracking)
        TextView txtTracking;
        @BindView(R.id.txtInvoice)
        TextView txtInvoice;
        @BindView(R.id.lyPending)
        RelativeLayout lyPending;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
