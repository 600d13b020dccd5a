/*
 * Selects which Authorization header the WsManager interceptor adds to a request.
 */
package app.auth2

/**
 * Which credential a request carries: USER the user's token (the device's client token while no one
 * is logged in), CLIENT the device's client token, BASIC the app's client id and secret.
 */
enum class AuthMode {
    USER, CLIENT, BASIC
}
