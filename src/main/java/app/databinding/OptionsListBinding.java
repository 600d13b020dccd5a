/*
 * Binds a coordinator layout holding an app bar, an up button, two text views and a recycler view
 * to the AppBarListBinding fields. viewIdIndex fills slots 1–5 of a six-slot array. The private
 * constructor hands these slots to the superclass, which keeps the recycler, the two text views
 * and the up button. The root's tag is then cleared, and the binding is stored on the root and
 * invalidated. Rebinding only resets flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.elriren.realestate.wimoveis.R;

public class OptionsListBinding extends AppBarListBinding {

  public long dirtyFlags = -1;
  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  static {
    viewIdIndex.put(R.id.appbar, 1);
    viewIdIndex.put(R.id.up, 2);
    viewIdIndex.put(R.id.toolbar_title, 3);
    viewIdIndex.put(R.id.txt_apply, 4);
    viewIdIndex.put(R.id.recycler_options, 5);
  }

  public OptionsListBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Six slots: 0 for the root CoordinatorLayout and 1–5 for the mapped IDs.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndex));
  }

  private OptionsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // In AppBarListBinding's order, toolbar_title (3) becomes titleView, txt_apply (4) becomes
      // subtitleView and up (2) becomes closeButton.
      super(bindingComponent, root, 0,
              (AppBarLayout) bindings[1],
              (RecyclerView) bindings[5],
              (TextView) bindings[3],
              (TextView) bindings[4],
              (ImageButton) bindings[2])
      ;
      ((CoordinatorLayout) bindings[0]).setTag(null);
      // Makes this binding retrievable from the root view under R.id.dataBinding.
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
        // The flag is written under the lock, but requestRebind runs outside it.
        dirtyFlags = 0b1L;
    }
    requestRebind();
  }
}
