/*
 * Binds a coordinator layout with an app bar, tabs, a pager and search controls to
 * TabsSearchBinding. viewIdIndex maps nine IDs to slots 2–10, leaving slot 0 for the root and slot
 * 1 for a view that has no ID entry. The public constructor fills an eleven-slot array, and the
 * private one passes slots 2–10 to the superclass. If slot 1 holds a view, it is passed to
 * BottomNavBinding.bind. The root's tag is then cleared and the binding is stored on the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elriren.realestate.wimoveis.R;

public class TabsSearchScreenBinding extends TabsSearchBinding {

  public long dirtyFlags = -1;
  /**
   * Numbering starts at 2 because slot 1 is reserved for the separately bound view checked in the
   * constructor.
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  static {
    viewIdIndex.put(R.id.appbar, 2);
    viewIdIndex.put(R.id.up, 3);
    viewIdIndex.put(R.id.toolbar_title, 4);
    viewIdIndex.put(R.id.btn_delete, 5);
    viewIdIndex.put(R.id.tabs, 6);
    viewIdIndex.put(R.id.pager, 7);
    viewIdIndex.put(R.id.lyt_btn_search, 8);
    viewIdIndex.put(R.id.progressBar, 9);
    viewIdIndex.put(R.id.btn_search, 10);
  }

  public TabsSearchScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root at 0, the unmapped view at 1, and the mapped IDs at 2–10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdIndex));
  }

  private TabsSearchScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order is the superclass's: appbar (2), delete (5), search (10), search container (8), pager
    // (7), progress bar (9), tabs (6), title (4), up (3).
    super(bindingComponent, root, 0,
      (AppBarLayout) bindings[2],
      (Button) bindings[5],
      (Button) bindings[10],
      (FrameLayout) bindings[8],
      (ViewPager) bindings[7],
      (ProgressBar) bindings[9],
      (TabLayout) bindings[6],
      (TextView) bindings[4],
      (ImageButton) bindings[3])
    ;
    // Slot 1 has no entry in viewIdIndex and may be null, so bind is called only when mapBindings
    // filled it.
    if (bindings[1] != null) {
      BottomNavBinding.bind((View) bindings[1]);
    }
    ((CoordinatorLayout) bindings[0]).setTag(null);


    // Runs after the optional bind and the root tag reset, so the keyed tag points at a fully
    // built binding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Clears the pending dirty flags.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
          dirtyFlags = 0;
    }

  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  /**
   * Marks all bindings dirty and requests a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Sets a single pending bit; requestRebind then schedules executeBindings, which resets
          // it to zero.
          dirtyFlags = 0b1L;
    }
    requestRebind();
  }


}
