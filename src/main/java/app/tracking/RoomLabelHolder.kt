/*
 * Lets app.tracking code name app.state.RoomLabelHolder without importing that package.
 */
package app.tracking

typealias RoomLabelHolder = app.state.RoomLabelHolder
