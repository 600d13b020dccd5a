/*
 * Gives the posting detail screen its own names for view model members. Most are plain forwards
 * with nothing added. getPostingDetail and sendEmailLead are different: they build a new request
 * on every call, so each call goes to the server again and returns a separate LiveData to observe.
 */
package com.elriren.realestate.listing.ui.detail

import app.account.LeadSubmissionRequest
import app.account.PostingDetailRequest
import app.alerts.create.ContactFormViewModel
import app.alerts.create.DevelopmentViewModel
import app.auth2.Resource
import com.elriren.realestate.common.vo.LeadType

// The posting detail screen's names for what its view models hold.

/** The media the nav bar buttons pick; the selected tab of the posting. */
val DevelopmentViewModel.mediaKind get() = selectedTab

/** The catalog the detail rows name features and operations with. */
val DevelopmentViewModel.listingLocation get() = catalog

/** The id of the last search type, which the detail rows read as the operation being looked at. */
fun DevelopmentViewModel.getAppUuid() = getUserId()

/**
 * Forwards the id unchanged to selectPosting.
 */
fun DevelopmentViewModel.loadPosting(id: String) = selectPosting(id)

/** The posting's detail as the server has it now (with the contact data), fetched on each call. */
fun DevelopmentViewModel.getPostingDetail(postingId: String) =
    PostingDetailRequest(repository, postingId, repository.appExecutors).asLiveData()

/** Sends a lead of the given type for the posting, with the user's e-mail when there is one. */
fun ContactFormViewModel.sendEmailLead(postingId: String, leadType: LeadType, email: String?) =
    LeadSubmissionRequest(repository, postingId, leadType, email, repository.appExecutors).asLiveData()

/** What a resource carries, under the name the detail screen reads. */
val <T> Resource<T>.value: T? get() = data
