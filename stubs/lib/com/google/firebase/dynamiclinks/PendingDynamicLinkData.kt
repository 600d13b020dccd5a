// Stands in for Firebase Dynamic Links' PendingDynamicLinkData: the deep link that a dynamic link opened.
package com.google.firebase.dynamiclinks

import android.net.Uri

class PendingDynamicLinkData(val link: Uri?)
