/*
 * Shows a flexbox row of feature labels for a posting. init inflates the layout and caches the
 * eight TextViews, and bindPosting then sets each label's visibility from the posting's features,
 * publisher tags and publisher type.
 */
package com.elriren.realestate.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import com.google.android.flexbox.FlexboxLayout
import com.elriren.realestate.db.PostingMini
import com.elriren.realestate.wimoveis.R

import app.base.WmbrConstants

import app.ui.setTextOrGone
import app.ui.setVisibleOrGone

class REFeatureWidget(context: Context, attrs: AttributeSet?) : FlexboxLayout(context, attrs) {
    /**
     * All eight are assigned once in init; bindPosting sets visibility on each and supplies text
     * only for pensionText.
     */
    val foreclosureText: TextView
    val ownerText: TextView
    val creditBankText: TextView
    val insuranceText: TextView
    val financingText: TextView
    val billText: TextView
    val pensionText: TextView
    val petsText: TextView

    init {
        val root = LayoutInflater.from(getContext())
                .inflate(R.layout.widget_re_row_features, this, true)

        foreclosureText = root.findViewById(R.id.txt_foreclosure)
        ownerText = root.findViewById(R.id.txt_owner)
        creditBankText = root.findViewById(R.id.txt_credit_bank)
        insuranceText = root.findViewById(R.id.txt_insurance)
        financingText = root.findViewById(R.id.txt_financing)
        billText = root.findViewById(R.id.txt_bill)
        pensionText = root.findViewById(R.id.txt_pension)
        petsText = root.findViewById(R.id.txt_pets)
    }

    /**
     * Binds a single [PostingMini] to the UI presented in this row
     */
    fun bindPosting(posting: PostingMini) {
        // Each of these five labels is shown only if an entry in posting.features has the matching
        // id. A null features list hides all five.
        petsText.setVisibleOrGone(posting.features?.firstOrNull { it.feature.id == WmbrConstants.wmbrCode } != null)
        creditBankText.setVisibleOrGone(posting.features?.firstOrNull { it.feature.id == "1000001" } != null)
        insuranceText.setVisibleOrGone(posting.features?.firstOrNull { it.feature.id == "2000127" } != null)
        financingText.setVisibleOrGone(posting.features?.firstOrNull { it.feature.id == "1000030" } != null)
        billText.setVisibleOrGone(posting.features?.firstOrNull { it.feature.id == "2000126" } != null)
        // pensionText takes its text from posting.pensionText, and setTextOrGone decides whether
        // it is shown.
        pensionText.setTextOrGone(posting.pensionText)

        // Tag ids are turned into strings with toString before being compared with the literal. A
        // null publisher or null tags hides this label, and ownerText below is shown only for
        // publisher type id "1".
        foreclosureText.setVisibleOrGone(posting.publisher?.tags?.firstOrNull { it.publisherTagId.toString() == "50000293" } != null)
        // Owner
        ownerText.setVisibleOrGone(posting.publisher?.publisherType?.id == "1")
    }
}
