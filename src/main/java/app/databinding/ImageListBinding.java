/*
 * Abstract base holding typed references to a layout with an ImageView, a ConstraintLayout
 * container, an included NoResultsBase binding, a RecyclerView and text views. A subclass locates
 * the views and passes them to the constructor. The constructor forwards its first three arguments
 * to ViewDataBinding and stores the views under field names that differ from the parameter names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backLayout;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final NoResultsBase toolbarInclude;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView firstText;
  @NonNull
  public final TextView secondText;

  /**
   * Parameter names map to different field names: image goes to backLayout, container to
   * contentLayout, include to toolbarInclude and recycler to recyclerView.
   */
  public ImageListBinding(Object bindingComponent, View view, int localFieldCount, ImageView image,
      ConstraintLayout container, NoResultsBase include, RecyclerView recycler, TextView firstText,
      TextView secondText, TextView thirdText) {
    super(bindingComponent, view, localFieldCount);
    this.backLayout = image;
    this.contentLayout = container;
    this.toolbarInclude = include;
    this.recyclerView = recycler;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
