/*
 * Binds a login layout, whose top view is a ConstraintLayout, to the three buttons that
 * LoginButtonsBinding takes. sViewsWithIds maps their IDs to slots 1 to 3, mapBindings fills a
 * four-slot array, and the private constructor casts the slots in the order the superclass
 * expects: a Button, a Facebook LoginButton, then another Button. The binding then tags the root
 * and marks itself dirty. executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public class LoginBinding3 extends LoginButtonsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_fake_fb_login, 1);
        sViewsWithIds.put(R.id.btn_fb_login, 2);
        sViewsWithIds.put(R.id.btn_google_login, 3);
    }

    public LoginBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root at slot 0 plus the three mapped buttons; null means no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LoginBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (com.facebook.login.widget.LoginButton) bindings[2]
                , (android.widget.Button) bindings[3]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flag with 0x1, so hasPendingBindings reports true until
        // executeBindings runs.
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
