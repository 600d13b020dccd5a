/*
 * Binds the report layout. mapBindings gathers the root CoordinatorLayout and thirteen views with
 * IDs into a 14-slot array. The private constructor casts them in ReportBaseBinding's parameter
 * order, and a single dirty flag tracks pending rebinds. With no variables, executeBindings only
 * clears the flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.elriren.realestate.wimoveis.R;

public class ReportBinding extends ReportBaseBinding {

  /**
   * Slots 1 to 13 follow the IDs below; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.up, 2);
    sViewsWithIds.put(R.id.toolbar_title, 3);
    sViewsWithIds.put(R.id.txt_report, 4);
    sViewsWithIds.put(R.id.txt_question, 5);
    sViewsWithIds.put(R.id.divider_1, 6);
    sViewsWithIds.put(R.id.txt_report_reason, 7);
    sViewsWithIds.put(R.id.divider_2, 8);
    sViewsWithIds.put(R.id.txt_report_detail, 9);
    sViewsWithIds.put(R.id.lyt_txt_report, 10);
    sViewsWithIds.put(R.id.etxt_report, 11);
    sViewsWithIds.put(R.id.txt_character_counter, 12);
    sViewsWithIds.put(R.id.btn_report, 13);
  }

  public long mDirtyFlags = -1L;


  public ReportBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 14 slots: the root at 0 plus thirteen ID slots, the highest being 13 for
    // btn_report.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  // Receives the views found by mapBindings.
  private ReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base constructor's order, not the slot order: appbar from slot 1,
    // btn_report from 13, then the dividers from 6 and 8, and finally the up button from slot 2.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (Button) bindings[13], (View) bindings[6],
        (View) bindings[8], (EditText) bindings[11], (TextInputLayout) bindings[10], (TextView) bindings[3],
        (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[9],
        (TextView) bindings[7], (ImageButton) bindings[2]);

    ((CoordinatorLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding recover this binding from the root.
    root.setTag(R.id.dataBinding, this);
    // Leaves the flag at 1 with a rebind scheduled, so hasPendingBindings stays true until the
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
