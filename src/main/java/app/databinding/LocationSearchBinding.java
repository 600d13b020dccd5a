/*
 * Abstract base for a search layout that keeps a search EditText and a RecyclerView of suggestions
 * as public final fields, filled by a subclass through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LocationSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etxtSearchInput;
  @NonNull
  public final RecyclerView recyclerSuggested;

  /**
   * The first three arguments go to ViewDataBinding. The views arrive already found and cast by
   * the subclass, as LocationSearchBindingImpl does from its mapped array.
   */
  public LocationSearchBinding(Object bindingComponent, View view, int localFieldCount, EditText etxtSearchInput,
      FrameLayout lytSearch, RecyclerView recyclerSuggested, ConstraintLayout txtSelectLocation) {
    super(bindingComponent, view, localFieldCount);
    this.etxtSearchInput = etxtSearchInput;
    this.recyclerSuggested = recyclerSuggested;
  }
}
