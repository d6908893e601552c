/*
 * Declares one chaining builder step that binds a Context.
 */
package com.talvito.screenmirroringscreencasting.utils.floatingwidget.view.builder

import android.content.Context

interface FloatWidgetRemoveItemBuilder {
    fun with(context: Context): FloatWidgetRemoveItemBuilder
}
