/*
 * Abstract ViewDataBinding base that keeps header and footer ConstraintLayouts, a RecyclerView and
 * a title TextView as public final fields, set once by its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContainerBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * Subclasses must pass views in this parameter order. The two ConstraintLayouts share a type,
     * so swapping them compiles but binds the wrong views.
     */
    public RecyclerContainerBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout headerLayout, RecyclerView recyclerView, TextView subtitleText, TextView titleText, ConstraintLayout footerLayout)
    {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
    }
}
