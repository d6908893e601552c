/*
 * Navigates by action id only when that action exists, looked up from the current destination
 * first and then from the graph, and leads somewhere other than the current destination.
 */
package com.talvito.screenmirroringscreencasting.utils.extensions

import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

fun NavController.navigateSafely(
    resId : Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navExtras: Navigator.Extras? = null
) {
    val action = currentDestination?.getAction(resId) ?: graph.getAction(resId)
    // A repeated tap therefore navigates only once, and a missing action is skipped instead of
    // being passed to navigate.
    if (action != null && currentDestination?.id != action.destinationId) {
        navigate(resId, args, navOptions,navExtras)
    }
}
