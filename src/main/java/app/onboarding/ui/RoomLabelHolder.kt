/*
 * Lets onboarding code use the shared app.state RoomLabelHolder under its own package.
 */
package app.onboarding.ui

typealias RoomLabelHolder = app.state.RoomLabelHolder
