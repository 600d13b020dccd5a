/*
 * Sorts feature rows using the collator's locale rules.
 */
package app.search2

import app.search.ItemFeature
import java.text.Collator

/**
 * Orders feature rows by their shown name with the locale's collator; kind 0 sorts the features
 * the results have, kind 1 the remaining ones, both the same way.
 */
class FeatureComparator(private val collator: Collator, private val kind: Int) : Comparator<ItemFeature> {

    /**
     * Compares what getFeatureId returns using the collator. kind is never read, so both kinds are
     * ordered the same way.
     */
    override fun compare(first: ItemFeature, second: ItemFeature): Int =
        collator.compare(first.getFeatureId(), second.getFeatureId())
}
