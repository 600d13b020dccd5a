/*
 * Abstract holder for a list screen's views. Its constructor forwards the component, root and
 * local field count to ViewDataBinding, then assigns each kept argument to a public final field of
 * the same name. Alongside plain views it keeps four nested objects (toolbar, searchBar,
 * emptyState and loadingOverlay), each of which exposes its own views. It defines no binding logic
 * and holds no mutable state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Subclasses must supply the arguments in the declared order. Several adjacent parameters share a
 * type, such as the three RecyclerViews and the three TextViews, so a swap still compiles.
 */
public abstract class ListScreenBinding3 extends androidx.databinding.ViewDataBinding {

  //FIELDS
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;
  /**
   * Typed as ContactBarBaseBinding rather than a View, so callers reach the toolbar's views
   * through that object's members.
   */
  @NonNull
  public final ContactBarBaseBinding toolbar;
  @NonNull
  public final android.widget.FrameLayout contentFrame;
  @NonNull
  public final android.widget.LinearLayout topLayout;
  @NonNull
  public final android.widget.LinearLayout bottomLayout;
  @NonNull
  public final android.view.View divider;
  /**
   * Another nested object rather than a View; the same holds for emptyState and loadingOverlay
   * below.
   */
  @NonNull
  public final EmptyBindingBase searchBar;
  /**
   * This is a ConstraintLayout Group, so visibility set on it applies to every view it references.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group allowMortgageGroup;
  @NonNull
  public final android.widget.ImageButton backButton;
  @NonNull
  public final android.widget.ImageButton closeButton;
  @NonNull
  public final android.widget.ImageView logoImage;
  @NonNull
  public final android.widget.ImageView iconImage;
  @NonNull
  public final MapControlsBaseBinding emptyState;
  @NonNull
  public final android.widget.ProgressBar progressBar;
  @NonNull
  public final ListItemPostingDataBinding loadingOverlay;
  @NonNull
  public final android.widget.FrameLayout overlayFrame;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView resultsList;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView highlightsList;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView featuredList;
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollContainer;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final android.widget.TextView subtitleText;
  @NonNull
  public final android.widget.TextView counterText;

  // requirement constructor
  public ListScreenBinding3(Object bindingComponent, View rootView, int localFieldCount
    , com.google.android.material.appbar.AppBarLayout appBar
    , ContactBarBaseBinding toolbar
    , android.widget.FrameLayout contentFrame
    , android.widget.LinearLayout topLayout
    , android.widget.LinearLayout bottomLayout
    , android.view.View divider
    , EmptyBindingBase searchBar
    , androidx.constraintlayout.widget.Group allowMortgageGroup
    , androidx.constraintlayout.widget.Guideline startGuideline
    , androidx.constraintlayout.widget.Guideline endGuideline
    , android.widget.ImageButton backButton
    , android.widget.ImageButton closeButton
    , android.widget.ImageView logoImage
    , android.widget.ImageView iconImage
    , android.widget.LinearLayout linearLayout
    , MapControlsBaseBinding emptyState
    , InfoItemBinding infoItemBinding
    , android.widget.ProgressBar progressBar
    , ListItemPostingDataBinding loadingOverlay
    , android.widget.FrameLayout overlayFrame
    , androidx.recyclerview.widget.RecyclerView resultsList
    , androidx.recyclerview.widget.RecyclerView highlightsList
    , androidx.recyclerview.widget.RecyclerView featuredList
    , androidx.core.widget.NestedScrollView scrollContainer
    , android.widget.TextView titleText
    , android.widget.TextView subtitleText
    , android.widget.TextView counterText
    ) {
    // Runs before any field is set, as Java requires; localFieldCount is passed through unchanged.
    super(bindingComponent, rootView, localFieldCount);
    // Each field takes the parameter with the same name; no argument is checked, copied or
    // wrapped.
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.contentFrame = contentFrame;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.divider = divider;
    this.searchBar = searchBar;
    this.allowMortgageGroup = allowMortgageGroup;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.logoImage = logoImage;
    this.iconImage = iconImage;
    this.emptyState = emptyState;
    this.progressBar = progressBar;
    this.loadingOverlay = loadingOverlay;
    this.overlayFrame = overlayFrame;
    this.resultsList = resultsList;
    this.highlightsList = highlightsList;
    this.featuredList = featuredList;
    this.scrollContainer = scrollContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.counterText = counterText;
  }
}
