/*
 * Reacts to a click on the language dialog's confirm control by applying the locale that matches
 * the checked radio button, then restarting the settings screen so the new language takes effect.
 */
package app.settings.listeners;

import android.view.View;
import android.widget.RadioGroup;

import com.user.telocure.R;
import com.user.telocure.ui.dashboard.fragment.settings.SettingsFragment;

import app.net.live.LocaleUtils;

public final class LanguageSwitchListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final RadioGroup languageGroup;

    public LanguageSwitchListener(SettingsFragment fragment, RadioGroup languageGroup) {
        this.fragment = fragment;
        this.languageGroup = languageGroup;
    }

    @Override
    public final void onClick(View view) {
        // getCheckedRadioButtonId returns -1 when nothing is checked; that falls to the final
        // branch, which leaves the dialog open and does not restart.
        int checkedId = languageGroup.getCheckedRadioButtonId();
        if (checkedId == R.id.radioButtonBangla) {
            fragment.languageDialog.dialog.dismiss();
            LocaleUtils.setLocale(fragment.requireContext(), LocaleUtils.BANGLA_LOCALE);
        } else if (checkedId == R.id.radioButtonEnglish) {
            fragment.languageDialog.dialog.dismiss();
            LocaleUtils.setLocale(fragment.requireContext(), LocaleUtils.ENGLISH_US_LOCALE);
        } else {
            return;
        }
        fragment.restartAtSettings();
    }
}
