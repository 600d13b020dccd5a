/*
 * Binds the home layout. mapBindings gathers the root ConstraintLayout and fifteen views with IDs
 * into a 16-slot array. The private constructor casts them and passes them to ViewPagerBaseBinding
 * in that class's parameter order. There are no variables, so a single dirty flag, set by
 * invalidateAll and cleared by executeBindings, records whether a rebind is pending, and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elriren.realestate.wimoveis.R;

public class HomeBinding extends ViewPagerBaseBinding {

  /**
   * Slot numbers 1 to 15 follow the order listed here; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bkg_header, 1);
    sViewsWithIds.put(R.id.inc_logo, 2);
    sViewsWithIds.put(R.id.view_container, 3);
    sViewsWithIds.put(R.id.view_border, 4);
    sViewsWithIds.put(R.id.img_arrow, 5);
    sViewsWithIds.put(R.id.txt_title, 6);
    sViewsWithIds.put(R.id.btn_buy, 7);
    sViewsWithIds.put(R.id.btn_rent, 8);
    sViewsWithIds.put(R.id.btn_development, 9);
    sViewsWithIds.put(R.id.btn_add, 10);
    sViewsWithIds.put(R.id.view, 11);
    sViewsWithIds.put(R.id.pager, 12);
    sViewsWithIds.put(R.id.btn_create_account, 13);
    sViewsWithIds.put(R.id.txt_login, 14);
    sViewsWithIds.put(R.id.login_group, 15);
  }

  public long mDirtyFlags = -1L;


  public HomeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 16 slots: the root at index 0 and the fifteen IDs at 1 through 15.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  // Receives the views found by mapBindings.
  private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base class's order, not the slot order. For instance, slot 10 (btn_add)
    // is passed before slot 7 (btn_buy), and the root from slot 0 is the tenth argument.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (Button) bindings[10], (Button) bindings[7],
        (Button) bindings[13], (Button) bindings[9], (Button) bindings[8], (ImageView) bindings[5],
        (ImageView) bindings[2], (Group) bindings[15], (ConstraintLayout) bindings[0], (ViewPager) bindings[12],
        (TextView) bindings[14], (TextView) bindings[6], (View) bindings[11], (View) bindings[4],
        (View) bindings[3]);

    // layout is the base field filled from slot 0. Clearing its plain view tag does not touch the
    // keyed R.id.dataBinding tag set next.
    this.layout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and schedules its first rebind.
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
