/*
 * Binds the dialog layout that has a text input. mapBindings collects the root ConstraintLayout
 * and seven views with IDs into an eight-slot array. The private constructor casts them and passes
 * them to the base class in its parameter order. A single dirty flag tracks pending work:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.elriren.realestate.wimoveis.R;

public class DialogInputBinding extends DialogBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_title, 1);
    sViewsWithIds.put(R.id.txt_msg, 2);
    sViewsWithIds.put(R.id.lyt_input, 3);
    sViewsWithIds.put(R.id.etxt_input, 4);
    sViewsWithIds.put(R.id.txt_cancel, 5);
    sViewsWithIds.put(R.id.txt_accept, 6);
    sViewsWithIds.put(R.id.progress_bar, 7);
  }

  public long mDirtyFlags = -1L;


  public DialogInputBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are 8 slots: the root at index 0 plus indices 1 to 7 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // Receives the views found by mapBindings.
  private DialogInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base constructor's order, not the slot order: etxtInput comes from slot 4
    // and rootLayout from slot 0.
    super(bindingComponent, root, 0, (EditText) bindings[4], (TextInputLayout) bindings[3],
        (ProgressBar) bindings[7], (ConstraintLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[5],
        (TextView) bindings[2], (TextView) bindings[1]);

    // rootLayout is the base field filled from slot 0, so this clears the plain tag on the root
    // view.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
