/*
 * Gives app.state.RoomLabelHolder a name in this package; both names are one type.
 */
package holders

typealias RoomLabelHolder = app.state.RoomLabelHolder
