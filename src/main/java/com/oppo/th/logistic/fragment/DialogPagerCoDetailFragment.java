/*
 * Shows the details of one record, namely serial numbers, the people at each stage, warehouses and
 * send date, from a string map given to newInstance. The map travels in the arguments through
 * Parceler. onCreateView binds the views and fills them at once through initView, and
 * onDestroyView releases the bindings.
 */
package com.oppo.th.logistic.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oppo.th.logistic.R;
import com.oppo.th.logistic.utils.Utils;

import java.util.HashMap;

import org.parceler.Parcels;

public class DialogPagerCoDetailFragment extends Fragment {
    /**
     * newInstance stores the map under this key and initView reads it back.
     */
    private static String KEY_GET_PARAMS = "get_params";
    @BindView(R.id.txtCreated)
    TextView txtCreated;
    @BindView(R.id.txtScannedOut)
    TextView txtScannedOut;
    @BindView(R.id.txtConfirmedOut)
    TextView txtConfirmedOut;
    @BindView(R.id.txtScannedIn)
    TextView txtScannedIn;
    @BindView(R.id.txtCompleted)
    TextView txtCompleted;
    @BindView(R.id.txtFromWarehouse)
    TextView txtFromWarehouse;
    @BindView(R.id.txtToWarehouse)
    TextView txtToWarehouse;
    @BindView(R.id.txtSn)
    TextView txtSn;
    @BindView(R.id.txtChangedSn)
    TextView txtChangedSn;
    @BindView(R.id.txtDateSend)
    TextView txtDateSend;
    Unbinder unbinder;
    private HashMap<String ,String> params;

    /**
     * Wrapping the map in the arguments lets it be restored when the system rebuilds the fragment.
     */
    public static DialogPagerCoDetailFragment newInstance(HashMap<String,String> p) {
        DialogPagerCoDetailFragment dialogPagerCoDetailFragment = new DialogPagerCoDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_GET_PARAMS, Parcels.wrap(p));
        dialogPagerCoDetailFragment.setArguments(bundle);
        return dialogPagerCoDetailFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dialog_pager_co_detail, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // initView writes to the bound views, so it has to run after ButterKnife.bind.
        initView();
        return rootView;
    }

    private void initView() {
        // This relies on newInstance having set the arguments, because getArguments() is
        // dereferenced directly.
        params = Parcels.unwrap(getArguments()
                .getParcelable(KEY_GET_PARAMS));
        // The two serial fields have no fallback, so a missing key shows as ": null"; the fields
        // below show ": -" instead.
        txtSn.setText(": "+params.get("sn_ref"));
        txtChangedSn.setText(": "+params.get("changed_sn"));
        txtCreated.setText(": "+((params.get("fullname_created") != null ) ? params.get("fullname_created") : "-"));
        txtScannedOut.setText(": "+((params.get("fullname_scannedout") != null ) ? params.get("fullname_scannedout") : "-"));
        txtConfirmedOut.setText(": "+((params.get("fullname_confirmedout") != null ) ? params.get("fullname_confirmedout") : "-"));
        txtScannedIn.setText(": "+((params.get("fullname_scannedin") != null ) ? params.get("fullname_scannedin") : "-"));
        txtCompleted.setText(": "+((params.get("fullname_completed") != null ) ? params.get("fullname_completed") : "-"));
        txtFromWarehouse.setText(": "+((params.get("from_warehouse") != null ) ? params.get("from_warehouse") : "-"));
        txtToWarehouse.setText(": "+((params.get("to_warehouse") != null ) ? params.get("to_warehouse") : "-"));
        // The send date goes through Utils.dateTimeDisplay, which receives the activity and two
        // further int arguments.
        txtDateSend.setText(": "+Utils.dateTimeDisplay(getActivity(),params.get("send_date"),1,1));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The text views are null after this, so nothing may write to them once the view is gone.
        unbinder.unbind();
    }
}
