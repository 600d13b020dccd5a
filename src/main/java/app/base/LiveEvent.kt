/*
 * Gives base.SingleLiveEvent the name LiveEvent in app.base, so both names mean one type.
 */
package app.base

typealias LiveEvent<T> = base.SingleLiveEvent<T>
