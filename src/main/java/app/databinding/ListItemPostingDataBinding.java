/*
 * Abstract binding for a posting-data list item that stores the root ConstraintLayout argument in
 * a public field; PostingDetailBinding4 receives an instance of it in slot 8 through its include
 * table.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemPostingDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  public ListItemPostingDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout colorsView, ConstraintLayout root, View startGuideline, View endGuideline,
      TextView textDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
