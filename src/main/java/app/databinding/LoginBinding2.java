/*
 * Data binding for the login screen. It maps twenty-two child ids to array slots, casts them into
 * the order LoginBindingBase2's constructor expects, and registers itself on the root. One long
 * flag models pending work: it starts at -1, invalidateAll() sets it to 1, and executeBindings()
 * sets it back to 0 without touching any view. hasPendingBindings() answers from that flag alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public class LoginBinding2 extends LoginBindingBase2 {

  /**
   * Maps each id to its slot in the mapBindings array. The slots run 1 to 22, and slot 0 is the
   * root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();


  /**
   * Starts at -1, so hasPendingBindings() is true before invalidateAll() first runs.
   */
  public long mDirtyFlags = -1L;

  @Override
  public void executeBindings() {
    synchronized (this) {
      // After this the binding reports no pending work until invalidateAll() runs again.
      mDirtyFlags = 0;
      return;
    }
  }

  static {
    // Slot numbers are what the constructor below indexes with, so changing one here means
    // changing the matching cast.
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.igb_back, 2);
    sViewsWithIds.put(R.id.toolbar_title, 3);
    sViewsWithIds.put(R.id.txt_title, 4);
    // fragmentButtonsLogin (slot 5) reaches LoginBindingBase2 as a FrameLayout, which that base
    // accepts but does not store.
    sViewsWithIds.put(R.id.fragmentButtonsLogin, 5);
    sViewsWithIds.put(R.id.separate_1, 6);
    sViewsWithIds.put(R.id.txt_or, 7);
    sViewsWithIds.put(R.id.separate_2, 8);
    sViewsWithIds.put(R.id.txt_login_email, 9);
    sViewsWithIds.put(R.id.lyt_txt_email, 10);
    sViewsWithIds.put(R.id.etxt_email, 11);
    sViewsWithIds.put(R.id.lyt_txt_password, 12);
    sViewsWithIds.put(R.id.etxt_password, 13);
    sViewsWithIds.put(R.id.btn_show_password, 14);
    sViewsWithIds.put(R.id.txt_recovery_password, 15);
    sViewsWithIds.put(R.id.btn_login, 16);
    sViewsWithIds.put(R.id.separate_3, 17);
    sViewsWithIds.put(R.id.txt_not_account, 18);
    sViewsWithIds.put(R.id.imageView, 19);
    sViewsWithIds.put(R.id.textView2, 20);
    sViewsWithIds.put(R.id.txt_login_saltar, 21);
    sViewsWithIds.put(R.id.login_group, 22);
  }

  public LoginBinding2(androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
    // Slot 22 is the highest, so the array must hold 23 entries, and 23 is passed.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 23, null, sViewsWithIds));
  }
  private LoginBinding2(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // The casts follow LoginBindingBase2's parameter order, not slot order. For example, textView2
    // is slot 20, passed as the fifteenth view argument, and is stored there as subtitleText.
    // btn_login, slot 16, goes second and becomes btnLogin.
    super(_bindingComponent, _root, 0
        , (com.google.android.material.appbar.AppBarLayout) _bindings[1]
        , (android.widget.Button) _bindings[16]
        , (android.widget.ToggleButton) _bindings[14]
        , (android.widget.EditText) _bindings[11]
        , (android.widget.EditText) _bindings[13]
        , (android.widget.FrameLayout) _bindings[5]
        , (android.widget.ImageButton) _bindings[2]
        , (android.widget.ImageView) _bindings[19]
        , (androidx.constraintlayout.widget.Group) _bindings[22]
        , (com.google.android.material.textfield.TextInputLayout) _bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) _bindings[12]
        , (android.view.View) _bindings[6]
        , (android.view.View) _bindings[8]
        , (android.view.View) _bindings[17]
        , (android.widget.TextView) _bindings[20]
        , (android.widget.TextView) _bindings[3]
        , (android.widget.TextView) _bindings[9]
        , (android.widget.TextView) _bindings[21]
        , (android.widget.TextView) _bindings[18]
        , (android.widget.TextView) _bindings[7]
        , (android.widget.TextView) _bindings[15]
        , (android.widget.TextView) _bindings[4]
        );
    ((androidx.coordinatorlayout.widget.CoordinatorLayout) _bindings[0]).setTag(null);
    // Tags the root with this binding before invalidateAll(), so the tag exists when requestRebind() runs.
    _root.setTag(R.id.dataBinding, this);
    // Runs after the field initialiser, so the flag moves from -1 to 1 and a rebind is scheduled.
    invalidateAll();
  }

  /**
   * Sets the flag under the lock and calls requestRebind() outside it.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    // Called after the lock is released, so requestRebind() never runs while this binding's
    // monitor is held.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Both -1 and 1 return true. Only 0, the value executeBindings() leaves, returns false.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
