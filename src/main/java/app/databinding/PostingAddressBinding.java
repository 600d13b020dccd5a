/*
 * Abstract base for an address item that shows a title, an address TextView and a MapView. The
 * static inflate builds it from list_item_posting_features_address through
 * ViewDataBinding.inflateInternal with no binding component. A subclass constructor supplies the
 * three views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

import com.google.android.gms.maps.MapView;

public abstract class PostingAddressBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  @NonNull
  public final MapView map;
  @NonNull
  public final TextView txtAddress;
  @NonNull
  public final TextView txtAddressTitle;

  static {
    DEFAULT_VALUE = 0;
  }

  public PostingAddressBinding(Object bindingComponent, View view, int localFieldCount, MapView map,
      TextView txtAddress, TextView txtAddressTitle) {
    super(bindingComponent, view, localFieldCount);
    this.map = map;
    this.txtAddress = txtAddress;
    this.txtAddressTitle = txtAddressTitle;
  }

  /**
   * When attachToParent is true, the inflated view is added to parent. The return type is
   * inferred, so the binding class for that layout must extend this one.
   */
  @NonNull
  public static PostingAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent,
          boolean attachToParent) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_posting_features_address, parent, attachToParent, null);
  }
}
