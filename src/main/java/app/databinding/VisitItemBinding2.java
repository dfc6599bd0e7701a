/*
 * Binds one visit row. setItem stores a Visits item and marks it dirty, and executeBindings looks
 * up the item's doctor and passes the doctor's photo URL, or null, to
 * DialogUtils.imageCircleUriProfile together with the circular image view. The other mapped views
 * get no values here. The constructor maps thirteen slots and invalidates, so the image call is
 * also made on the first pass, before any item is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.user.telocure.R;
import com.user.telocure.model.User;
import com.user.telocure.model.Visits;

import app.DialogUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class VisitItemBinding2 extends VisitItemBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Id-mapped views fill slots 2 to 12. Slot 0 is the MaterialCardView root and slot 1 is the
    // doctor image, which is found by its tag.
    sViewsWithIds.put(R.id.visit_singleItemLinear, 2);
    sViewsWithIds.put(R.id.relative_1, 3);
    sViewsWithIds.put(R.id.doctor_name, 4);
    sViewsWithIds.put(R.id.doc_type, 5);
    sViewsWithIds.put(R.id.cost, 6);
    sViewsWithIds.put(R.id.currency, 7);
    sViewsWithIds.put(R.id.relative_2, 8);
    sViewsWithIds.put(R.id.date, 9);
    sViewsWithIds.put(R.id.callStartTime, 10);
    sViewsWithIds.put(R.id.callEndTime, 11);
    sViewsWithIds.put(R.id.btn_prescription, 12);
  }

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Bit 0x1 marks a new item and bit 0x2 a full invalidate; executeBindings tests both with mask
   * 0x3.
   */
  public long mDirtyFlags;

  public VisitItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private VisitItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must follow the base constructor; for example, slot 12 is the
    // prescription button and slot 1 the doctor image.
    super(bindingComponent, root, 0, (Button) bindings[12],
            (TextView) bindings[11],
            (TextView) bindings[10],
            (TextView) bindings[6],
            (TextView) bindings[7],
            (TextView) bindings[9],
            (TextView) bindings[5],
            (CircleImageView) bindings[1],
            (TextView) bindings[4],
            (RelativeLayout) bindings[3],
            (LinearLayout) bindings[8],
            (RelativeLayout) bindings[2]
    );
    // invalidateAll replaces this all-bits value with 0x2 a few lines below.
    mDirtyFlags = 0xffffffffffffffffL;
    // Clears the binding tags that mapBindings used to locate the image and the root.
    this.doctorImage.setTag(null);
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        Visits item = this.mVisits;
                String itemDoctorPhotoUrl = null;

        if ((dirtyFlags & 0x3l) != 0) {
                // A null item or a null doctor both leave the URL null, and null is still passed
                // on, so the image call is made on every pass where mask 0x3 matches.
                if (item != null) {
                        // read item.doctor
                        User itemDoctor = item.getDoctor();

                    if (itemDoctor != null) {
                        // read item.doctor.photoUrl
                        itemDoctorPhotoUrl = itemDoctor.getPhotoUrl();
                    }
                }
        }
        if ((dirtyFlags & 0x3l) != 0) {
            DialogUtils.imageCircleUriProfile(this.doctorImage, itemDoctorPhotoUrl);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the visit item; any other id is refused.
        if (1 == variableId) {
            setItem((Visits) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(Visits item) {

        this.mVisits = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers get the same id 1 that setVariable uses.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
