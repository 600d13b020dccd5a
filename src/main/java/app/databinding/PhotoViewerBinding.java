package app.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.getstream.photoview.PhotoView;

/**
 * Plain view holder: a root, an ImageView and a PhotoView from the chrisbanes PhotoView library.
 */
public final class PhotoViewerBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PhotoView photoView;

  /**
   * Keeps all three views as given.
   */
  public PhotoViewerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.photoView = photoView;
  }
}
