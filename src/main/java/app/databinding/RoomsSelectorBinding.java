/*
 * Abstract base that exposes a layout's ConstraintLayout container and its REButtonSelector as
 * public final fields. Both fields are assigned once in the constructor, after ViewDataBinding is
 * set up.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.widget.REButtonSelector;

public abstract class RoomsSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final REButtonSelector roomsSelector;

  /**
   * Subclasses pass the container first and the selector second.
   */
  public RoomsSelectorBinding(Object androidxDatabindingDataBindingComponent,
      View androidxDatabindingRoot, int androidxDatabindingLocalFieldCount,
      ConstraintLayout container, REButtonSelector roomsSelector) {
    super(androidxDatabindingDataBindingComponent, androidxDatabindingRoot, androidxDatabindingLocalFieldCount);

    this.container = container;
    this.roomsSelector = roomsSelector;
  }
}
