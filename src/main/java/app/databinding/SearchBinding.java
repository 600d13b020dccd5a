/*
 * Binds a search layout with an input, a header card and two lists: mapBindings finds ten views by
 * id and places them in an eleven-slot array, the private constructor casts them into
 * SearchBindingBase's fields, and the binding registers itself on the root. No expressions are
 * bound, so mDirtyFlags only records that a pass is pending. invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it, each under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.elriren.realestate.wimoveis.R;

public class SearchBinding extends SearchBindingBase {

    /**
     * Slot numbers fix the casts in the constructor; for example, R.id.button_next maps to 10, so
     * bindings[10] becomes nextButton, and R.id.header maps to 7 and becomes headerCard.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.lyt_search, 4);
        sViewsWithIds.put(R.id.txt_select_location, 5);
        sViewsWithIds.put(R.id.etxt_search_input, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.recycler_filters, 8);
        sViewsWithIds.put(R.id.recycler_location, 9);
        sViewsWithIds.put(R.id.button_next, 10);
    }

    public long mDirtyFlags = -1L;

    public SearchBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 and the ten mapped ids at 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // Receives the mapped views; index 0 is the root layout.
    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order, and a cast to the
        // wrong widget type fails with ClassCastException during construction.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ImageButton) bindings[2],
                (Button) bindings[10], (EditText) bindings[6], (CardView) bindings[7], (FrameLayout) bindings[4],
                (RecyclerView) bindings[8], (RecyclerView) bindings[9], (TextView) bindings[3],
                (ConstraintLayout) bindings[5]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets bit 0x1, then calls requestRebind().
     */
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
}
