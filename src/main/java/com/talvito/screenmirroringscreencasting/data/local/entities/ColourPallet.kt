/*
 * Pairs a name with an Int colour and a selection flag defaulting to false.
 */
package com.talvito.screenmirroringscreencasting.data.local.entities

data class ColourPallet(var name:String,var colour:Int,var isSelected:Boolean =false)
