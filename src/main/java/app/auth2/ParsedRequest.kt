/*
 * Adds an authentication mode, USER by default, to a RequestFactory request; every other argument
 * and its default passes straight to the parent constructor.
 */
package app.auth2

class ParsedRequest<T>(
    url: String,
    method: HttpMethod = HttpMethod.GET,
    body: Any? = null,
    val authType: AuthMode = AuthMode.USER,
    bodyFormat: BodyEncoding = BodyEncoding.JSON,
    parser: (String) -> T?
) : RequestFactory<T>(
    url = url,
    method = method,
    body = body,
    bodyFormat = bodyFormat,
    parser = parser
)
