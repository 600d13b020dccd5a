/*
 * Binds a layout whose root is a single TextView. mapBindings is given one slot and no ID table,
 * so slot 0 is the root itself. executeBindings reads and clears the flags under the lock, and
 * removes the TextView's click listener when bit 0 or bit 1 was set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public class ClickableTextBinding extends TextOnlyBinding {
  public long dirtyFlags = -1;

  public ClickableTextBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0
    ,
      (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);

    this.textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Clears the pending dirty flags and resets the click listener when they were set.
   */
   @Override
   public void executeBindings() {
    // Works on a local copy, taken and cleared inside the lock, so a concurrent invalidateAll is
    // never wiped out halfway.
    long dirtyFlags = 0;
  
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }

    // invalidateAll sets 0b10, so this mask matches after every invalidation; for example, 0b10 &
    // 0b11 = 0b10, which is non-zero.
    if ((dirtyFlags & 0b11L) != 0) {

          this.textView.setOnClickListener(null);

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
        // Bit 1 falls inside the 0b11 mask tested in executeBindings, so the next rebind resets
        // the listener.
        dirtyFlags = 0b10L;
    }
    requestRebind();
}

}
