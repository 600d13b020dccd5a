/*
 * Builds, without sending, a d0_2 POST to me/staging_resources that uploads one image, always
 * labelled image/png. A file Uri is opened read-only as a file descriptor, a content Uri is passed
 * as it is, and any other scheme throws u_2.
 */
package app.media

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileNotFoundException
import com.facebook.AccessToken as a_2
import com.facebook.GraphRequest as d0_2
import com.facebook.HttpMethod as i0_2
import com.facebook.FacebookException as u_2

object ImageStaging {
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun stageImage(session: a_2?, imageUri: Uri, callback: d0_2.Callback?): d0_2 {
        // A file Uri whose path is null fails the first test, and because its scheme is not
        // content either, it ends in the exception below.
        val previewImagePath = imageUri.path
        val mediaParameters: Bundle?
        if ("file".equals(imageUri.scheme, ignoreCase = true) && previewImagePath != null) {
            // If the file is missing, the FileNotFoundException from opening it reaches the
            // caller, as the method declares.
            val previewImageAsPFD = ParcelFileDescriptor.open(File(previewImagePath), ParcelFileDescriptor.MODE_READ_ONLY)
            val asset = d0_2.ParcelableResourceWithMimeType(previewImageAsPFD, "image/png")
            mediaParameters = Bundle(1).apply {
                putParcelable("file", asset)
            }
        } else if ("content".equals(imageUri.scheme, ignoreCase = true)) {
            val asset = d0_2.ParcelableResourceWithMimeType(imageUri, "image/png")
            mediaParameters = Bundle(1).apply {
                putParcelable("file", asset)
            }
        } else {
            throw u_2("The image Uri must be either a file:// or content:// Uri")
        }

        // The request is only constructed here. The caller must execute it, and callback receives
        // its outcome.
        return d0_2(
            session, "me/staging_resources", mediaParameters,
            i0_2.POST, callback
        )
    }
}
