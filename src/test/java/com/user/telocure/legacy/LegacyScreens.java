package com.user.telocure.legacy;

import com.user.telocure.Screens;

/** Shared steps of the older screens' tests. */
final class LegacyScreens extends Screens {

    private LegacyScreens() {
    }
}
