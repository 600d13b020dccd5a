/*
 * Abstract base for a tabbed layout with an app bar, up button, title, delete and search buttons,
 * tab strip, view pager, progress bar and button container. Its constructor forwards only the
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsSearchBinding extends ViewDataBinding {

  /**
   * Subclasses must still supply all nine views, in this parameter order.
   */
  public TabsSearchBinding(Object androidxDatabindingDataBindingComponent,
      View androidxDatabindingRoot, int androidxDatabindingLocalFieldCount,
      AppBarLayout appbar, Button btnDelete, Button btnSearch, FrameLayout lytBtnSearch,
      ViewPager pager, ProgressBar progressBar, TabLayout tabs, TextView toolbarTitle,
      ImageButton upButton) {
    super(androidxDatabindingDataBindingComponent, androidxDatabindingRoot, androidxDatabindingLocalFieldCount);

  }
}
