/*
 * Abstract binding that holds an included contact bar's binding, an ImageView and a RecyclerView
 * as public final fields, each taken as it is from the matching constructor argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PostingListBinding extends ViewDataBinding {
  @NonNull
  public final ContactBarBaseBinding contactBar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recycler;

  public PostingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContactBarBaseBinding contactBar, ImageView image, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactBar = contactBar;
    this.image = image;
    this.recycler = recycler;
  }
}
