/*
 * Binds the settings layout. mapBindings fills a 19-slot array with the root CoordinatorLayout, a
 * view in slot 1 and seventeen views with IDs. The private constructor casts them in
 * SettingsBaseBinding's order and, when slot 1 is filled, passes that view to
 * BottomNavBinding.bind. A single dirty flag, set by invalidateAll and cleared by executeBindings,
 * records pending rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elriren.realestate.wimoveis.R;

public class SettingsBinding extends SettingsBaseBinding {

  /**
   * IDs start at slot 2 because slot 1 holds the view handed to BottomNavBinding.bind; slot 0 is
   * the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 2);
    sViewsWithIds.put(R.id.toolbar_title, 3);
    sViewsWithIds.put(R.id.nestedScrollView2, 4);
    sViewsWithIds.put(R.id.txt_title_config, 5);
    sViewsWithIds.put(R.id.txt_personal_data, 6);
    sViewsWithIds.put(R.id.txt_change_password, 7);
    sViewsWithIds.put(R.id.txt_notifications, 8);
    sViewsWithIds.put(R.id.txt_title_info, 9);
    sViewsWithIds.put(R.id.txt_terms_and_conditions_of_use, 10);
    sViewsWithIds.put(R.id.txt_terms_and_conditions_of_contract, 11);
    sViewsWithIds.put(R.id.txt_privacy, 12);
    sViewsWithIds.put(R.id.txt_protect, 13);
    sViewsWithIds.put(R.id.txt_book, 14);
    sViewsWithIds.put(R.id.txt_account_title, 15);
    sViewsWithIds.put(R.id.txt_logout, 16);
    sViewsWithIds.put(R.id.txt_profile_login, 17);
    sViewsWithIds.put(R.id.version_name, 18);
  }

  public long mDirtyFlags = -1L;


  public SettingsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 19 slots: the root at 0, slot 1, and the IDs at 2 through 18.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }

  // Receives the views found by mapBindings.
  private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor's order differs from the slot order. For example, txt_account_title
    // (slot 15) is the fourth argument and version_name (slot 18) is the last.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[2], (NestedScrollView) bindings[4],
        (TextView) bindings[3], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[7],
        (TextView) bindings[16], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[12],
        (TextView) bindings[17], (TextView) bindings[13], (TextView) bindings[11], (TextView) bindings[10],
        (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[18]);
    // Slot 1 has no entry in sViewsWithIds, so it can be null here; the check skips bind in that
    // case.
    if (bindings[1] != null) {
      BottomNavBinding.bind((View) bindings[1]);
    }

    ((CoordinatorLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks everything dirty and schedules the first rebind.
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
