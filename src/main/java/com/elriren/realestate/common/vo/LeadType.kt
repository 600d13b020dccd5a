/*
 * The ways a lead can be sent.
 */
package com.elriren.realestate.common.vo

/**
 * How a lead reaches the advertiser; the name goes into the lead's path.
 */
enum class LeadType {
    /**
     * Renaming a constant changes the path the lead goes to.
     */
    FOR_WHATSAPP, FOR_CALL
}
