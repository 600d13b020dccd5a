/*
 * Makes mc.TokenLoginRepository reachable under the app.session package.
 */
package app.session

typealias TokenLoginRepository = mc.TokenLoginRepository
