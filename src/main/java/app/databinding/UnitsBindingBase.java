/*
 * Abstract data-binding base for the posting-units list item. It stores the header text, the units
 * RecyclerView, the root LinearLayout and a unit-type Spinner. Its static inflate() creates the
 * layout through ViewDataBinding and returns it typed as this base.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UnitsBindingBase extends ViewDataBinding {

  public static final int DEFAULT_ID = 0;

  /**
   * Holds the view passed as header, not the titleText parameter.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView unitsRecycler;

  @NonNull
  public final LinearLayout unitsContainer;

  @NonNull
  public final Spinner unitsSpinner;

  /**
   * Positional parameters. linea5 and titleText are accepted but not stored, and the stored fields
   * take their values from differently named parameters.
   */
  public UnitsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header, View linea5, RecyclerView recyclerUnitsFiltered, LinearLayout root,
      TextView titleText, Spinner unitTypeSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = header;
    this.unitsRecycler = recyclerUnitsFiltered;
    this.unitsContainer = root;
    this.unitsSpinner = unitTypeSelector;
  }

  /**
   * parent may be null. attachToParent is passed through and decides whether the inflated root is
   * added to parent.
   */
  @NonNull
  public static UnitsBindingBase inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent,
          boolean attachToParent) {
      // The null binding component lets data binding fall back to its default component. The
      // generic return type is what lets the result be returned as UnitsBindingBase.
      return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_posting_units_development, parent, attachToParent, null);
  }
}
