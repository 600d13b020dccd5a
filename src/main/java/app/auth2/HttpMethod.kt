/*
 * WsManager sends the constant's name as the request's method string.
 */
package app.auth2

/**
 * The HTTP verbs a ParsedRequest can use.
 */
enum class HttpMethod {
    GET, POST, PUT, PATCH, DELETE
}
