/*
 * Abstract binding for an item layout with an image, a text and a RelativeLayout; it stores none
 * of the views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeItemBinding extends ViewDataBinding {

    public RelativeItemBinding(Object unused0, View unused1, int unused2, ImageView unused3, TextView unused4, RelativeLayout unused5) {
        super(unused0, unused1, unused2);
    }

}
