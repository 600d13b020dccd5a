/*
 * Makes api.PostingApi reachable under the app.posting2 package name.
 */
package app.posting2

typealias PostingApi = api.PostingApi
