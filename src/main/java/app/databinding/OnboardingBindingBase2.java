/*
 * Abstract data-binding base for an onboarding layout that keeps a root ConstraintLayout and one
 * onboarding row selection, both passed in by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.widget.RERowSelectionOnboarding;

public abstract class OnboardingBindingBase2 extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RERowSelectionOnboarding onboardingRow;

  /**
   * The root ConstraintLayout goes into rootLayout, a field separate from the _root view given to
   * ViewDataBinding.
   */
  public OnboardingBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, RERowSelectionOnboarding onboardingRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = root;
    this.onboardingRow = onboardingRow;
  }
}
