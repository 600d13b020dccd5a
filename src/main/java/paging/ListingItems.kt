package paging

// The paged list of postings.
typealias ListingItems<T> = androidx.paging.PagedList<T>
