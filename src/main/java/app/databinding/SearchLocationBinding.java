/*
 * Binds a search screen rooted in a CoordinatorLayout. Beyond the filters in
 * PropertyTypeSearchBinding, it has two dividers, a property-type label with its selection text,
 * and a switch selector. mapBindings fills thirteen slots, the root at 0 and twelve id-mapped
 * views at 1 to 12. The private constructor passes them to FilterBindingBase in that base's
 * parameter order. No expressions are bound, so mDirtyFlags only records whether a rebind is owed.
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
import com.elriren.realestate.widget.RESwitchSelection;
import com.elriren.realestate.wimoveis.R;

public class SearchLocationBinding extends FilterBindingBase {

    // binding-array index of each view that has an id
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_where, 1);
        sViewsWithIds.put(R.id.txt_select_location, 2);
        sViewsWithIds.put(R.id.txt_location_selected, 3);
        sViewsWithIds.put(R.id.recycler_filters, 4);
        sViewsWithIds.put(R.id.divider_1, 5);
        sViewsWithIds.put(R.id.txt_property_type, 6);
        sViewsWithIds.put(R.id.txt_properties_selected, 7);
        sViewsWithIds.put(R.id.rooms_selector, 8);
        sViewsWithIds.put(R.id.money_selector, 9);
        sViewsWithIds.put(R.id.switch_exclude_under_develop, 10);
        sViewsWithIds.put(R.id.divider_5, 11);
        sViewsWithIds.put(R.id.btn_search, 12);
    }

    public SearchLocationBinding(androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // Thirteen slots cover the root plus indices 1 through 12 from sViewsWithIds.
        this(component, root, mapBindings(component, root, 13, null, sViewsWithIds));
    }
    private SearchLocationBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The argument order jumps between slots: 12 first, then 5 and 11 for the two dividers,
        // then 9. Each cast must match the view type the layout declares under that id, or
        // construction throws ClassCastException.
        super(component, root, 0
            , (Button) bindings[12]
            , (View) bindings[5]
            , (View) bindings[11]
            , (REMoneySelector) bindings[9]
            , (RecyclerView) bindings[4]
            , (REButtonSelector) bindings[8]
            , (RESwitchSelection) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[1]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // After the all-ones field initializer this leaves 0x1, so one rebind is scheduled.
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
