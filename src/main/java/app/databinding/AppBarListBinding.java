/*
 * Abstract base that holds four views of a list layout with an app bar as public final fields. The
 * constructor sets these fields once, right after ViewDataBinding is initialized.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView titleView;

  /**
   * Subclasses pass views in this order: appBar, recyclerView, titleView, subtitleView,
   * closeButton. titleView and subtitleView share a type, so swapping them still compiles but
   * binds the wrong views.
   */
  public AppBarListBinding(Object androidxDatabindingDataBindingComponent,
      View androidxDatabindingRoot, int androidxDatabindingLocalFieldCount,
      AppBarLayout appBar, RecyclerView recyclerView, TextView titleView,
      TextView subtitleView, ImageButton closeButton) {
    super(androidxDatabindingDataBindingComponent, androidxDatabindingRoot, androidxDatabindingLocalFieldCount);

    this.recyclerView = recyclerView;
    this.subtitleView = subtitleView;
    this.closeButton = closeButton;
    this.titleView = titleView;
  }
}
