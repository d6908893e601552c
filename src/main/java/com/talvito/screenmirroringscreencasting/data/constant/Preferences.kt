/*
 * Holds the preferences file name Casting_DB as a companion constant.
 */
package com.talvito.screenmirroringscreencasting.data.constant

interface Preferences {
    companion object {
        const val APP_NAME = "Casting_DB"

    }
}
