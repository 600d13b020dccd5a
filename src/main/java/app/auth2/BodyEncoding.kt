/*
 * Chooses how WsManager's requestBody turns a non-null request body into bytes.
 */
package app.auth2

/**
 * How a request body is sent: JSON written by Moshi, or the entries of a map as form fields.
 */
enum class BodyEncoding {
    JSON, FORM_DATA
}
