/*
 * Builds a map entry for a posting with a short price label for the pin and a full price text.
 */
package app.alerts.create

import android.content.Context
import com.elriren.realestate.common.vo.Price
import com.elriren.realestate.wimoveis.R

data class MarkerPosting(val id: String, val shortPrice: String, val fullPrice: String) {
    companion object {
        fun create(context: Context, id: String, price: Price?): MarkerPosting {
            val shortPrice = if (price == null || price.amount == 0L) {
                context.resources.getString(R.string.listing_publish_ask_price)
            } else {
                // The label is truncated by digit count, not rounded: 45000 becomes "45K" and
                // 1999999 becomes "1M".
                price.currency + " " + when (price.amount?.toString()?.length) {
                    null, 0 -> ""
                    in 1..3 -> price.amount.toString()
                    in 4..6 -> price.amount.toString().let { it.substring(0, it.length - 3) + "K" }
                    else -> price.amount.toString().let { it.substring(0, it.length - 6) + "M" }
                }
            }
            // This falls back only when price is null, so a zero amount can still show its
            // formatted price.
            val fullPrice = price?.formattedPrice ?: context.getString(R.string.listing_publish_ask_price)
            return MarkerPosting(id, shortPrice, fullPrice)
        }
    }
}
