/*
 * Abstract base holding five Buttons and their ConstraintLayout container as public final fields.
 * A subclass finds the views and passes them in, and the first three arguments go to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OperationTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;
  @NonNull
  public final Button btnAdd1;
  @NonNull
  public final Button btnBuy;
  @NonNull
  public final Button btnDevelopment;
  @NonNull
  public final Button btnRent;
  @NonNull
  public final ConstraintLayout container;

  /**
   * Parameter order is btnAdd, btnAdd1, btnBuy, btnDevelopment, btnRent, container. All five are
   * Buttons, so a swap compiles but wires the wrong button.
   */
  public OperationTypeBinding(Object bindingComponent, View view, int localFieldCount, Button btnAdd,
      Button btnAdd1, Button btnBuy, Button btnDevelopment, Button btnRent, ConstraintLayout container) {
    super(bindingComponent, view, localFieldCount);
    this.btnAdd = btnAdd;
    this.btnAdd1 = btnAdd1;
    this.btnBuy = btnBuy;
    this.btnDevelopment = btnDevelopment;
    this.btnRent = btnRent;
    this.container = container;
  }
}
