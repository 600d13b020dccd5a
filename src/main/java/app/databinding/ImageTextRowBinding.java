/*
 * Holds final references to a row's LinearLayout root, its TextView and its ImageView, each set
 * once by the constructor; it extends no binding class and runs no binding cycle.
 */
package app.databinding;

import androidx.annotation.NonNull;

public final class ImageTextRowBinding {

  //FIELDS
  @NonNull
  public final android.widget.LinearLayout root;
  @NonNull
  public final android.widget.TextView text;
  @NonNull
  public final android.widget.ImageView image;

  // requirement constructor
  public ImageTextRowBinding(@NonNull android.widget.LinearLayout root
    , @NonNull android.widget.TextView text
    , @NonNull android.widget.ImageView image
    ) {
    this.root = root;
    this.text = text;
    this.image = image;
  }
}
