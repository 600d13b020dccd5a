/*
 * Applies the posting gallery's data to its views, with kind choosing what is observed. Kind 0
 * takes a loaded posting Resource and fills the pictures adapter, the chevron opacity, the like
 * and discard buttons, the status labels and the reserved label. It then hides those controls when
 * the posting is offline. Any other kind takes a LoadState, and on FORBIDDEN it shows the discard
 * error dialog and clears the discard status.
 */
package app.posting

import androidx.lifecycle.Observer
import app.auth2.LoadState
import app.auth2.Resource
import app.ui.getPostingLevel2
import app.ui.getPostingTypeForPublications
import app.ui.hasSession
import app.ui.showAlertDialog
import com.elriren.realestate.db.BSREPosting
import com.elriren.realestate.db.Picture
import com.elriren.realestate.wimoveis.R

class PostingDetailObserver2(
    val owner: PostingGalleryFragment,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) = when (this.kind) {
        0 -> {
            val b = this.owner
            val v: BSREPosting? = (t as Resource<BSREPosting?>).data
            val j0 = b.listPicturesAdapter
            val g: List<Picture>? = v?.pictures
            val currentId: String? = v?.id
            val i: String? = v?.postingType?.postingType
            val c = v?.publication?.publicationPlan?.publicationAreas
            // Missing values become empty strings, so setPictures below receives no null for the
            // posting type, id, level, listing source or listing mode.
            val s = getPostingTypeForPublications(i, c) ?: ""
            val id: String = b.postingId ?: ""
            val l = v?.publisher?.premier.getPostingLevel2() ?: ""
            val ls: String = b.listingSource ?: ""
            val lm: String = b.listingMode ?: ""
            j0.setPictures(g, currentId, s, id, l, ls, lm)
            val size = t.data?.pictures?.size ?: 0
            b.postingCount = size
            val cr0 = b.imgChevronRight
            val f = 0
            // f is 0, used both as the empty picture count and as View.VISIBLE. With at least one
            // picture the right chevron is fully opaque; otherwise it is dimmed to 0.2. The left
            // chevron is always set to the dimmed value.
            val r2 = if (size != f) {
                1.0f
            } else {
                0.2f
            }
            cr0.alpha = r2
            val cl0 = b.imgChevronLeft
            val r3 = 0.2f
            cl0.alpha = r3
            if (b.postingCount != f) {
                val it0 = t.data?.pictures!![0]
                val el = it0.type
            }
            // Without a session, the like and discard buttons keep whatever background and
            // selected state they already had.
            if (b.hasSession()) {
                val l2 = b.btnLike
                val i2 = if (v?.isFavorite == true) R.drawable.icn_heart_on else R.drawable.icn_heart_off
                l2.setBackgroundResource(i2)
                // The selected state is what a tap on the heart reads as "already liked".
                l2.isSelected = v?.isFavorite == true
                val d2 = b.btnDiscarded
                val i3 = if (v?.isDiscarded == true) R.drawable.icn_discarded_on else R.drawable.icn_discarded_off
                d2.setBackgroundResource(i3)
                // The selected state is what a tap on the discard button reads as "already discarded".
                d2.isSelected = v?.isDiscarded == true
            }
            // Tag 3 marks a contacted posting, tag 5 a viewed one.
            val tag = v?.tags?.firstOrNull { it.id == 3 }
            // Contacted wins over viewed: the viewed tag is checked only when no tag 3 exists.
            // With neither tag, the label is hidden, since 8 is View.GONE.
            if (tag != null) {
                val f2 = b.textViewStatusContact
                val str = b.getString(R.string.listing_contacted)
                f2.text = str
                val v2 = b.textViewStatusContact
                val drawable = R.drawable.bkg_status_contactado
                v2.setBackgroundResource(drawable)
                val contact = b.textViewStatusContact
                contact.visibility = f
            } else {
                val tag2 = v?.tags?.firstOrNull { it.id == 5 }
                val txtStatusContact6 = b.textViewStatusContact
                if (tag2 == null) {
                    txtStatusContact6.visibility = 8
                } else {
                    txtStatusContact6.setText(b.getString(R.string.listing_viewed))
                    val contact2 = b.textViewStatusContact
                    contact2.setBackgroundResource(R.drawable.bkg_status_visto)
                    val status = b.textViewStatusContact
                    status.visibility = f
                }
            }
            val reservado = b.txtViewReservado
            val tag3 = v?.tags?.firstOrNull { it.id == 1 }
            // Tag 1 shows the reserved label, and the development label is hidden in every case
            // here.
            val i7 = if (tag3 != null) f else 8
            reservado.visibility = i7
            val dev = b.textViewPostingDevelopment
            dev.visibility = 8
            // This runs after all the visibility settings above, so for an OFFLINE posting it
            // overrides them and hides every listed control. The match is an exact, case-sensitive
            // string comparison.
            if (v?.statuses?.firstOrNull<String>({ it.equals("OFFLINE") }) != null) {
                b.btnDiscarded.visibility = 8
                b.btnLike.visibility = 8
                b.textViewStatusContact.visibility = 8
                b.txtViewReservado.visibility = 8
                b.imgChevronRight.visibility = 8
                b.imgChevronLeft.visibility = 8
                b.textViewPostingDevelopment.visibility = 8
            }
            Unit
        }
        else -> {
            val b = this.owner
            // A null state fails the name check below, so nothing happens for it.
            val state: LoadState? = t as LoadState?
            if (state?.name == LoadState.FORBIDDEN.name) {
                val discarded_error_title = b.getString(R.string.discarded_error_title)
                val discardedErrorMessage = b.getString(R.string.discarded_error_message)
                b.showAlertDialog(
                    discarded_error_title,
                    discardedErrorMessage,
                    null,
                    R.string.close,
                    { },
                    R.string.discarded_error_to_discarded,
                    EventParcel(b)
                )
                // Clearing the status drops the FORBIDDEN value once the dialog has been shown.
                b.discardedPostingsViewModel.status.value = null
            }
            Unit
        }
    }
}
