/*
 * Abstract base for a layout with a guideline and a GIF image button. Its constructor just
 * forwards the component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import pl.droidsonroids.gif.GifImageButton;

public abstract class GifLogoBinding extends ViewDataBinding {

  public GifLogoBinding(Object androidxDatabindingDataBindingComponent, View androidxDatabindingRoot, int androidxDatabindingLocalFieldCount, Guideline guideline, GifImageButton logoButton) {
    super(androidxDatabindingDataBindingComponent, androidxDatabindingRoot, androidxDatabindingLocalFieldCount);

  }

}
