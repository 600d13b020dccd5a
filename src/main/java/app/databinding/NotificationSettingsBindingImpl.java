/*
 * Collects ten views of a layout rooted in a CoordinatorLayout: an app bar above two rows, each
 * pairing a TextView with a Switch. It passes them, cast, to AdvancedFiltersBinding2. mapBindings
 * fills slots by id, and the private constructor casts them in the superclass's parameter order.
 * It then tags the root with this binding and requests a first bind. The overrides keep a single
 * dirty flag under this object's monitor, since no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elriren.realestate.wimoveis.R;

public class NotificationSettingsBindingImpl extends AdvancedFiltersBinding2 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    // Slots 1 to 10 follow layout order; slot 0 is the root.
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.toolbar_title, 3);
    sViewsWithIds.put(R.id.txt_title_config, 4);
    sViewsWithIds.put(R.id.container_email, 5);
    sViewsWithIds.put(R.id.txt_email, 6);
    sViewsWithIds.put(R.id.switch_email, 7);
    sViewsWithIds.put(R.id.container_push, 8);
    sViewsWithIds.put(R.id.txt_notification, 9);
    sViewsWithIds.put(R.id.switch_notification, 10);
  }

  public NotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View view) {
    // 11 slots: ten ids and the root.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
  }

  private NotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Order is the superclass's: appbar, back, the two containers at slots 5 and 8, the switches
    // at 7 and 10, then the TextViews at 3, 6, 9 and 4. switch_email and switch_notification must
    // be android.widget.Switch in the layout or the cast fails.
    super(bindingComponent, view, 0, (AppBarLayout) bindings[1], (ImageButton) bindings[2],
        (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[8], (Switch) bindings[7],
        (Switch) bindings[10], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[9],
        (TextView) bindings[4]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Sets mDirtyFlags to 1 and requests the first executeBindings.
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
    // Runs after the lock is released.
    requestRebind();
  }
}
