/*
 * Text filter for input dialogs that accepts a string only when it has at least two characters.
 */
package app.dashboard.account.listeners;

import app.dialog.builder.TextInputDialogBuilder;

public final class NameValidator implements TextInputDialogBuilder.TextFilter {

    /**
     * Shared instance; the check keeps no state.
     */
    public static final NameValidator INSTANCE = new NameValidator();

    @Override
    public final boolean check(final String p0) {
        return p0.length() > 1;
    }
}
