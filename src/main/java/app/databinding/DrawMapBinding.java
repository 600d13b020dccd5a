/*
 * Binds a layout of nine slots: the root ConstraintLayout at 0 and eight id-mapped views at 1 to
 * 8. It passes those views to AbstractMapBinding. It has no binding expressions, so its rebind
 * state is one dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elriren.realestate.wimoveis.R;

public class DrawMapBinding extends AbstractMapBinding {

    /**
     * Each key is a view id and each value its slot. The 9 given to mapBindings must stay one
     * above the highest slot, 8.
     */
    public static final SparseIntArray VIEW_INDEXES;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.lyt_draw_map, 1);
        VIEW_INDEXES.put(R.id.btn_location, 2);
        VIEW_INDEXES.put(R.id.btn_draw, 3);
        VIEW_INDEXES.put(R.id.bottomSeparator, 4);
        VIEW_INDEXES.put(R.id.recycler, 5);
        VIEW_INDEXES.put(R.id.crd, 6);
        VIEW_INDEXES.put(R.id.txt_cant_postings, 7);
        VIEW_INDEXES.put(R.id.btn_search_in_zone, 8);
    }

    public long dirtyFlags = -1;

    public DrawMapBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, VIEW_INDEXES));
    }

    // bindings holds the views found in the layout, indexed as in VIEW_INDEXES
    private DrawMapBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go in AbstractMapBinding's parameter order. Slot 4 (bottomSeparator) becomes
        // container, slot 3 (btn_draw) becomes drawButton, slot 2 (btn_location) becomes
        // locationButton and slot 1 (lyt_draw_map) becomes mapContainer. A mismatched cast throws
        // ClassCastException here.
        super(bindingComponent, view, 0, (LinearLayout) bindings[4], (FloatingActionButton) bindings[3],
                (FloatingActionButton) bindings[2], (Button) bindings[8], (CardView) bindings[6],
                (FrameLayout) bindings[1], (RecyclerView) bindings[5], (TextView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under R.id.dataBinding so
        // DataBindingUtil.getBinding(view) can find it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the first bit, because zero local fields were passed to super.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock that invalidateAll uses keeps the flag consistent. No
            // view is changed here.
            this.dirtyFlags = 0;
        }
    }
}
