package com.oppo.th.logistic.dialog;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.oppo.th.logistic.fragment.DialogPagerCoDetailFragment;
import com.oppo.th.logistic.fragment.DialogPagerImageFragment;

import java.util.HashMap;

/**
 * SoDetailDialog for a CO: the first page shows the CO steps instead of the address details.
 */
public class CoDetailDialog extends SoDetailDialog {

    public static CoDetailDialog newInstance(Context c, HashMap<String, String> params) {
        // Only the first page differs from the parent's.
        return withParams(new CoDetailDialog(), params);
    }

    @Override
    protected Fragment createPage(int position, HashMap<String, String> params) {
        // Page 0 shows the CO steps. Every other position gets an image page.
        if (position == 0) {
            return DialogPagerCoDetailFragment.newInstance(params);
        }
        return DialogPagerImageFragment.newInstance(params);
    }
}
