package app.sort

/**
 * Orders newest first: a larger timestamp sorts earlier, and items with a null timestamp sort
 * after every dated item.
 */
object TimestampComparator : Comparator<SortItem> {
    override fun compare(first: SortItem, second: SortItem): Int {
        if (first.timestamp != null) {
            first.timestamp?.let {
                val lastTimestampSecond = second.timestamp
                if (lastTimestampSecond != null)
                    when {
                        lastTimestampSecond < it -> return -1
                        lastTimestampSecond == it -> return 0
                        else -> return 1
                    }
             }
            // Reached only when the second item has no timestamp, so the dated first item sorts
            // ahead of it.
            return -1
        }

        // A null first timestamp sorts after a dated second item, and two undated items compare
        // equal.
        return if (second.timestamp == null) 0 else 1
    }
}
