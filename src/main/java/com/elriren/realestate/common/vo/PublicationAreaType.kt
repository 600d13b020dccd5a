/*
 * The tiers of publication area.
 */
package com.elriren.realestate.common.vo

/**
 * The kinds of publication area a posting is bought in, by the publicationType names the server
 * sends.
 */
enum class PublicationAreaType {
    /**
     * The constant names carry the server's names, so renaming one breaks the match.
     */
    SUPERHIGHLIGHTED,
    HIGHLIGHTED,
    EXCLUSIVE
}
