/*
 * Collects five views of a dialog layout rooted in a ConstraintLayout and passes them, cast to
 * their types, to DialogAskEmailBinding. mapBindings fills slots by id and the private constructor
 * casts them. It then tags the root with this binding and schedules a first bind, and the
 * overrides only track one dirty flag under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.elriren.realestate.wimoveis.R;

public class InputDialogBindingImpl extends DialogAskEmailBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    // Ids take slots 1 to 5; slot 0 holds the root.
    sViewsWithIds.put(R.id.txt_msg, 1);
    sViewsWithIds.put(R.id.lyt_input, 2);
    sViewsWithIds.put(R.id.etxt_input, 3);
    sViewsWithIds.put(R.id.txt_negative, 4);
    sViewsWithIds.put(R.id.txt_positive, 5);
  }

  public InputDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View view) {
    // Array size 6: five ids plus the root.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
  }

  private InputDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Indexes follow the superclass parameter order: slot 3, etxt_input, as EditText; then slot 2,
    // lyt_input, as TextInputLayout; then the three TextViews at slots 1, 4 and 5.
    super(bindingComponent, view, 0, (EditText) bindings[3], (TextInputLayout) bindings[2],
        (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[5]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With no bound expressions, clearing the flags is all a bind does.
        mDirtyFlags = 0L;
        return;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
        return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
