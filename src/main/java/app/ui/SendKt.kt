package app.ui

import androidx.fragment.app.Fragment
import app.analytics.FirebaseEventTracker

/**
 * Logs a lead event (logLeadEvent) under the names the posting detail screen gives its fields: the contact user is
 * the posting type, the section is the posting position, the operation type the posting level, the e-mail type the
 * lead type, the ad type the category and the ad source the operation type.
 */
fun Fragment.send(
    typeEvent: Class<*>, fbAnalytics: FirebaseEventTracker, postingId: String, sourceId: String, contactUserId: String,
    origin: String, sectionName: String, operationType: String, siteSection: String, sendEmailType: String,
    typeAd: String, adSource: String
) = logLeadEvent(
    typeEvent, "", fbAnalytics, postingId, sourceId, contactUserId, origin, sectionName, operationType, siteSection,
    sendEmailType, typeAd, adSource
)
