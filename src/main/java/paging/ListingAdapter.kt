package paging

/**
 * The paged adapter of the listing screens, under the name they use for it.
 */
typealias ListingAdapter<T, VH> = androidx.paging.PagedListAdapter<T, VH>
