/*
 * Declares the binding base for the development progress item and an inflate helper that builds it
 * from list_item_posting_data_development. The six TextPairBaseBinding cells are its only state,
 * set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

/**
 * Base type for the development progress item: three stages, each with two included cells. Only
 * the cells are kept; the stage markers and texts are accepted but not stored.
 */
public abstract class BaseDevelopmentBinding extends ViewDataBinding {
    @NonNull
    public final TextPairBaseBinding firstGroupFirstCell;
    @NonNull
    public final TextPairBaseBinding firstGroupSecondCell;
    @NonNull
    public final TextPairBaseBinding secondGroupFirstCell;
    @NonNull
    public final TextPairBaseBinding secondGroupSecondCell;
    @NonNull
    public final TextPairBaseBinding thirdGroupFirstCell;
    @NonNull
    public final TextPairBaseBinding thirdGroupSecondCell;

    /**
     * The cell parameters do not follow the field order: they arrive as second group first, first
     * group first, third group second, first group second, second group second, third group first.
     * Each is assigned by name, so a subclass must pass them in this parameter order.
     */
    public BaseDevelopmentBinding(Object bindingComponent, View root, int localFieldCount, View circleBaseStage,
            View circleConstruction, View circleFinished, View rectangle1, View rectangle2, TextView txtBase,
            TextView txtConstruction, TextView txtFinished, TextView txtTitle, TextPairBaseBinding secondGroupFirstCell,
            TextPairBaseBinding firstGroupFirstCell, TextPairBaseBinding thirdGroupSecondCell,
            TextPairBaseBinding firstGroupSecondCell, TextPairBaseBinding secondGroupSecondCell,
            TextPairBaseBinding thirdGroupFirstCell) {
        super(bindingComponent, root, localFieldCount);
        this.firstGroupFirstCell = firstGroupFirstCell;
        this.firstGroupSecondCell = firstGroupSecondCell;
        this.secondGroupFirstCell = secondGroupFirstCell;
        this.secondGroupSecondCell = secondGroupSecondCell;
        this.thirdGroupFirstCell = thirdGroupFirstCell;
        this.thirdGroupSecondCell = thirdGroupSecondCell;
    }

    /**
     * Returns the binding the library creates for that layout, with no binding component; when
     * attachToParent is true, the inflated root is added to parent.
     */
    @NonNull
    public static BaseDevelopmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_posting_data_development, parent,
                attachToParent, null);
    }
}
