/*
 * Abstract base for the language selection binding. It exposes actionButton and a
 * LanguageViewModel slot that subclasses fill through setViewModel. Of the eight views passed in,
 * only actionButton is kept, and the guidelines, background, logo and slogan views are dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.language.LanguageViewModel;

public abstract class LanguageSelectionBinding extends ViewDataBinding {

    public final Button actionButton;
    /**
     * Stays null until setViewModel runs; the subclass click handler does nothing while it is
     * null.
     */
    public LanguageViewModel viewModel;

    public LanguageSelectionBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView backgroundImageView
        , Guideline bottomGuideline
        , Button actionButton
        , Guideline endGuideline
        , ImageView lanLogoUpdate
        , TextView lanSloganUpdate
        , Guideline startGuideline
        , Guideline topGuideline
        ) {
        // Only the component, root and local field count reach ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
    }

    public abstract void setViewModel(LanguageViewModel ViewModel);

}
