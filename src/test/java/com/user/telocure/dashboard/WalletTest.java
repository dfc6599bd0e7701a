/*
 * Opens the wallet from the dashboard's seventh action button for a user stored with a balance of
 * 250, then checks that the shown balance follows a later change.
 */
package com.user.telocure.dashboard;

import static com.user.telocure.dashboard.DashboardScreens.click;
import static com.user.telocure.dashboard.DashboardScreens.idleUntil;
import static com.user.telocure.dashboard.DashboardScreens.screen;

import com.user.telocure.TestSupport;
import com.user.telocure.ui.dashboard.DashboardActivity;
import com.user.telocure.ui.dashboard.fragment.home.DashboardFragment;
import com.user.telocure.ui.dashboard.fragment.wallet.WalletFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wallet shows the stored balance and follows changes to it. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
        DashboardScreens.knownUser(250);
    }

    @Test
    public void walletShowsBalanceAndFollowsChanges() throws Exception {
        DashboardActivity dashboard = DashboardScreens.start();
        click(((DashboardFragment) screen(dashboard)).binding.seventhActionButton);
        WalletFragment wallet = (WalletFragment) screen(dashboard);

        // The stored float 250 is expected as "Tk 250.0".
        idleUntil(() -> "Tk 250.0".equals(wallet.binding.balanceTextView.getText().toString()));
        // Rewrites the advancedPaid document while the wallet is open; the screen must show the
        // new value without being reopened.
        DashboardScreens.setBalance(400);
        idleUntil(() -> "Tk 400.0".equals(wallet.binding.balanceTextView.getText().toString()));
    }
}
