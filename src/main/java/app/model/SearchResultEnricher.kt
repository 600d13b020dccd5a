package app.model

import app.base.ListingStatus
import com.elriren.realestate.db.PostingMini
import com.elriren.realestate.db.REDb

class SearchResultEnricher {

    // Attach to each posting its favorite and discarded status
    // Attach to each posting its status label, status id and unpublished reason
    // Attach the query and page where the data came from
    fun attachSearchFeatures(
        db: REDb,
        requestResult: List<PostingMini>,
        search: String,
        page: Int
    ) {
        val postingEntities: MutableList<PostingMini> = mutableListOf()
        // Looked up once before the loop and reused for every posting.
        val feature = db.featureDao().getFeatureById("2000169")
        requestResult.forEach { posting ->
            val status = posting.features?.firstOrNull { it.feature.featureId == "CFT200" }
            // Null when there is no "CFT200" feature or its value has no entry in statusLabels.
            val statusString = status?.let { ListingStatus.statusLabels[it.value] }
            val statusId = status?.let { it.value.toString() }
            val favorite = posting.favorite
            val discarded = posting.discarded

            // Description of the posting's "2000169" feature value, except for value "2000075"
            val unpublishedReason = posting.features?.firstOrNull {
                it.feature.featureId == "2000169"
            }?.takeIf { it.value != "2000075" }?.let { postingFeature ->
                feature.specification.values.firstOrNull {
                    it.value == postingFeature.value
                }
            }?.metadata?.trimmedDescription

            postingEntities.add(
                posting.copy(
                    statusString = statusString,
                    statusId = statusId,
                    search = search,
                    page = page,
                    favorite = favorite,
                    discarded = discarded,
                    unpublishedReason = unpublishedReason
                )
            )
        }
        // A single batch insert after all postings are built. An empty result still calls
        // insertAll with an empty list.
        db.postingMiniDao().savePostings(postingEntities)
    }

}
