/*
 * Exposes FirebaseDynamicLinks.getInstance() as a top-level function taking a Firebase value.
 */
package i9

import g9.FirebaseDynamicLinks
import y9.Firebase

fun getInstance(app: Firebase): FirebaseDynamicLinks {
    return FirebaseDynamicLinks.getInstance()
}
