package app.appointment.ui;

import android.view.View;

import com.user.telocure.model.Balance;
import com.user.telocure.model.util.helper.L;

import d.t.f0;

public class HomeBalanceObserver implements f0
{
	public final MapFragment.HomeBalanceHolder owner;

	public HomeBalanceObserver(MapFragment.HomeBalanceHolder owner)
	{
		this.owner = owner;
	}

	@Override
	public void onChanged(Object o)
	{
		Balance balance = (Balance) o;
		int balanceAmount = 0;

		try
		{
			balanceAmount = Math.round(balance.getBalance());
		}
		catch(Exception e)
		{
		}

		if(balanceAmount <= this.owner.mapFragment.totalPrice)
		{
			if(balanceAmount >= this.owner.mapFragment.totalPrice && this.owner.mapFragment.totalPrice != 0)
			{
				L.i(new StringBuilder("Balance ").append(balanceAmount).append(" EST  Balance ").append(owner.mapFragment.totalPrice).toString());

				this.owner.mapFragment.paymentDoneLayout.setVisibility(View.VISIBLE);
				this.owner.mapFragment.balanceText.setText("" + balanceAmount);

				this.owner.mapFragment.doctorSearchLayout.setVisibility(View.GONE);
			}
			else
			{
				this.owner.mapFragment.paymentDoneLayout.setVisibility(View.GONE);
				this.owner.mapFragment.doctorSearchLayout.setVisibility(View.VISIBLE);
			}

			if(balanceAmount < 0)
			{
				this.owner.mapFragment.percentageText.setText(this.owner.mapFragment.district.getDiscount() + "% off");
				this.owner.mapFragment.generalSearchAmount.setText("" + (owner.mapFragment.totalPrice + -balanceAmount));
				this.owner.mapFragment.pediatricSearchAmount.setText("" + (owner.mapFragment.totalPrice + -balanceAmount));
			}
			else
			{
				this.owner.mapFragment.percentageText.setText(this.owner.mapFragment.district.getDiscount() + "% off");
				this.owner.mapFragment.generalSearchAmount.setText("" + this.owner.mapFragment.totalPrice);
				this.owner.mapFragment.pediatricSearchAmount.setText("" + this.owner.mapFragment.totalPrice);
			}
		}
		else
		{
			this.owner.mapFragment.paymentDoneLayout.setVisibility(View.VISIBLE);
			this.owner.mapFragment.balanceText.setText("" + balanceAmount);
			this.owner.mapFragment.doctorSearchLayout.setVisibility(View.GONE);
		}

		if(balanceAmount <= this.owner.mapFragment.urgentPrice)
		{
			if(balanceAmount >= this.owner.mapFragment.urgentPrice && this.owner.mapFragment.urgentPrice != 0)
			{
				L.i(new StringBuilder("Balance ").append(balanceAmount).append(" EST  Balance ").append(owner.mapFragment.totalPrice).toString());

				this.owner.mapFragment.urgentPaymentDoneLayout.setVisibility(View.VISIBLE);
				this.owner.mapFragment.balanceText.setText("" + balanceAmount);

				this.owner.mapFragment.urgentDoctorSearchLayout.setVisibility(View.GONE);
			}
			else
			{
				this.owner.mapFragment.urgentPaymentDoneLayout.setVisibility(View.GONE);
				this.owner.mapFragment.urgentDoctorSearchLayout.setVisibility(View.VISIBLE);
			}

			if(balanceAmount < 0)
			{
				this.owner.mapFragment.urgentSearchAmount.setText("" + (owner.mapFragment.urgentPrice + -balanceAmount));
			}
			else
			{
				this.owner.mapFragment.urgentSearchAmount.setText("" + this.owner.mapFragment.urgentPrice);
			}
		}
		else
		{
			this.owner.mapFragment.urgentPaymentDoneLayout.setVisibility(View.VISIBLE);
			this.owner.mapFragment.balanceText.setText("" + balanceAmount);
			this.owner.mapFragment.urgentDoctorSearchLayout.setVisibility(View.GONE);
		}
	}
}
