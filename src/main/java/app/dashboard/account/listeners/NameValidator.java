package app.dashboard.account.listeners;

import com.yarolegovich.lovelydialog.LovelyTextInputDialog;

/**
 * Shared, stateless filter for name input.
 */
public final class NameValidator implements LovelyTextInputDialog.TextFilter {

    public static final NameValidator INSTANCE = new NameValidator();

    @Override
    public final boolean check(final String p0) {
        // Accepts two or more characters, so empty and one-character names are rejected.
        return p0.length() > 1;
    }
}
