/*
 * Builds a lead-intention analytics event under the same "intention_lead" name as
 * IntentionLeadEvent, with each constructor string sent as a parameter. The constructor passes a
 * user property keyed "user_id_custom" with the userId to the base class. Each read of params
 * creates a new Bundle and writes the values to the debug log.
 */
package app.analytics

import android.os.Bundle
import android.util.Log

data class IntentionLeadCronutEvent(
    private val postingId: String,
    private val userId: String,
    private val postingType: String,
    private val sourceType: String,
    private val postingPosition: String,
    private val postingLevel: String,
    private val siteSection: String,
    private val leadType: String,
    private val categoryListing: String,
    private val operationType: String,
    private val isLoging: String,
    ) : AnalyticsEvent(UserProperty("user_id_custom", userId)) {

    /**
     * Shares the intention_lead name with IntentionLeadEvent.
     */
    override fun getName(): String = INTENTION_LEAD
    /**
     * Unlike IntentionLeadEvent, custom_firebase_screen gets siteSection unchanged, and no
     * site_section key is written.
     */
    override val params: Bundle
        get() {
            return Bundle().apply {
                putString("custom_firebase_screen", siteSection)
                putString("posting_id", postingId)
                putString("user_id_custom", userId)
                putString("source_type", sourceType)
                putString("posting_position", postingPosition)
                putString("posting_level", postingLevel)
                putString("posting_type", postingType)
                putString("category_listing", categoryListing)
                putString("lead_type", leadType)
                putString("operation_type", operationType)
                putString(USER_LOGGED, isLoging)
                // These log calls run inside apply, so they repeat on every access to params, not
                // once per event.
                Log.d("metrica cronut","custom:$siteSection postingId: $postingId  userId: $userId")
                Log.d("metrica cronut","source: $sourceType postingposition: $postingPosition  postingLevel: $postingLevel")
                Log.d("metrica cronut","postingType: $postingType categoryListing: $categoryListing  leadType: $leadType")
                Log.d("metrica cronut","operationType: $operationType isLoging: $isLoging")
            }
        }

    companion object{
        private const val INTENTION_LEAD = "intention_lead"
        private const val USER_LOGGED = "is_logged"
    }

}
