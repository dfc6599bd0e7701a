/*
 * Fills a notification list row from a NotificationHistory item. setItem stores the item and sets
 * a dirty bit, and executeBindings reads the item's text and date-time and writes them into the
 * two text views. The constructor maps the row's views into a six-slot array and invalidates
 * everything, so the texts are also written on the row's first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.user.telocure.R;
import com.user.telocure.model.NotificationHistory;

public class NotificationItemBinding2 extends NotificationItemBinding {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Id-mapped views take slots 3 to 5. Slot 0 is the CardView root, and slots 1 and 2 are
        // the tagged text views.
        viewIds.put(R.id.visit_singleItemRelative, 3);
        viewIds.put(R.id.notification_card_view_view, 4);
        viewIds.put(R.id.notification_image_view, 5);
    }

    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidate. The constructor's invalidateAll
     * replaces the starting -1.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final CardView rootView;

    public NotificationItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private NotificationItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (MaterialCardView) bindings[4],
                (AppCompatImageView) bindings[5],
                (TextView) bindings[1],
                (ConstraintLayout) bindings[3]);

        this.titleText.setTag(null);
        this.rootView = (CardView) bindings[0];
        this.rootView.setTag(null);
        this.dateText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // This local copy shadows the field, so the rest of the method works on the snapshot taken
        // under the lock.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemText = null;
        NotificationHistory item = this.mItem;
        String itemDateTime = null;

        // Mask 0x3 covers both a new item (0x1) and a full invalidate (0x2).
        if ((dirtyFlags & (0x3L)) != 0) {
            // With a null item both strings stay null, and the text views are set to null.
            if (item != null) {
                // read item.text
                itemText = item.getText();
                // read item.dateTime
                itemDateTime = item.getDateTime();
            }
        }

        if ((dirtyFlags & (0x3L)) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemText);
            TextViewBindingAdapter.setText(this.dateText, itemDateTime);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the item; any other id is reported as not handled.
        if (1 == variableId) {
            setItem((NotificationHistory) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable NotificationHistory Item) {
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id 1 that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
