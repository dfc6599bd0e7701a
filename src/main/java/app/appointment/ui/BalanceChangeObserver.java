/*
 * Adjusts the payment summary's amount by the advanced-paid balance each time that balance
 * changes, first undoing the adjustment made by the previous update. It then shows the new amount
 * in the district observer's price view and enables the payment button.
 */
package app.appointment.ui;

import com.user.telocure.model.Balance;

import androidx.lifecycle.Observer;

public class BalanceChangeObserver implements Observer
{
	public final DistrictObserver parent;

	/**
	 * Net change this observer last added to the shared amount, so the next update can remove it
	 * before applying the new balance; starts at 0.
	 */
	private int applied;

	public BalanceChangeObserver(DistrictObserver districtObserver)
	{
		parent = districtObserver;
	}

	@Override
	public void onChanged(Object o)
	{
		Balance balance = (Balance) o;

		parent.home.paymentButton.setEnabled(true);

		parent.home.balance = balance;

		// Trace: amount 500 and balance 50 give before 500, amount 450, applied -50; a later
		// balance of -20 restores 500, then gives 520 and applied 20.
		parent.home.amount = parent.home.amount - applied;
		int before = parent.home.amount;

		// A null balance leaves the base amount, so applied becomes 0.
		if(balance != null)
		{
			// A negative balance raises the amount by its size and a positive one lowers it; the
			// int cast drops any fraction.
			if(balance.getBalance() < 0f)
				parent.home.amount = (int) (parent.home.amount + -balance.getBalance());
			else
				parent.home.amount = (int) (parent.home.amount - balance.getBalance());
		}

		applied = parent.home.amount - before;

		parent.priceView.setText(parent.home.amount + " BDT");
	}
}
