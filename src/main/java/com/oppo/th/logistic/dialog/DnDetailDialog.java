/*
 * SoDetailDialog variant for a DN, built from the string map that callers such as
 * TodayMaterialListActivity.getParams produce. newInstance hands a new DnDetailDialog to
 * withParams, and createPage picks the fragment for each pager position from that same map.
 */
package com.oppo.th.logistic.dialog;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.oppo.th.logistic.fragment.DialogPagerDetailFragment;
import com.oppo.th.logistic.fragment.DialogPagerMaterialImageFragment;

import java.util.HashMap;

/**
 * SoDetailDialog for a material DN: the second page shows the DN photos from "path_file".
 */
public class DnDetailDialog extends SoDetailDialog {

    public static DnDetailDialog newInstance(Context c, HashMap<String, String> params) {
        return withParams(new DnDetailDialog(), params);
    }

    @Override
    protected Fragment createPage(int position, HashMap<String, String> params) {
        // Position 0 is the detail page; any other position gets the image page.
        if (position == 0) {
            return DialogPagerDetailFragment.newInstance(params);
        }
        return DialogPagerMaterialImageFragment.newInstance(params);
    }
}
