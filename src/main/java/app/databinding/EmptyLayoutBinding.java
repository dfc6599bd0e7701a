/*
 * Base binding for the empty-state layout. It accepts two image views and a text view but keeps
 * none of them, so it exposes no views of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBinding extends ViewDataBinding {
  public EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
