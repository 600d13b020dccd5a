/*
 * Binds a ConstraintLayout-rooted view tree that holds a title, an info text and a button.
 * mapBindings walks the root and fills a four-slot array: slot 0 is the root, and slots 1 to 3
 * come from the id table. The private constructor then passes those views to
 * AcceptDialogBaseBinding. No values are bound to the views, so executeBindings only clears the
 * dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elriren.realestate.wimoveis.R;

public class AcceptDialogBinding extends AcceptDialogBaseBinding {

    // binding-array index of each view that has an id
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.txt_info, 2);
        sViewsWithIds.put(R.id.txt_button_accept, 3);
    }

    public AcceptDialogBinding(androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // The size 4 covers the root at slot 0 plus the highest index in sViewsWithIds, which is
        // 3.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }
    private AcceptDialogBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (Button) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
