package app.listing

import app.auth2.BaseRequest

/**
 * Adds the required so and app_version strings to BaseRequest.
 */
data class UpdateRequest(val so: String, val app_version: String) : BaseRequest()
