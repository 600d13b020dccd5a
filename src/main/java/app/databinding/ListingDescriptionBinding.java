/*
 * Binds the listing description item: it looks up three text views by id, passes them to the base
 * class, tags the root with itself and requests a first rebind. No expressions are bound, so
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public class ListingDescriptionBinding extends ListingDescriptionBase {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slot 0 holds the root, and these three ids fill slots 1 to 3, which is why mapBindings
        // is told to allocate 4 entries.
        viewIds.put(R.id.txt_posting_date, 1);
        viewIds.put(R.id.txt_description, 2);
        viewIds.put(R.id.txt_more_description, 3);
    }

    public long mDirtyFlags = -1L;

	public ListingDescriptionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private ListingDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base wants the description, then the more-description view, then the date, so the
        // slots go 2, 3, 1 rather than in id order.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
