/*
 * Gives the detail observers' names to view model and fragment members, tab fragment types and
 * value types, so each name reads or writes the member it maps to. For visits, fetchPostingVisits
 * writes the view model's postingId, and visits reads a count out of a loaded Resource.
 */
package app.posting

import app.alerts.create.DevelopmentViewModel
import app.auth2.Resource
import app.users.UsersViewersViewModel
import com.elriren.realestate.listing.ui.detail.PostingDetailFragment
import com.elriren.realestate.users_viewers.data.service.PostingVisitsResponse

// The detail observers' names for the screen's state and its view models.

/** The posting as stored on the device, whose saved cronut link decides the contact buttons. */
val DevelopmentViewModel.savedPosting get() = bsrePosting

/** Whether the map tab asked for the full map screen instead of the full-screen media. */
var PostingDetailFragment.mapRequested: Boolean
    get() = isMapRequested
    set(value) {
        // Writing mapRequested writes the fragment's isMapRequested, so both names always hold the
        // same value.
        isMapRequested = value
    }

/** Counts the visits of the posting (the view model fetches them for the id it is given). */
fun UsersViewersViewModel.fetchPostingVisits(postingId: String) {
    // Each call assigns the id, even when it equals the current one.
    this.postingId.value = postingId
}

/**
 * The visits resource is held in the view model's fbAnalytics property.
 */
val UsersViewersViewModel.postingVisits get() = fbAnalytics

/**
 * Null both while the resource carries no data and when the response has no count.
 */
val Resource<PostingVisitsResponse?>.visits get() = data?.count

// The tab fragments of the detail under the observer's names; the video tour lists the posting's videos too.
typealias PostingFloorPlanFragment = FloorPlanFragment
/**
 * These are aliases only, so a fragment made under either name is the same class.
 */
typealias PostingStreetViewFragment = StreetViewFragment
typealias PostingVideoTourFragment = PostingVideosFragment

// The posting lists' names for the ids and flags of what they show.
val com.elriren.realestate.common.vo.Recommendation.postingId get() = id
/**
 * Both list item types expose their id as postingId.
 */
val com.elriren.realestate.common.vo.Multilead.postingId get() = id
val com.elriren.realestate.common.vo.FeatureResult.code get() = featureId
/**
 * Premier status is the publisher's premier field.
 */
val com.elriren.realestate.common.vo.PublisherFromApi.isPremier get() = premier

/** The advertiser row's message: the posting's codes as the publisher gives them. */
val com.elriren.realestate.db.BSREPostingFromApi.publisherMessage get() = postingCodesText

/** A feature row is shown with its icon colour; features without one show no text. */
val app.alerts.create.DisplayableFeature.icon get() = color

/** The detail screen's preferences, as its observer asks for them. */
fun PostingDetailFragment.getSharedPreferences() = sharedPreferences
