/*
 * Displays a single image inside a WebView. newInstance places a string map in the fragment
 * arguments via Parceler, and initView puts its "image" value into an img tag in a small HTML page
 * that the WebView then loads. The WebView is bound in onCreateView before initView runs and
 * released in onDestroyView.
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

public class DialogPagerImageFragment extends Fragment {

    @BindView(R.id.webview)
    WebView webview;
    Unbinder unbinder;

    private static String KEY_GET_PARAMS = "get_params";

    private HashMap<String, String> params;

    public DialogPagerImageFragment() {
    }

    public static DialogPagerImageFragment newInstance(HashMap<String, String> params) {
        DialogPagerImageFragment fragment = new DialogPagerImageFragment();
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

        // The viewport meta sizes the page to the device width at an initial scale of 0.65.
        String head = "<html><head><title></title>" + "<meta name=\"viewport\"" + " content=\"width=device-width, initial-scale=0.65\"/></head>";
        String body = head + "<body style=\"color:gray; font-size: 50px;\">\n";

        // The image value goes into the src attribute as is, and width 100% stretches the image
        // across the page width.
        String imageTag = body + "<img src=\"" + params.get("image") + "\" width=\"100%\"/>";
        String html = imageTag + "</body></html>";

        // Built-in zoom turns on pinch zooming, and the next line hides the on-screen zoom
        // buttons.
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setDisplayZoomControls(false);
        // Wide viewport together with overview mode opens the page zoomed out to fit the screen
        // width.
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);
        // loadData takes the whole page as a string with a UTF-8 content type, so only the img src
        // is fetched from elsewhere.
        webview.loadData(html, "text/html; charset=utf-8", "utf-8");

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
