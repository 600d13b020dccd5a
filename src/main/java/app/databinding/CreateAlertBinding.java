/*
 * Binds a layout with an app bar, back button, title texts, a list and a create button:
 * mapBindings places the seven views found by id into an eight-slot array, the private constructor
 * casts them into the parent's fields, and the binding registers itself on the root. No
 * expressions are bound, so the dirty flags only record whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.elriren.realestate.wimoveis.R;

public class CreateAlertBinding extends ListFooterBaseBinding {

    /**
     * Maps each view id to its slot in the array mapBindings builds; slot 0 is kept for the root,
     * so R.id.appbar lands in bindings[1] and is cast to AppBarLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.onBack, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.txt_description, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.btn_createAlert, 7);
    }

    /**
     * Starts with every bit set until the constructor's call to invalidateAll() replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public CreateAlertBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 8 covers the root at 0 plus the seven mapped ids at 1 to 7, and the null
        // argument means the layout has no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Receives the mapped views; index 0 is the root layout.
    private CreateAlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (Button) bindings[7],
                (ImageButton) bindings[2], (RecyclerView) bindings[6], (TextView) bindings[3],
                (TextView) bindings[5], (TextView) bindings[4]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets only bit 0x1, then calls requestRebind().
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
