package app.posting

/** The contact row's phone listener, as PostingDetailAdapter names it. */
typealias ContactClickListener = PostingPhoneClickListener
