/*
 * Binds a layout with email and password inputs, two screen groups and two listener-bound text
 * views: mapBindings places 24 views into an array, the private constructor casts them into
 * LoginBindingBase's fields, and two click listeners are the only values bound to views. Each
 * setter stores its listener, sets its dirty bit and requests a rebind; executeBindings later
 * takes and clears the bits under the lock and applies only the listeners whose bits are set. The
 * constructor's invalidateAll call marks a full rebind, so the first pass sets both listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.elriren.realestate.wimoveis.R;

public class LoginBinding extends LoginBindingBase {

    /**
     * Maps view ids to slots 3 to 23; slots 0 to 2 hold the root and the two listener-bound text
     * views, which mapBindings fills from their layout tags instead.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.igb_back, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.txt_subtitle, 6);
        sViewsWithIds.put(R.id.fragmentButtonsLogin, 7);
        sViewsWithIds.put(R.id.separate_1, 8);
        sViewsWithIds.put(R.id.txt_or, 9);
        sViewsWithIds.put(R.id.separate_2, 10);
        sViewsWithIds.put(R.id.txt_login_email, 11);
        sViewsWithIds.put(R.id.lyt_txt_email, 12);
        sViewsWithIds.put(R.id.etxt_email, 13);
        sViewsWithIds.put(R.id.lyt_txt_password, 14);
        sViewsWithIds.put(R.id.etxt_password, 15);
        sViewsWithIds.put(R.id.btn_show_password, 16);
        sViewsWithIds.put(R.id.btn_login, 17);
        sViewsWithIds.put(R.id.img_register_success, 18);
        sViewsWithIds.put(R.id.txt_register_title, 19);
        sViewsWithIds.put(R.id.txt_register_subtitle, 20);
        sViewsWithIds.put(R.id.btn_welcome, 21);
        sViewsWithIds.put(R.id.register_screen, 22);
        sViewsWithIds.put(R.id.register_success_screen, 23);
    }

    // 0x1: primary listener changed, 0x4: secondary listener changed, 0x8: full rebind
    public long mDirtyFlags = -1L;

    public LoginBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 24 covers slots 0 through 23.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    // Receives the mapped views; index 0 is the root layout.
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[3], (Button) bindings[17],
                (ToggleButton) bindings[16], (Button) bindings[21], (EditText) bindings[13],
                (EditText) bindings[15], (FrameLayout) bindings[7], (ImageButton) bindings[4],
                (ImageView) bindings[18], (TextInputLayout) bindings[12], (TextInputLayout) bindings[14],
                (Group) bindings[22], (Group) bindings[23], (View) bindings[8], (View) bindings[10],
                (TextView) bindings[11], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[20],
                (TextView) bindings[19], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[5]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Clears the tags on the two views whose listeners are bound in executeBindings().
        loginLinkText.setTag(null);
        createAccountText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets 0x8, which both masks in executeBindings() include, so the first pass binds both listeners, even null
     * ones.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter that runs during this pass
        // sets its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are read after the flags are taken, so a pass always uses values at least as
        // new as the bits it saw.
        android.view.View.OnClickListener onPrimaryClick = mOnPrimaryClick;
        android.view.View.OnClickListener onSecondaryClick = mOnSecondaryClick;

        // Mask 0x9 is bit 0x1 plus the full-rebind bit 0x8; for example, after only
        // setOnSecondaryClick the flags are 0x4, and 0x4 & 0x9 is 0, so the login link keeps its
        // current listener.
        if ((dirtyFlags & 0x9L) != 0) {
            this.loginLinkText.setOnClickListener(onPrimaryClick);
        }
        // Mask 0xc combines the secondary bit 0x4 with the full-rebind bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            this.createAccountText.setOnClickListener(onSecondaryClick);
        }
    }

    /**
     * Stores the listener before setting its bit, so that executeBindings() sees the new value.
     */
    @Override
    public void setOnPrimaryClick(android.view.View.OnClickListener OnPrimaryClick) {
        this.mOnPrimaryClick = OnPrimaryClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers about the change before the rebind is requested.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setOnSecondaryClick(android.view.View.OnClickListener OnSecondaryClick) {
        // Same order as setOnPrimaryClick, but using bit 0x4 and the other property id.
        this.mOnSecondaryClick = OnSecondaryClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}
