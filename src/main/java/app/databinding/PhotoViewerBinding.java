/*
 * View binding for the full-screen photo layout, holding its constraint-layout root, an image view
 * and a PhotoView. inflate builds the layout detached from any parent, looks up both required
 * views by id and throws if either is absent; getRoot returns the root for the caller to attach.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.elriren.realestate.wimoveis.R;

import io.getstream.photoview.PhotoView;

public final class PhotoViewerBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PhotoView photoView;

  public PhotoViewerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.photoView = photoView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_full_screen_photo without a parent and finds its views by id.
   */
  @NonNull
  public static PhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_full_screen_photo, null, false);
    // Order matters: views[0] is cast to ImageView and views[1] to PhotoView below, so the ids and
    // the casts must stay aligned.
    int[] ids = {R.id.img_empty, R.id.photo_view};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(root, ids[i]);
      if (views[i] == null) {
        // The full resource name makes the message say which view is missing.
        String missingId = root.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new PhotoViewerBinding((ConstraintLayout) root, (ImageView) views[0], (PhotoView) views[1]);
  }
}
