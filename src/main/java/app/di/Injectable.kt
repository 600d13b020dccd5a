/*
 * Makes app.di.Injectable another name for di.Injectable; both denote one type.
 */
package app.di

typealias Injectable = di.Injectable
