/*
 * Holds a dialog's title and icon, with an optional description and button labels that default to
 * null.
 */
package com.velrolor.ilook_player.ui.dialogs

data class DialogData(
    val title: String,
    val description: String? = null,
    val icon: Int,
    val positiveButton: String? = null,
    val negativeButton: String? = null,
    val neutralButton: String? = null,
)
