/*
 * Binds the contact bar layout. mapBindings collects the root CardView and five views with IDs
 * into a six-slot array, and the buttons go to the base class. One dirty flag tracks pending work:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.elriren.realestate.wimoveis.R;

public class ContactBarBinding extends ContactBarBaseBinding {

  /**
   * Maps each view ID to its slot in the array mapBindings returns; slot 0 is the root, so the
   * numbers start at 1.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearContact, 1);
    sViewsWithIds.put(R.id.btn_call, 2);
    sViewsWithIds.put(R.id.btn_whatsapp, 3);
    sViewsWithIds.put(R.id.btn_contact, 4);
    sViewsWithIds.put(R.id.btn_schedule, 5);
  }

  public long mDirtyFlags = -1L;


  public ContactBarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 is the array size: the root in slot 0 plus the five slots listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // Receives the views found by mapBindings.
  private ContactBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is not argument order: slot 3 (btn_whatsapp) is passed fourth, after slots 4 and
    // 5.
    super(bindingComponent, root, 0, (Button) bindings[2], (MaterialButton) bindings[4],
        (MaterialButton) bindings[5], (MaterialButton) bindings[3], (LinearLayout) bindings[1]);

    ((CardView) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the root view later.
    root.setTag(R.id.dataBinding, this);
    // Leaves the flag nonzero with a rebind scheduled, so hasPendingBindings is true until the
    // first executeBindings.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
 }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
