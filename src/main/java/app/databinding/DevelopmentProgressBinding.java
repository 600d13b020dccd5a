/*
 * Binds a layout of three container groups, each holding two included cell layouts, plus id-mapped
 * titles and shapes. mapBindings fills 19 slots: the root at 0, the containers at 1 to 3, the six
 * cell bindings at 4 to 9 and the id-mapped views at 10 to 18. Each cell is linked to this binding
 * as its parent. invalidateAll, hasPendingBindings and executeBindings each handle the parent's
 * own flag first and then the six cells.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public class DevelopmentProgressBinding extends BaseDevelopmentBinding {

    /**
     * Sized to the 19 slots. Each setIncludes call names a container slot, then the slots and
     * layouts of the two includes inside it.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(19);
    public static final SparseIntArray VIEW_INDEXES;

    static {
        // Container slot 1 holds includes bound to slots 4 and 5. Both use the same cell layout,
        // so only the slot numbers tell the two apart.
        INCLUDES.setIncludes(1
                , new String[]{"list_item_posting_development_cell", "list_item_posting_development_cell"}
                , new int[]{4, 5}
                , new int[]{R.layout.list_item_posting_development_cell, R.layout.list_item_posting_development_cell});
        INCLUDES.setIncludes(2
                , new String[]{"list_item_posting_development_cell", "list_item_posting_development_cell"}
                , new int[]{6, 7}
                , new int[]{R.layout.list_item_posting_development_cell, R.layout.list_item_posting_development_cell});
        INCLUDES.setIncludes(3
                , new String[]{"list_item_posting_development_cell", "list_item_posting_development_cell"}
                , new int[]{8, 9}
                , new int[]{R.layout.list_item_posting_development_cell, R.layout.list_item_posting_development_cell});
        // Slots 10 to 18 start after the last include slot, 9, so an id and an include never share
        // a number.
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.txt_title, 10);
        VIEW_INDEXES.put(R.id.txt_base, 11);
        VIEW_INDEXES.put(R.id.txt_construction, 12);
        VIEW_INDEXES.put(R.id.txt_finished, 13);
        VIEW_INDEXES.put(R.id.circle_base_stage, 14);
        VIEW_INDEXES.put(R.id.rectangle_1, 15);
        VIEW_INDEXES.put(R.id.circle_construction, 16);
        VIEW_INDEXES.put(R.id.rectangle_2, 17);
        VIEW_INDEXES.put(R.id.circle_finished, 18);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x40.
     */
    public long dirtyFlags = -1;

    public DevelopmentProgressBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, INCLUDES, VIEW_INDEXES));
    }

    // bindings holds the views and included cell bindings found in the layout
    private DevelopmentProgressBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 6 passed as the local field count reserves dirty bits 0 to 5. The cell bindings go
        // in the superclass's parameter order, not slot order: slot 6 comes before slot 4, and
        // slot 9 before slot 5.
        super(bindingComponent, view, 6, (View) bindings[14], (View) bindings[16], (View) bindings[18],
                (View) bindings[15], (View) bindings[17], (TextView) bindings[11], (TextView) bindings[12],
                (TextView) bindings[13], (TextView) bindings[10],
                (TextPairBaseBinding) bindings[6],
                (TextPairBaseBinding) bindings[4],
                (TextPairBaseBinding) bindings[9],
                (TextPairBaseBinding) bindings[5],
                (TextPairBaseBinding) bindings[7],
                (TextPairBaseBinding) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        // With mContainingBinding set, a cell's requestRebind is forwarded to this binding, so the
        // cells rebind within the parent's pass. These links are made before the invalidateAll
        // call below, which also invalidates every cell.
        if (firstGroupFirstCell != null) {
            firstGroupFirstCell.mContainingBinding = this;
        }
        if (firstGroupSecondCell != null) {
            firstGroupSecondCell.mContainingBinding = this;
        }
        if (secondGroupFirstCell != null) {
            secondGroupFirstCell.mContainingBinding = this;
        }
        if (secondGroupSecondCell != null) {
            secondGroupSecondCell.mContainingBinding = this;
        }
        if (thirdGroupFirstCell != null) {
            thirdGroupFirstCell.mContainingBinding = this;
        }
        if (thirdGroupSecondCell != null) {
            thirdGroupSecondCell.mContainingBinding = this;
        }
        // Stores this binding under R.id.dataBinding on the root so
        // DataBindingUtil.getBinding(view) can return it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is 1 << 6, the bit just above the six local field bits, and it marks the whole
            // layout as dirty.
            dirtyFlags = 0x40L;
        }
        // Each cell is invalidated as well. Because each cell points back to this binding, their
        // rebind requests merge into the single requestRebind below.
        firstGroupFirstCell.invalidateAll();
        firstGroupSecondCell.invalidateAll();
        secondGroupFirstCell.invalidateAll();
        secondGroupSecondCell.invalidateAll();
        thirdGroupFirstCell.invalidateAll();
        thirdGroupSecondCell.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if its own flag or any cell's bindings are pending. The
        // checks return at the first pending one.
        if (firstGroupFirstCell.hasPendingBindings())
            return true;
        if (firstGroupSecondCell.hasPendingBindings())
            return true;
        if (secondGroupFirstCell.hasPendingBindings())
            return true;
        if (secondGroupSecondCell.hasPendingBindings())
            return true;
        if (thirdGroupFirstCell.hasPendingBindings())
            return true;
        if (thirdGroupSecondCell.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs each cell's pending bindings inside this pass, in the order
        // listed, after the parent's flag has been cleared.
        executeBindingsOn(firstGroupFirstCell);
        executeBindingsOn(firstGroupSecondCell);
        executeBindingsOn(secondGroupFirstCell);
        executeBindingsOn(secondGroupSecondCell);
        executeBindingsOn(thirdGroupFirstCell);
        executeBindingsOn(thirdGroupSecondCell);
    }
}
