/*
 * Pairs an optional title and description, both null unless given.
 */
package com.talvito.screenmirroringscreencasting.data.local.entities

data class Permission(
    var title: String? = null,
    var description: String? = null
)
