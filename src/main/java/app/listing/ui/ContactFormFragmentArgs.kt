package app.listing.ui

/**
 * The contact form and the multi-lead screen are opened with the same argument keys, so they read
 * them through one args class.
 */
typealias ContactFormFragmentArgs = ContactMultiLeadFragmentArgs
