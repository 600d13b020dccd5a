/*
 * A mutable holder whose value stays null until someone assigns it.
 */
package base

/**
 * A value that an observer fills in later and the code that made it reads afterwards, e.g. the
 * profile fields that SocialUserObserver copies out of a user.
 */
class UserField<T> {
    /**
     * Readers must handle null, since nothing requires a fill before a read.
     */
    var value: T? = null
}
