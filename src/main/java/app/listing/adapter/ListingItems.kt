package app.listing.adapter

// The paged list of postings.
typealias ListingItems<T> = androidx.paging.PagedList<T>
