/*
 * Represents a dashboard layout with buttons, a toolbar, a header, hospital name and rating texts,
 * a circular image, a doctor list container and a progress bar. Only the binding component, root
 * view and field count reach ViewDataBinding, and no view argument is stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DashboardBinding extends ViewDataBinding {
    public DashboardBinding(Object bindingComponent, View objects, int _root, Button dashboardAppCompatButton1, Button button2, Button button3, Button button, Toolbar toolbar, LinearLayout headerLayout, TextView textView2, TextView hospitalNameTextView, CircleImageView imageView, TextView ratingTextView, LinearLayout layoutDoctorList, ProgressBar progressBar) {
        super(bindingComponent, objects, _root);
    }
}
