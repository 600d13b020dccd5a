/*
 * Binds a dialog layout rooted in a ConstraintLayout that has no binding variables, so it only
 * hands the found views to the parent and tracks one dirty flag: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elriren.realestate.wimoveis.R;

public class DialogBinding extends ContactBarBinding2 {

  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
   * layout root, so the ids start at 1.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.txt_title, 1);
    VIEWS_WITH_IDS.put(R.id.txt_info, 2);
    VIEWS_WITH_IDS.put(R.id.txt_button_decline, 3);
    VIEWS_WITH_IDS.put(R.id.txt_button_send_filter, 4);
    VIEWS_WITH_IDS.put(R.id.textView5, 5);
    VIEWS_WITH_IDS.put(R.id.textView6, 6);
    VIEWS_WITH_IDS.put(R.id.textView7, 7);
    VIEWS_WITH_IDS.put(R.id.close_cross, 8);
    VIEWS_WITH_IDS.put(R.id.txt_button_accept, 9);
  }

  public long dirtyFlags = -1L;

  public DialogBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 10 is the root plus the nine ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEWS_WITH_IDS));
  }

  private DialogBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Slots are reordered to the parent's parameter order, so bindings[8], the close_cross
    // ImageButton, comes first.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        , (Button) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tagging the root lets the data binding library find this binding again from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
