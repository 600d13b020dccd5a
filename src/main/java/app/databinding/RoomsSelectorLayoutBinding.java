/*
 * Binds a layout whose root ConstraintLayout holds one REButtonSelector. viewIdIndex puts the
 * selector in slot 1, the public constructor fills a two-slot array, and the private one passes
 * the root and the selector to RoomsSelectorBinding. The binding then clears the container's tag,
 * stores itself on the root and invalidates. executeBindings only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.widget.REButtonSelector;
import com.elriren.realestate.wimoveis.R;

public class RoomsSelectorLayoutBinding extends RoomsSelectorBinding {

    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        // The only mapped ID; slot 0 is reserved for the root layout.
        viewIdIndex.put(R.id.rooms_selector, 1);
    }

    public RoomsSelectorLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                         @NonNull View root)
    {
        // Two slots: the root at 0 and the selector at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdIndex));
    }

    private RoomsSelectorLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                       View root, Object[] bindings)
    {
           // Slot 0 holds the root layout, which becomes the container field.
           super(bindingComponent, root, 0,
              (ConstraintLayout) bindings[0],
                ((REButtonSelector) bindings[1]))
                ;
        // The container is slot 0, the root layout, so this clears the root layout's plain tag.
        this.container.setTag(null);

        root.setTag(R.id.dataBinding, this);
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
            // A non-zero value keeps hasPendingBindings true until executeBindings runs.
            dirtyFlags = 0b1L;
        }
        requestRebind();
    }

}
