package app.common

// The paged list of postings.
typealias ListingItems<T> = androidx.paging.PagedList<T>
