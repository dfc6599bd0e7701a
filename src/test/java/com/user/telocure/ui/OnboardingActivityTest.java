/*
 * Robolectric test that builds the onboarding screen, checks its pager has two pages, then clicks
 * next and expects sign-in to be started and onboarding to finish.
 */
package com.user.telocure.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.user.telocure.TestSupport;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.ui.onboarding.OnboardingActivity;
import com.user.telocure.ui.signin.SignInActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Two onboarding pages; next goes to sign-in and marks the first run done. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
    }

    @Test
    public void showsTwoPagesAndNextOpensSignIn() {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        ViewPager pager = activity.binding.pager;
        assertEquals(2, pager.getAdapter().getCount());
        // The first-run flag is checked right after setup and before any click, so the test
        // expects it cleared by then rather than by the next button.
        assertFalse(SessionManager.isVirgin(activity));

        activity.binding.nextButton.performClick();
        // Runs anything the click posted to the paused main looper, so the started intent is
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(SignInActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
