package app.auth2

/**
 * One call to the API: where, how, what body, and how WsManager turns the response body into T.
 */
open class RequestFactory<T>(
    val url: String,
    val method: HttpMethod,
    val body: Any?,
    val bodyFormat: BodyEncoding,
    val parser: (String) -> T?
)
