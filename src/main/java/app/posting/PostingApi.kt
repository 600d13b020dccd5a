/*
 * Makes api.PostingApi reachable under the app.posting package name.
 */
package app.posting

typealias PostingApi = api.PostingApi
