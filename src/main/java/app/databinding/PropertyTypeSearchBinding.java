/*
 * Binds a search-filter screen rooted in a CoordinatorLayout. mapBindings fills ten slots: the
 * root at 0 and nine id-mapped views at 1 to 9, including the money, rooms and row selector
 * widgets, a filters RecyclerView and the search button. The private constructor casts each slot
 * to the type SearchFiltersBaseBinding expects and passes the views in that base's parameter
 * order. No expressions are bound, so the dirty-flag methods only record and clear a pending
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elriren.realestate.widget.REButtonSelector;
import com.elriren.realestate.widget.REMoneySelector;
import com.elriren.realestate.widget.RERowSelection;
import com.elriren.realestate.wimoveis.R;

public class PropertyTypeSearchBinding extends SearchFiltersBaseBinding {

    // binding-array index of each view that has an id
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_where, 1);
        sViewsWithIds.put(R.id.txt_select_location, 2);
        sViewsWithIds.put(R.id.txt_location_selected, 3);
        sViewsWithIds.put(R.id.recycler_filters, 4);
        sViewsWithIds.put(R.id.row_property_type, 5);
        sViewsWithIds.put(R.id.rooms_selector, 6);
        sViewsWithIds.put(R.id.money_selector, 7);
        sViewsWithIds.put(R.id.divider_5, 8);
        sViewsWithIds.put(R.id.btn_search, 9);
    }

    public PropertyTypeSearchBinding(androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // A size of 10 is the root plus slots 1 to 9 from sViewsWithIds.
        this(component, root, mapBindings(component, root, 10, null, sViewsWithIds));
    }
    private PropertyTypeSearchBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Slot 8 is passed as a plain View and slot 2 as a ConstraintLayout. Each cast throws
        // ClassCastException if the layout puts a view of another type under that id.
        super(component, root, 0
            , (Button) bindings[9]
            , (View) bindings[8]
            , (REMoneySelector) bindings[7]
            , (RecyclerView) bindings[4]
            , (REButtonSelector) bindings[6]
            , (RERowSelection) bindings[5]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[1]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This leaves mDirtyFlags at 0x1 in place of the all-ones initial value, so a first
        // executeBindings is still owed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
