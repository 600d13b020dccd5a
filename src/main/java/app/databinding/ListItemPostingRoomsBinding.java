/*
 * Abstract base for a list item with a LinearLayout and three text views, plus a static inflate
 * that builds the item from list_item_posting_rooms. inflate goes through
 * ViewDataBinding.inflateInternal with no binding component. A subclass constructor receives the
 * views and forwards the first three arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public abstract class ListItemPostingRoomsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final TextView firstText;
  @NonNull
  public final TextView secondText;
  @NonNull
  public final TextView thirdText;

  /**
   * Returns the binding the library creates for list_item_posting_rooms, cast to this type. When
   * attachToParent is true, the inflated view is also added to parent, as with LayoutInflater. The
   * cast throws ClassCastException if that layout's binding class does not extend this one.
   */
  @NonNull
  public static ListItemPostingRoomsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Reading this static field makes sure the binding utility class is initialized.
    androidx.databinding.DataBindingComponent utilField = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (ListItemPostingRoomsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.list_item_posting_rooms, parent, attachToParent, null);
  }

  /**
   * Keeps container and the three text views; subclasses must pass them in this parameter order.
   */
  public ListItemPostingRoomsBinding(Object bindingComponent, View view, int localFieldCount, View divider,
      LinearLayout container, TextView firstText, TextView secondText, TextView thirdText) {
    super(bindingComponent, view, localFieldCount);
    this.container = container;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
