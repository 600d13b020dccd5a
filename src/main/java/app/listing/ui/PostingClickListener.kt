package app.listing.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.navigation.findNavController
import app.analytics.AddFavouriteListingEvent
import app.analytics.AlertCreationStage
import app.analytics.ContactAction
import app.analytics.ContactCtaLeadEvent
import app.analytics.IntentionLeadCronutEvent
import app.dialogs.ContactAlertDialog
import app.search.Filter
import app.ui.getItemString
import app.ui.toOperationString
import com.elriren.realestate.MainActivity
import com.elriren.realestate.db.PostingMini
import com.elriren.realestate.wimoveis.R

/**
 * Handles clicks on the buttons (Email, Like, WhatsApp, Contact, Call) of posting list items.
 */
class PostingClickListener(
    val holder: PostingAdapter2.PostingViewHolder,
    val posting: PostingMini,
    val actionType: Int
) : View.OnClickListener {

    /**
     * Same as the primary constructor with the first two arguments swapped, so callers can pass
     * the posting first.
     */
    constructor(
        posting: PostingMini,
        holder: PostingAdapter2.PostingViewHolder,
        actionType: Int
    ) : this(holder, posting, actionType)

    /**
     * actionType picks the button: 0 WhatsApp, 1 Email, 2 Like, 3 Contact, and any other value
     * Call.
     */
    override fun onClick(view: View) {
        when (actionType) {
            0 -> { // WhatsApp
                holder.openLeadForm(
                    posting,
                    null,
                    if (holder.refreshOnRebind) ContactAction.WHATSAPP_LOGGED else ContactAction.WHATSAPP_NOT_LOGGED
                )
            }
            1 -> { // Email
                // Tracking is skipped when filterParams is null, but the view intent below still
                // fires.
                holder.filterParams?.track(
                    IntentionLeadCronutEvent(
                        leadId = posting.postingId,
                        pageSearch = holder.searchSource.orEmpty(),
                        postingType = holder.postingTypeText,
                        siteSection = holder.sourceTag.orEmpty(),
                        siteSectionLevel = holder.positionText,
                        publisherName = holder.publisherName,
                        publisherId = holder.contactSource ?: "",
                        priceType = holder.getItemString(R.string.email_cronut),
                        categoryListing = holder.priceType,
                        operationType = holder.priceText,
                        logged = if (holder.refreshOnRebind) "Si" else "No"
                    )
                )
                // promoId is parsed as the target URI for ACTION_VIEW; the activity start needs a
                // handler for it on the device.
                val uri: Uri = Uri.parse(holder.promoId)
                view.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
            2 -> { // Like
                AppState.section = "Favoritos"
                // The heart turns on with a zoom before the toggle, but only when the posting is
                // not yet a favorite.
                if(!posting.favorite) {
                    holder.binding.favoriteIcon.setBackgroundResource(R.drawable.icn_heart_on)
                    val animation = AnimationUtils.loadAnimation(holder.rootView.context, R.anim.zoom_in)
                    holder.binding.favoriteIcon.startAnimation(animation)
                }
                // Only logged-in users toggle the like; others are tracked and asked to log in
                // instead.
                if (holder.refreshOnRebind) {
                    holder.toggleLike(posting.favorite, posting.postingId)
                } else {
                    holder.filterParams?.track(
                        AddFavouriteListingEvent(
                            AlertCreationStage.DESPLIEGA_FORMULARIO,
                            holder.contactSource ?: "",
                            Filter.lastFilter?.searchType?.toOperationString()
                        )
                    )
                    // Stored so the like can be applied to this posting after the login callback
                    // returns.
                    PostingAdapter2.lastPostingId = posting.postingId
                    (holder.fragment as? MainActivity)?.requestUserLogin(
                        rationale = holder.getItemString(R.string.login_from_favorites),
                        loginCallback = RequestCodes.loginCallback
                    )
                }
                // This runs after the branches and sets the icon from the same favorite flag read
                // above: off when it was not a favorite, on when it was.
                holder.binding.favoriteIcon.setBackgroundResource(
                    if(!posting.favorite) R.drawable.icn_heart_off else R.drawable.icn_heart_on
                )
            }
            3 -> { // Contact
                // A tag with id 3 sends the click to the contact dialog instead of the form.
                val tag = posting.tags?.firstOrNull { it.id == 3 }
                // The form opens only with no such tag and showContacted true; every other case
                // falls to the dialog.
                if (tag == null && holder.showContacted) {
                    holder.filterParams?.track(
                        ContactCtaLeadEvent(
                            holder.contactSource ?: "",
                            if (!holder.refreshOnRebind) "No" else "Si"
                        )
                    )
                    view.findNavController().navigate(
                        R.id.contact_form_fragment,
                        Bundle().apply {
                            // These keys are camelCase for the nav destination, while the dialog
                            // below reads snake_case keys; the two sets must not be mixed.
                            putString("postingId", posting.postingId)
                            putString("postingType", holder.postingTypeText)
                            putString("postingPosition", holder.positionText)
                            // The publisher name goes under the "postingLevel" key.
                            putString("postingLevel", holder.publisherName)
                            putString("siteSection", holder.contactSource)
                            putString("categoryListing", holder.priceType)
                            putString("operationType", holder.priceText)
                            putBoolean("showAppBar", true)
                            putString("screenName", "Listado")
                            // Sent as an empty string rather than left out.
                            putString("secondLead", "")
                        }
                    )
                } else {
                    holder.filterParams?.track(
                        ContactCtaLeadEvent(
                            holder.contactSource ?: "",
                            if (!holder.refreshOnRebind) "No" else "Si"
                        )
                    )
                    val cad = ContactAlertDialog()
                    cad.arguments = Bundle().apply {
                        putString("posting_id", posting.postingId)
                        putString("posting_type", holder.postingTypeText)
                        putString("posting_position", holder.positionText)
                        putString("posting_level", holder.publisherName)
                        putString("site_section", holder.contactSource)
                        putString("category_listing", holder.priceType)
                        putString("operation_type", holder.priceText)
                    }
                    // Shown through the holder's fragment manager under the tag "dialog".
                    cad.show(holder.fragmentManager, "dialog")
                }
            }
            else -> { // Call
                holder.sendContact(posting, view,
                    if (holder.refreshOnRebind) ContactAction.CALL_LOGGED else ContactAction.CALL_NOT_LOGGED
                )
            }
        }
    }
}
