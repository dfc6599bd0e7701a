/*
 * Puts the terms fragment into the phone screen's container on the back stack. It then checks that
 * the fragment's WebView loaded the clinic server's base URL plus "terms", with JavaScript
 * enabled. Finally it taps the toolbar's first child as the back arrow and expects the fragment to
 * be gone or leaving.
 */
package com.user.telocure.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.user.telocure.R;
import com.user.telocure.TestSupport;
import com.user.telocure.views.activities.UserControlActivity;
import com.user.telocure.views.fragments.TermAndConditionsFragment;

import clinic.ClinicServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The old terms page shows the clinic's terms; its back arrow leaves it. */
@RunWith(RobolectricTestRunner.class)
public class TermsPageTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
    }

    @Test
    public void theTermsPageLoadsTheTermsAndBackLeavesIt() {
        UserControlActivity activity = Robolectric.buildActivity(UserControlActivity.class).setup().get();
        TermAndConditionsFragment terms = new TermAndConditionsFragment();
        // Adding the transaction to the back stack gives a back press a transaction to undo.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_user_control, terms).addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();

        WebView page = activity.findViewById(R.id.webview_termsAndCondition);
        assertEquals(ClinicServer.start().baseUrl + "terms", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());

        ((Toolbar) activity.findViewById(R.id.toolbar)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Either state counts as success: the fragment may still be mid-removal when the check
        // runs, or it may already be detached.
        assertTrue(terms.isRemoving() || !terms.isAdded());
    }
}
