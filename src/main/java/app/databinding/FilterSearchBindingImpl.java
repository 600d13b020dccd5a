/*
 * Collects the views of an inflated layout rooted in a CoordinatorLayout and hands them to
 * ActivitySearchBinding as typed fields. The public constructor has mapBindings fill an array by
 * id. The private one casts each slot and passes it on, then tags the root view with this binding
 * and asks for a first bind. Nothing is bound to variables, so the three overrides only set, clear
 * and test one dirty flag under this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.elriren.realestate.wimoveis.R;

public class FilterSearchBindingImpl extends ActivitySearchBinding {
  /**
   * Id-to-slot table read by mapBindings; slot 0 is kept for the root, so the ten ids take slots 1
   * to 10.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at -1, all bits set, so a bind counts as pending until executeBindings first runs.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.up, 2);
    sViewsWithIds.put(R.id.toolbar_title, 3);
    sViewsWithIds.put(R.id.txt_apply, 4);
    sViewsWithIds.put(R.id.lyt_search, 5);
    sViewsWithIds.put(R.id.txt_select_location, 6);
    sViewsWithIds.put(R.id.etxt_search_input, 7);
    sViewsWithIds.put(R.id.header, 8);
    sViewsWithIds.put(R.id.recycler_filters, 9);
    sViewsWithIds.put(R.id.recycler_options, 10);
  }

  public FilterSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View view) {
    // The size 11 is the ten ids plus the root, and it must grow with sViewsWithIds.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
  }

  private FilterSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Each cast must match the view type in the layout: slot 1 is appbar as AppBarLayout and slot
    // 7 is etxt_search_input as EditText. A mismatch throws ClassCastException during
    // construction.
    super(bindingComponent, view, 0, (AppBarLayout) bindings[1], (EditText) bindings[7], (CardView) bindings[8],
        (FrameLayout) bindings[5], (RecyclerView) bindings[9], (RecyclerView) bindings[10],
        (TextView) bindings[3], (TextView) bindings[4], (ConstraintLayout) bindings[6],
        (ImageButton) bindings[2]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // Stores this object under R.id.dataBinding so the library can find the binding again from the
    // root view.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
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
