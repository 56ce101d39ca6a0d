/*
 * Displays several images stacked in one WebView. The argument map carries a comma-separated list
 * of file names under "image" and a prefix under "path_file", and initView turns each name into an
 * img tag pointing at the prefix plus that name. It uses the same layout and WebView settings as
 * the single-image fragment. The WebView is bound in onCreateView and released in onDestroyView.
 */
package com.oppo.th.logistic.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oppo.th.logistic.R;

import java.util.HashMap;

import org.parceler.Parcels;

public class DialogPagerMaterialImageFragment extends Fragment {

    @BindView(R.id.webview)
    WebView webview;
    Unbinder unbinder;

    private static String KEY_GET_PARAMS = "get_params";

    private HashMap<String, String> params;

    public DialogPagerMaterialImageFragment() {
    }

    public static DialogPagerMaterialImageFragment newInstance(HashMap<String, String> params) {
        DialogPagerMaterialImageFragment fragment = new DialogPagerMaterialImageFragment();
        Bundle bundle = new Bundle();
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
        View view = inflater.inflate(R.layout.fragment_dialog_pager_image, container, false);
        unbinder = ButterKnife.bind(this, view);

        initView();
        return view;
    }


    private void initView() {
        params = Parcels.unwrap(getArguments().getParcelable(KEY_GET_PARAMS));

        String head = "<html><head><title></title>" + "<meta name=\"viewport\"" + " content=\"width=device-width, initial-scale=0.65\"/></head>";
        String html = head + "<body style=\"color:gray; font-size: 50px;\">\n";

        String image_files = params.get("image");

        // Example: "a.jpg,b.jpg" with path_file "p/" yields two images, p/a.jpg and p/b.jpg.
        // String.split drops trailing empty parts, so "a.jpg," yields one image, while an empty
        // string yields one empty name whose src is only the prefix.
        String[] files_name = image_files.split(",");
        for (String file_name : files_name) {
            // Each pass appends one img tag and a line break to the page built so far, keeping the
            // list's order; the prefix and the name are joined with no separator added.
            String imageTag = html + "<img src=\"" + params.get("path_file") + file_name + "\" width=\"100%\" style=\" margin-top: 10px; \"/>";
            html = imageTag + "<br/>";
        }

        // Closed only after the loop, so every image sits inside the body.
        html = html + "</body></html>";

        // Pinch zoom stays on with its buttons hidden, and wide viewport plus overview mode open
        // the page fitted to the screen width.
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setDisplayZoomControls(false);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);

        webview.loadData(html, "text/html; charset=utf-8", "utf-8");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
