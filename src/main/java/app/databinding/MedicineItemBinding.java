/*
 * Abstract binding for a medicine list row. It holds name, dosage and time text views and a
 * Medicine item that subclasses set through setItem. DEFAULT_VALUE is fixed at 0 in a static
 * initializer.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.user.telocure.model.Medicine;

public abstract class MedicineItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView nameText;

    public final TextView dosageText;

    public final TextView timeText;

    /**
     * Null until a subclass's setItem stores a value.
     */
    public Medicine item;

    static {
        DEFAULT_VALUE = 0;
    }

    public MedicineItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView nameText
        , TextView dosageText
        , TextView timeText
        ) {
        // Only the component, root and local field count reach ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.dosageText = dosageText;
        this.timeText = timeText;
    }

    public abstract void setItem(Medicine Item);
}
