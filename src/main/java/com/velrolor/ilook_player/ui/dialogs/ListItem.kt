package com.velrolor.ilook_player.ui.dialogs

/**
 * One row of a selection dialog; rows are matched by id and show title.
 */
data class ListItem(val id: String, val title: String)
