/*
 * Shows the terms and conditions page in a WebView under a toolbar whose back arrow is handled by
 * BackPressClickListener, which is given this fragment.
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

import app.appointment.ui.BackPressClickListener;

public class TermAndConditionsFragment extends Fragment {
    public WebView webView;
    public Toolbar toolbar;

    public TermAndConditionsFragment(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.fragment_term_and_conditions,null);
        webView = view.findViewById(R.id.webview_termsAndCondition);
        final ProgressBar simpleProgressBar = view.findViewById(R.id.webview_progressbarTerm);

        // Toolbar
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new BackPressClickListener(this));

        // JavaScript is enabled before loadUrl, so the setting already applies to the first page.
        webView.getSettings().setJavaScriptEnabled(true);


        // The system property clinic.terms.url overrides the page; when it is unset, the built-in
        // default address is used.
        String url = System.getProperty("clinic.terms.url", "https://app-docs.example/terms");

        // Loading starts while the view is being created and continues inside the WebView after
        // the view is returned.
        webView.loadUrl(url);
        return view;
    }
}
