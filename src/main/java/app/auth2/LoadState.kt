package app.auth2

/**
 * State of a paged load, published by the paging sources while they fetch.
 */
enum class LoadState {
    LOADING, SUCCESS, ERROR, FAILED, FORBIDDEN, BAD_REQUEST, UNAUTHORIZED, OFFLINE, SLOW_NETWORK, MAINTENANCE
}
