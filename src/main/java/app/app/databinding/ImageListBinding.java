package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base type for an image-plus-list layout, with an included sub-binding. The third text is
 * accepted but not stored.
 */
public abstract class ImageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final IncludedBinding include;
  @NonNull
  public final RecyclerView recycler;
  @NonNull
  public final TextView firstText;
  @NonNull
  public final TextView secondText;

  /**
   * include is a nested binding, not a View, so it exposes the included layout's own fields.
   */
  public ImageListBinding(Object bindingComponent, View view, int localFieldCount, ImageView image,
      ConstraintLayout container, IncludedBinding include, RecyclerView recycler, TextView firstText,
      TextView secondText, TextView thirdText) {
    super(bindingComponent, view, localFieldCount);
    this.image = image;
    this.container = container;
    this.include = include;
    this.recycler = recycler;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
