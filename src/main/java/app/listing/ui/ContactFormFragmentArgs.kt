/*
 * Maps descriptive contact names onto fields of ContactMultiLeadFragmentArgs, which the contact
 * form shares through the typealias; each getter reads its field anew on every access.
 */
package app.listing.ui

/**
 * The contact form and the multi-lead screen are opened with the same argument keys, so they read
 * them through one args class.
 */
typealias ContactFormFragmentArgs = ContactMultiLeadFragmentArgs

// The multi-lead screen reads the same arguments under its own names, in the order of the keys.
val ContactMultiLeadFragmentArgs.posting: String get() = postingId
/**
 * posting and listingId both return postingId, and the getters below pass nullable fields through
 * orEmpty, so none of these names returns null.
 */
val ContactMultiLeadFragmentArgs.listingId: String get() = postingId
val ContactMultiLeadFragmentArgs.listingType: String get() = postingType.orEmpty()
val ContactMultiLeadFragmentArgs.contactSource: String get() = postingPosition.orEmpty()
val ContactMultiLeadFragmentArgs.email: String get() = postingLevel.orEmpty()
val ContactMultiLeadFragmentArgs.phone: String get() = siteSection.orEmpty()
val ContactMultiLeadFragmentArgs.message: String get() = categoryListing.orEmpty()
