/*
 * Tests the language screen: pressing either of its two buttons stores the chosen language and
 * starts the next activity, which depends on whether SessionManager has recorded an earlier run.
 * The stored choice is checked through LocaleUtils on a newly built LanguageActivity, so it must
 * outlive the activity that made it.
 */
package com.user.telocure.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import com.user.telocure.TestSupport;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.ui.language.LanguageActivity;
import com.user.telocure.ui.onboarding.OnboardingActivity;
import com.user.telocure.ui.signin.SignInActivity;

import app.databinding.LanguageSelectionBindingImpl;
import app.net.live.LocaleUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The language screen offers Bangla and English; a choice is stored and the app goes on. */
@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
    }

    @Test
    public void firstRunChoosingBanglaStoresItAndOpensOnboarding() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // The Bangla button is the binding's continueButton, reached through the generated
        // implementation class; English is actionButton.
        Button bangla = ((LanguageSelectionBindingImpl) activity.binding).continueButton;
        Button english = activity.binding.actionButton;
        assertEquals("বাংলা", bangla.getText().toString());
        assertEquals("English", english.getText().toString());

        bangla.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(OnboardingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A new activity reads the stored choice, which proves it was saved rather than held only
        // by the first activity.
        LanguageActivity next = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        assertTrue(LocaleUtils.isBanglaLanguage(next));
    }

    @Test
    public void laterRunChoosingEnglishOpensSignIn() {
        // Marks the app as run before, so the choice leads to sign-in instead of onboarding.
        SessionManager.brokenVirginity(RuntimeEnvironment.getApplication(), true);
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();

        activity.binding.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(SignInActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // English is stored so that the next activity's locale reports the language code en.
        assertEquals("en", LocaleUtils.getLocale(Robolectric.buildActivity(LanguageActivity.class).setup().get()).getLanguage());
    }
}
