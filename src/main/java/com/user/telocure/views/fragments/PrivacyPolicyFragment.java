/*
 * Shows the privacy policy page in a WebView under a toolbar whose back arrow hands control to the
 * activity's back handling.
 */
package com.user.telocure.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.user.telocure.R;

public class PrivacyPolicyFragment extends Fragment {
    public WebView webView;
    public Toolbar toolbar;

    public PrivacyPolicyFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_privacy_policy, null);
        webView = view.findViewById(R.id.webview_privacy);
        final ProgressBar simpleProgressBar = view.findViewById(R.id.webview_progressbar);

        // Toolbar
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requireActivity throws if the fragment is detached, rather than returning null.
                requireActivity().onBackPressed();
            }
        });


        // JavaScript is enabled so that scripted content on the loaded page can run.
        webView.getSettings().setJavaScriptEnabled(true);

        // The system property clinic.privacy.url overrides the page; when it is unset, the
        // built-in default address is loaded.
        String url = System.getProperty("clinic.privacy.url", "https://app-docs.example/appsprivacy");

        webView.loadUrl(url);


        return view;
    }


}
