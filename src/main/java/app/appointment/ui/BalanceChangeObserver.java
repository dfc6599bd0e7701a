package app.appointment.ui;

import com.user.telocure.model.Balance;

import d.t.f0;

public class BalanceChangeObserver implements f0
{
	public final DistrictObserver parent;

	public BalanceChangeObserver(DistrictObserver districtObserver)
	{
		parent = districtObserver;
	}

	@Override
	public void onChanged(Object o)
	{
		Balance balance = (Balance) o;

		parent.home.signContinue.setEnabled(true);

		parent.home.balance = balance;

		if(balance != null)
		{
			if(balance.getBalance() < 0f)
				parent.home.payable = (int) (parent.home.payable + -balance.getBalance());
			else
				parent.home.payable = (int) (parent.home.payable - balance.getBalance());
		}

		parent.priceView.setText(parent.home.payable + " BDT");
	}
}
