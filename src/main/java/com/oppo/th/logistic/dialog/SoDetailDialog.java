package com.oppo.th.logistic.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.oppo.th.logistic.R;
import com.oppo.th.logistic.fragment.DialogPagerDetailFragment;
import com.oppo.th.logistic.fragment.DialogPagerImageFragment;

import java.util.HashMap;

import org.parceler.Parcels;

/**
 * Dialog with a two-page ViewPager built from one string map: the SO details and the delivery
 * photo. CoDetailDialog and DnDetailDialog change only the pages through createPage; ButterKnife
 * finds this class's _ViewBinding for them by walking up the superclasses.
 */
public class SoDetailDialog extends DialogFragment {

    private static String KEY_GET_PARAMS = "get_params";
    private Unbinder unbinder;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    public static SoDetailDialog newInstance(Context c, HashMap<String, String> params) {
        return withParams(new SoDetailDialog(), params);
    }

    /**
     * The map travels in the arguments wrapped by Parceler, so the pages can be rebuilt when the
     * dialog is recreated.
     */
    protected static <T extends SoDetailDialog> T withParams(T dialog, HashMap<String, String> params) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_GET_PARAMS, Parcels.wrap(params));
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Page 0 shows the details, page 1 the photo.
     */
    protected Fragment createPage(int position, HashMap<String, String> params) {
        if (position == 0) {
            return DialogPagerDetailFragment.newInstance(params);
        }
        return DialogPagerImageFragment.newInstance(params);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_detail, null);
        unbinder = ButterKnife.bind(this, v);
        final HashMap<String, String> params = Parcels.unwrap(getArguments().getParcelable(KEY_GET_PARAMS));
        // Child fragment manager, so the pages live and die with this dialog.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return createPage(position, params);
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick(R.id.btnClose)
    public void onClickView() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
