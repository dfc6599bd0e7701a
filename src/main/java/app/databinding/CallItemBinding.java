/*
 * Holds typed references to the views of a call list row, namely the account and transaction id
 * texts, the call button and the root container, which the subclass resolves from the inflated
 * layout and passes in by position.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CallItemBinding extends ViewDataBinding {
  public final TextView accountText;

  public final Button callButton;

  public final RelativeLayout container;

  public final TextView transactionIdText;

  public CallItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountText, Button callButton, RelativeLayout container, TextView titleTextView,
      TextView transactionIdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountText = accountText;
    this.callButton = callButton;
    this.container = container;
    this.transactionIdText = transactionIdText;
  }
}
