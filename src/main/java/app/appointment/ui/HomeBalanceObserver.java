/*
 * Compares the user's balance with the map fragment's general and urgent prices. For each price it
 * switches between a payment-done layout and a doctor-search layout and fills in the amount to
 * show. The general and urgent blocks apply the same rules independently against totalPrice and
 * urgentPrice, and both write the shared paidBalanceText, so the urgent block's value wins when
 * both set it.
 */
package app.appointment.ui;

import android.view.View;

import com.user.telocure.model.Balance;
import com.user.telocure.model.util.helper.L;

import androidx.lifecycle.Observer;

public class HomeBalanceObserver implements Observer
{
	public final MapFragment owner;

	public HomeBalanceObserver(MapFragment owner)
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
			// A null balance throws here and is swallowed, leaving balanceAmount at 0; otherwise
			// the float is rounded to the nearest int.
			balanceAmount = Math.round(balance.getBalance());
		}
		catch(Exception e)
		{
		}

		// A balance above the price means the price is covered: the done layout shows with the
		// balance and search is hidden.
		if(balanceAmount <= this.owner.totalPrice)
		{
			// Inside this branch the balance is at most the price, so this holds only when it
			// equals a nonzero price; e.g. price 500 with balance 500 shows done, and balance 300
			// shows search.
			if(balanceAmount >= this.owner.totalPrice && this.owner.totalPrice != 0)
			{
				L.i(new StringBuilder("Balance ").append(balanceAmount).append(" EST  Balance ").append(owner.totalPrice).toString());

				this.owner.paymentDoneLayout.setVisibility(View.VISIBLE);
				this.owner.paidBalanceText.setText("" + balanceAmount);

				this.owner.doctorSearchLayout.setVisibility(View.GONE);
			}
			else
			{
				this.owner.paymentDoneLayout.setVisibility(View.GONE);
				this.owner.doctorSearchLayout.setVisibility(View.VISIBLE);
			}

			// A negative balance is owed and is added to the shown amount; e.g. price 500 with
			// balance -100 shows 600. The discount label comes from the fragment's district in
			// both cases.
			if(balanceAmount < 0)
			{
				this.owner.percentageText.setText(this.owner.district.getDiscount() + "% off");
				this.owner.generalSearchAmount.setText("" + (owner.totalPrice + -balanceAmount));
				this.owner.pediatricSearchAmount.setText("" + (owner.totalPrice + -balanceAmount));
			}
			else
			{
				this.owner.percentageText.setText(this.owner.district.getDiscount() + "% off");
				this.owner.generalSearchAmount.setText("" + this.owner.totalPrice);
				this.owner.pediatricSearchAmount.setText("" + this.owner.totalPrice);
			}
		}
		else
		{
			this.owner.paymentDoneLayout.setVisibility(View.VISIBLE);
			this.owner.paidBalanceText.setText("" + balanceAmount);
			this.owner.doctorSearchLayout.setVisibility(View.GONE);
		}

		// Same rules as above, applied to the urgent price and its own layouts.
		if(balanceAmount <= this.owner.urgentPrice)
		{
			if(balanceAmount >= this.owner.urgentPrice && this.owner.urgentPrice != 0)
			{
				L.i(new StringBuilder("Balance ").append(balanceAmount).append(" EST  Balance ").append(owner.totalPrice).toString());

				this.owner.urgentPaymentDoneLayout.setVisibility(View.VISIBLE);
				this.owner.paidBalanceText.setText("" + balanceAmount);

				this.owner.urgentDoctorSearchLayout.setVisibility(View.GONE);
			}
			else
			{
				this.owner.urgentPaymentDoneLayout.setVisibility(View.GONE);
				this.owner.urgentDoctorSearchLayout.setVisibility(View.VISIBLE);
			}

			// e.g. urgent price 800 with balance -50 shows 850.
			if(balanceAmount < 0)
			{
				this.owner.urgentSearchAmount.setText("" + (owner.urgentPrice + -balanceAmount));
			}
			else
			{
				this.owner.urgentSearchAmount.setText("" + this.owner.urgentPrice);
			}
		}
		else
		{
			this.owner.urgentPaymentDoneLayout.setVisibility(View.VISIBLE);
			this.owner.paidBalanceText.setText("" + balanceAmount);
			this.owner.urgentDoctorSearchLayout.setVisibility(View.GONE);
		}
	}
}
