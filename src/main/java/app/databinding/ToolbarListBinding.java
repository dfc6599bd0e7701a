/*
 * Abstract data binding for a list screen with a toolbar header, bound to a UserViewModel. The
 * constructor receives every view of the layout by position and keeps six of them: the list, the
 * toolbar, the back image, and the title, subtitle and status texts. A subclass implements
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.appointment.ui.UserViewModel;

public abstract class ToolbarListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView listRecyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView titleText;

    @Bindable
    public UserViewModel viewModel;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final MaterialTextView subtitleText;

    /**
     * The mapping is positional: unused12 is the title, unused13 the back image, unused14 the
     * subtitle, unused15 the list, unused20 the toolbar and unused23 the status text. Cards,
     * layouts, guidelines and the other texts are dropped.
     */
    public ToolbarListBinding(Object unused0, View unused1, int unused2, AppBarLayout unused3, Guideline unused4, Guideline unused5, ConstraintLayout unused6, MaterialCardView unused7, TextView unused8, TextView unused9, Guideline unused10, Guideline unused11, TextView unused12, AppCompatImageView unused13, MaterialTextView unused14, RecyclerView unused15, Guideline unused16, Guideline unused17, TextView unused18, TextView unused19, MaterialToolbar unused20, Guideline unused21, Guideline unused22, TextView unused23) {
        super(unused0, unused1, unused2);
        this.listRecyclerView = unused15;
        this.toolbar = unused20;
        this.statusText = unused23;
        this.titleText = unused12;
        this.backImage = unused13;
        this.subtitleText = unused14;
    }

    public abstract void setViewModel(@Nullable UserViewModel unused);

}
