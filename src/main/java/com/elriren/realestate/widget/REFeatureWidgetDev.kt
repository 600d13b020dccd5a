/*
 * Shows a row of pill labels for a listing. On construction it inflates a layout of text views
 * into this flex container and wraps them in a binding. bindPosting then shows or hides each pill
 * using the posting's feature list, publisher tags, publisher type and pension text. The init
 * block builds the binding before any caller can reach bindPosting.
 */
package com.elriren.realestate.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.base.WmbrConstants as FeatureConstants
import com.google.android.flexbox.FlexboxLayout
import com.elriren.realestate.db.PostingMini
import com.elriren.realestate.wimoveis.R
import databinding.FeatureRowBinding
import androidx.viewbinding.ViewBindings as ViewFinder
import app.ui.setTextOrGone
import app.ui.setVisibleOrGone

class REFeatureWidgetDev(context: Context, attrs: AttributeSet?) : FlexboxLayout(context, attrs) {

    /**
     * Assigned once in init, so it is always set by the time bindPosting runs.
     */
    lateinit var binding: FeatureRowBinding

    init {
        // Inflated with attachToRoot false so the call returns the layout's own root rather than
        // this widget. That root is added by hand and must be a FlexboxLayout, or the cast below
        // throws.
        val view = LayoutInflater.from(context).inflate(R.layout.widget_re_row_features_dev, this, false)
        this.addView(view)
        // Arguments are positional, so their order must match the binding constructor's
        // parameters. All of them are TextViews, so swapping two ids would compile and silently
        // bind the wrong pill.
        binding = FeatureRowBinding(
            view as FlexboxLayout,
            requireTextView(view, R.id.development_pill_five),
            requireTextView(view, R.id.development_pill_four),
            requireTextView(view, R.id.development_pill_one),
            requireTextView(view, R.id.development_pill_six),
            requireTextView(view, R.id.development_pill_three),
            requireTextView(view, R.id.development_pill_two),
            requireTextView(view, R.id.txt_bill),
            requireTextView(view, R.id.txt_credit_bank),
            requireTextView(view, R.id.txt_financing),
            requireTextView(view, R.id.txt_foreclosure),
            requireTextView(view, R.id.txt_insurance),
            requireTextView(view, R.id.txt_owner),
            requireTextView(view, R.id.txt_pension),
            requireTextView(view, R.id.txt_pets))
    }

    /**
     * Fails fast with the resource name of the missing id instead of returning null, so a layout
     * lacking any pill throws during init.
     */
    private fun requireTextView(root: View, id: Int): TextView {
        return ViewFinder.findChildViewById<TextView>(root, id)
            ?: throw NullPointerException("Missing required view with ID: "
                    + root.resources.getResourceName(id))
    }

    /**
     * Each pill is shown only when its check is true. A null features list or null publisher makes
     * the safe call yield null, and null != null is false, so those pills are hidden. For example,
     * features containing id "1000030" makes the txtFinancing check true.
     */
    fun bindPosting(posting: PostingMini) {
        binding.txtPets.setVisibleOrGone(posting.features?.firstOrNull { it.feature.id == FeatureConstants.wmbrCode } != null)
        binding.txtCreditBank.setVisibleOrGone(posting.features?.firstOrNull { it.feature.id == "1000001" } != null)
        binding.txtInsurance.setVisibleOrGone( posting.features?.firstOrNull { it.feature.id == "2000127" } != null)
        binding.txtFinancing.setVisibleOrGone( posting.features?.firstOrNull { it.feature.id == "1000030" } != null)
        binding.txtBill.setVisibleOrGone( posting.features?.firstOrNull { it.feature.id == "2000126" } != null)
        // Unlike the other pills, this one takes text, and its visibility is left to
        // setTextOrGone.
        binding.txtPension.setTextOrGone( posting.pensionText )
        // Tag ids are compared in string form, so the match works whatever numeric type
        // publisherTagId has.
        binding.txtForeclosure.setVisibleOrGone( posting.publisher?.tags?.firstOrNull { it.publisherTagId.toString() == "50000293" } != null)
        // Hidden when publisher or publisherType is null, since the chain then yields null, which
        // never equals "1".
        binding.txtOwner.setVisibleOrGone( posting.publisher?.publisherType?.id == "1")
        //desarrollos
        binding.developmentPillOne.setVisibleOrGone( posting.features?.firstOrNull { it.feature.id == "10140" } != null)
        binding.developmentPillTwo.setVisibleOrGone( posting.features?.firstOrNull { it.feature.id == "20199" } != null)
        binding.developmentPillThree.setVisibleOrGone( posting.features?.firstOrNull { it.feature.id == "20202" } != null)
        binding.developmentPillFour.setVisibleOrGone( posting.features?.firstOrNull { it.feature.id == "20048" } != null)
        binding.developmentPillFive.setVisibleOrGone( posting.features?.firstOrNull { it.feature.id == "20152" } != null)
        binding.developmentPillSix.setVisibleOrGone( posting.features?.firstOrNull { it.feature.id == "10090" } != null)
    }

}
