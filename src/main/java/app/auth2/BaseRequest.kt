package app.auth2

/**
 * Common type of the request bodies the app sends.
 */
abstract class BaseRequest
