/*
 * One process-wide mutable flag, false at start; nothing here resets it.
 */
package holders

/**
 * Whether the room labels of the chips have all been collected (RoomLabelHolder.labels); until it is
 * set, bound chips add their names.
 */
object RoomLabelFlags {
    var loaded = false
}
