package app.auth2

/**
 * What an HTTP status means to the app; ApiResponse.resolveStatus maps the codes.
 */
enum class ResponseStatus {
    SUCCESS, BAD_REQUEST, UNAUTHORIZED, OFFLINE, SLOW_NETWORK, CONFLICT, MAINTENANCE, FAILURE
}
