/*
 * Abstract binding for a retry layout that exposes its try button so callers can attach a click
 * handler.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RetryBinding extends ViewDataBinding {
  @NonNull
  public final Button tryButton;

  public RetryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button tryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tryButton = tryButton;
  }
}
