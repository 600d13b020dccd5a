/*
 * Accepts a constraint-layout root and a label view at construction, and keeps no fields.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class InfoItemBinding {
  public InfoItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtLabel) {
  }
}
