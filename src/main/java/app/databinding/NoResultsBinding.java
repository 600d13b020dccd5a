/*
 * Binds the empty-results view. One scan of the inflated tree fills seven slots, six views go to
 * the base constructor, and the root ConstraintLayout has its tag cleared before the binding
 * registers itself on the root. invalidateAll sets the single dirty bit and asks for a rebind, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public class NoResultsBinding extends NoResultsBase  {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slots 1 to 6 come from these ids and slot 0 from the root, hence the count 7 passed to
        // mapBindings.
        viewIds.put(R.id.btn_listing, 1);
        viewIds.put(R.id.img_empty, 2);
        viewIds.put(R.id.txt_subtitle, 3);
        viewIds.put(R.id.txt_title, 4);
        viewIds.put(R.id.no_results_group, 5);
        viewIds.put(R.id.guideline9, 6);
    }

    public long mDirtyFlags = -1L;

	public NoResultsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private NoResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The guideline in slot 6 is passed second, to match the base parameter order rather than
        // slot order.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (Guideline) bindings[6]
                , (ImageView) bindings[2]
                , (Group) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, so the pending flag is set only after every field is assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
