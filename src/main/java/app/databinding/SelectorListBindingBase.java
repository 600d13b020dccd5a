/*
 * Abstract ViewDataBinding base for a screen with location and sort button selectors, a money
 * selector, two row selections, an action button, a content group, a RecyclerView and a root
 * ConstraintLayout. The constructor forwards the component, root and field count to
 * ViewDataBinding, then stores these views as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elriren.realestate.widget.REButtonSelector;
import com.elriren.realestate.widget.REMoneySelector;
import com.elriren.realestate.widget.RERowSelection;

public abstract class SelectorListBindingBase extends ViewDataBinding {
    @NonNull
    public final REButtonSelector locationSelector;
    @NonNull
    public final android.widget.Button actionButton;
    /**
     * A ConstraintLayout Group, so visibility set on it applies to every view it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group contentGroup;
    @NonNull
    public final REMoneySelector moneySelector;
    @NonNull
    public final REButtonSelector sortSelector;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final RERowSelection firstRow;
    @NonNull
    public final RERowSelection secondRow;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Subclasses must match this parameter order. locationSelector and sortSelector share a type,
     * as do firstRow and secondRow, so swapped arguments compile but bind the wrong views.
     */
    public SelectorListBindingBase(Object bindingComponent, View root, int localFieldCount, REButtonSelector locationSelector, Button actionButton, View divider, Group headerGroup, Group contentGroup, REMoneySelector moneySelector, REButtonSelector sortSelector, RecyclerView recyclerView, RERowSelection firstRow, RERowSelection secondRow, TextView titleText, ConstraintLayout rootLayout, TextView footerText)
    {
        super(bindingComponent, root, localFieldCount);
        this.locationSelector = locationSelector;
        this.actionButton = actionButton;
        this.contentGroup = contentGroup;
        this.moneySelector = moneySelector;
        this.sortSelector = sortSelector;
        this.recyclerView = recyclerView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.rootLayout = rootLayout;
    }
}
