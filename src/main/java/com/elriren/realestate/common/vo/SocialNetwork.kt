/*
 * Social login providers with their request values.
 */
package com.elriren.realestate.common.vo

/**
 * The social networks a user can log in with; id is the social_network value of the login call.
 */
enum class SocialNetwork(val id: String) {
    /**
     * id is sent to the server, so it must keep these exact strings.
     */
    GOOGLE("google"),
    FACEBOOK("facebook")
}

// The name the login screens use for it.
typealias LoginType = SocialNetwork
