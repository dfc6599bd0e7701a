/*
 * Binds the language picker, where each of two buttons sets the app locale and then lets the view
 * model choose the next screen. Two PositionClickListener objects with ids 1 and 2 are built once
 * in the constructor. executeBindings attaches them only when the full-invalidate bit 0x2 is set.
 * Clicks come back through _internalCallbackOnClick, which reads the current view model at click
 * time. setViewModel stores the model and sets bit 0x1, which no binding reads, so a new model
 * does not reattach the listeners, yet later clicks use it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.user.telocure.R;

import app.language.LanguageViewModel;
import app.listener.PositionClickListener;
import app.net.live.LocaleUtils;

public class LanguageSelectionBindingImpl extends LanguageSelectionBinding implements PositionClickListener.ClickCallback {

    /**
     * Seven id-only views take slots 3 to 9. Slot 0 is the root layout, slot 1 continueButton and
     * slot 2 actionButton, giving the 10 slots requested below.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline_start, 3);
        sViewsWithIds.put(R.id.bottom_guideline_start, 4);
        sViewsWithIds.put(R.id.start_guideline_start, 5);
        sViewsWithIds.put(R.id.end_guideline_start, 6);
        sViewsWithIds.put(R.id.background_image_view, 7);
        sViewsWithIds.put(R.id.lan_logo_update, 8);
        sViewsWithIds.put(R.id.lan_slogan_update, 9);
    }
    /**
     * Callback id 1, the first-locale handler, which executeBindings attaches to continueButton.
     */
    public final View.OnClickListener firstLocaleListener;
    /**
     * Callback id 2, the second-locale handler, which executeBindings attaches to actionButton.
     */
    public final View.OnClickListener secondLocaleListener;

    public final ConstraintLayout languageLayout;

    public final Button continueButton;

    public long mDirtyFlags = -1L;

    public LanguageSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private LanguageSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[7]
                , (Guideline) bindings[4]
                , (Button) bindings[2]
                , (Guideline) bindings[6]
                , (ImageView) bindings[8]
                , (TextView) bindings[9]
                , (Guideline) bindings[5]
                , (Guideline) bindings[3]
        );
        this.actionButton.setTag(null);
        this.languageLayout = (ConstraintLayout) bindings[0];
        this.languageLayout.setTag(null);
        this.continueButton = (Button) bindings[1];
        this.continueButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Both listeners are created before invalidateAll schedules the first pass, and that pass
        // attaches them.
        firstLocaleListener = new PositionClickListener(this, 1);
        secondLocaleListener = new PositionClickListener(this, 2);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            // A value that is not a LanguageViewModel throws ClassCastException here.
            setViewModel((LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LanguageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same variable id 4 that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock so that a change flagged during the
            // pass starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listeners are attached. A later
        // setViewModel gives 0x1, and 0x1 & 0x2 is 0, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(secondLocaleListener);
            this.continueButton.setOnClickListener(firstLocaleListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to PositionClickListener; any other id matches no case and
        // nothing happens.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                LanguageViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The locale is set on the application before the next screen is chosen.
                    LocaleUtils.setLocale(viewModel.getApplication(), LocaleUtils.FIRST_LOCALE);
                    viewModel.routeByVirginStatus();
                }
                break;
            }
            case 2: {
                // Same as case 1 but with SECOND_LOCALE. The local copy keeps a concurrent
                // setViewModel from changing the model between the null check and its use.
                LanguageViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LocaleUtils.setLocale(viewModel.getApplication(), LocaleUtils.SECOND_LOCALE);
                    viewModel.routeByVirginStatus();
                }
                break;
            }
        }
    }
}
