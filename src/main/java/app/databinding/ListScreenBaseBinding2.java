/*
 * Keeps the seven views that callers of this list screen binding use as final fields, assigned
 * once after the parent ViewDataBinding constructor returns.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base type for an app-bar-plus-list layout. Only the button, frame, recycler and four value texts
 * are stored. The app bar, the four plain views, the two labels and the container are accepted but
 * not kept.
 */
public abstract class ListScreenBaseBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageButton button;
  @NonNull
  public final FrameLayout frame;
  /**
   * recycler is the layout's RecyclerView itself, so an adapter or layout manager set on it
   * applies to the shown list.
   */
  @NonNull
  public final RecyclerView recycler;
  /**
   * firstText to fourthText are the last four TextView parameters. firstLabel and secondLabel come
   * earlier and are not stored, so a label is not reachable through these fields.
   */
  @NonNull
  public final TextView firstText;
  @NonNull
  public final TextView secondText;
  @NonNull
  public final TextView thirdText;
  @NonNull
  public final TextView fourthText;

  /**
   * The positional order matters because the Impl passes views only by position, and neighbouring
   * parameters share a type. Swapping two TextView arguments would still compile.
   */
  public ListScreenBaseBinding2(Object bindingComponent, View view, int localFieldCount, AppBarLayout appBar,
      ImageButton button, View firstView, View secondView, View thirdView, View fourthView, TextView firstLabel,
      FrameLayout frame, RecyclerView recycler, TextView secondLabel, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, ConstraintLayout container) {
    // The fields are assigned only after super returns, so they stay null while the parent
    // constructor runs.
    super(bindingComponent, view, localFieldCount);
    this.button = button;
    this.frame = frame;
    this.recycler = recycler;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }
}
