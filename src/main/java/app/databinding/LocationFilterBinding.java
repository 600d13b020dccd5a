/*
 * Binds a layout with a scroll view, a recycler view, six buttons, a frame container and several
 * text and constraint views to ButtonsListBinding. viewIdIndex maps fifteen IDs to slots 1–15, and
 * the public constructor has mapBindings fill a sixteen-slot array. The private constructor casts
 * each slot and passes it to the superclass; the root ConstraintLayout in slot 0 is not part of
 * that call and only has its tag cleared. Construction ends by storing the binding on the root and
 * invalidating. executeBindings only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elriren.realestate.wimoveis.R;

public class LocationFilterBinding extends ButtonsListBinding {

    public long dirtyFlags = -1;
    /**
     * Each ID gets a fixed slot; the private constructor relies on these numbers when it casts, so
     * changing one here means changing the matching cast.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.nestedScrollView, 1);
        viewIdIndex.put(R.id.filter_txt_where, 2);
        viewIdIndex.put(R.id.txt_select_location, 3);
        viewIdIndex.put(R.id.txt_location_selected, 4);
        viewIdIndex.put(R.id.recycler_filters, 5);
        viewIdIndex.put(R.id.divider_1, 6);
        viewIdIndex.put(R.id.txt_where, 7);
        viewIdIndex.put(R.id.txt_where_1, 8);
        viewIdIndex.put(R.id.btn_buy, 9);
        viewIdIndex.put(R.id.btn_rent, 10);
        viewIdIndex.put(R.id.btn_development, 11);
        viewIdIndex.put(R.id.btn_temporary, 12);
        viewIdIndex.put(R.id.btn_temporary1, 13);
        viewIdIndex.put(R.id.btn_temporary2, 14);
        viewIdIndex.put(R.id.container_filter, 15);
    }

    public LocationFilterBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                   @NonNull View root)
    {
        // Sixteen slots: slot 0 for the root and 1–15 for the mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdIndex));
    }

    private LocationFilterBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root, Object[] bindings)
    {
        // Arguments follow the superclass's parameter order. The six Buttons go buy (9),
        // development (11), rent (10), then 12, 13 and 14. Swapping Buttons would still compile,
        // so these slot numbers are the only guard.
        super(bindingComponent, root, 0,
                (Button) bindings[9],
                (Button) bindings[11],
                (Button) bindings[10],
                (Button) bindings[12],
                (Button) bindings[13],
                (Button) bindings[14],
                (FrameLayout) bindings[15],
                (View) bindings[6],
                (TextView) bindings[2],
                (NestedScrollView) bindings[1],
                (RecyclerView) bindings[5],
                (TextView) bindings[4],
                (ConstraintLayout) bindings[3],
                (TextView) bindings[7],
                (ConstraintLayout) bindings[8])
        ;

        ((ConstraintLayout) bindings[0]).setTag(null);


        // Stores the binding under R.id.dataBinding on the root view.
        root.setTag(R.id.dataBinding, this);
        // Runs only after the superclass has every view reference, so the rebind it requests sees
        // a complete binding.
        invalidateAll();
    }

    /**
     * Clears the pending dirty flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any earlier flags with a single non-zero bit and then asks for a rebind.
            dirtyFlags = 0b1L;
        }
        requestRebind();
    }


}
