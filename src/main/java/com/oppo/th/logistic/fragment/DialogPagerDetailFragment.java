/*
 * Shows one delivery record's details as read-only text. newInstance stores a string map in the
 * fragment arguments through Parceler, and each time the view is created initView reads the map
 * back and writes one value into each of eleven labels. ButterKnife binds the labels in
 * onCreateView before initView runs and releases them in onDestroyView, so the label fields can be
 * used only between those two calls.
 */
package com.oppo.th.logistic.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oppo.th.logistic.R;
import com.oppo.th.logistic.utils.Utils;

import java.util.HashMap;

import org.parceler.Parcels;

public class DialogPagerDetailFragment extends Fragment {

    @BindView(R.id.txtTrackingNo)
    TextView txtTrackingNo;
    @BindView(R.id.txtSn)
    TextView txtSn;
    @BindView(R.id.txtSnRef)
    TextView txtSnRef;
    @BindView(R.id.txtContactName)
    TextView txtContactName;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.txtAmphure)
    TextView txtAmphure;
    @BindView(R.id.txtDistrict)
    TextView txtDistrict;
    @BindView(R.id.txtProvince)
    TextView txtProvince;
    @BindView(R.id.txtZipcode)
    TextView txtZipcode;
    @BindView(R.id.txtPhone)
    TextView txtPhone;
    @BindView(R.id.txtDateSend)
    TextView txtDateSend;
    /**
     * Handle returned by ButterKnife.bind; calling unbind on it in onDestroyView clears every
     * bound label field.
     */
    Unbinder unbinder;


    /**
     * Argument key shared by newInstance and initView, so both must use the same string.
     */
    private static String KEY_GET_PARAMS = "get_params";

    private HashMap<String, String> params;

    /**
     * The framework recreates fragments through this no-argument constructor, so the record
     * travels in the arguments instead of constructor parameters.
     */
    public DialogPagerDetailFragment() {
    }

    public static DialogPagerDetailFragment newInstance(HashMap<String, String> params) {
        DialogPagerDetailFragment fragment = new DialogPagerDetailFragment();
        Bundle bundle = new Bundle();
        // Parcels.wrap turns the HashMap into a Parcelable so it can sit in the Bundle and come
        // back with the arguments after the fragment is recreated.
        bundle.putParcelable(KEY_GET_PARAMS, Parcels.wrap(params));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_pager_detail, container, false);
        unbinder = ButterKnife.bind(this, view);

        // initView writes into the views bound on the line above, so it must run after
        // ButterKnife.bind.
        initView();
        return view;
    }


    private void initView() {
        params = Parcels.unwrap(getArguments().getParcelable(KEY_GET_PARAMS));

        // Every label gets a ": " prefix, and a key absent from the map makes HashMap.get return
        // null, which concatenation shows as ": null".
        txtTrackingNo.setText(": " + params.get("tracking_no"));
        txtSn.setText(": " + params.get("sn"));
        txtSnRef.setText(": " + params.get("sn_ref"));
        txtContactName.setText(": " + params.get("contact_name"));
        txtAddress.setText(": " + params.get("address"));
        txtAmphure.setText(": " + params.get("amphure_name"));
        txtDistrict.setText(": " + params.get("district_name"));
        // The key is spelled "provice_name", and whatever fills the map must use the same
        // spelling.
        txtProvince.setText(": " + params.get("provice_name"));
        txtZipcode.setText(": " + params.get("zipcode"));
        txtPhone.setText(": " + params.get("phone"));
        // Only the send date is reformatted, through Utils.dateTimeDisplay with the activity as
        // context; the other fields are shown as stored.
        txtDateSend.setText(": " + Utils.dateTimeDisplay(getActivity(), params.get("send_date"), 1, 1));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
