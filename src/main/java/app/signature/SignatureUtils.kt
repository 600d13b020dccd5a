/*
 * Builds a colon-joined string of Base64 SHA-1 digests, one for each signing certificate of the
 * running package, read through the legacy signatures field.
 */
package app.signature

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/** A utility object for extracting signature hashes from the app package. */
object SignatureUtils {
  fun getSignatureHash(ctx: Context): String {
    // A missing package or a missing SHA-1 provider returns an empty string instead of throwing.
    return try {
      @Suppress("DEPRECATION")
      val signatures =
          ctx.packageManager.getPackageInfo(ctx.packageName, PackageManager.GET_SIGNATURES).signatures
      val sig = StringBuilder()
      val md = MessageDigest.getInstance("SHA1")
      for (signature in signatures) {
        // digest() resets the MessageDigest, so each certificate is hashed on its own rather than
        // cumulatively.
        md.update(signature.toByteArray())
        sig.append(Base64.encodeToString(md.digest(), Base64.DEFAULT)).append(":")
      }
      // Drop the trailing separator
      if (sig.isNotEmpty()) {
        sig.setLength(sig.length - 1)
      }
      sig.toString()
    } catch (e: PackageManager.NameNotFoundException) {
      ""
    } catch (e: NoSuchAlgorithmException) {
      ""
    }
  }
}
