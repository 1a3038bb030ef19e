/*
 * Shows a single-choice list in an AlertDialog with a custom title, highlights the item whose id
 * matches selectedItem, and passes the tapped index to the action callback. onCreateDialog builds
 * the adapter, finds the initially checked row and wires the click handler. onCreate closes copies
 * that are restored from saved state.
 */
package com.velrolor.ilook_player.ui.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.velrolor.ilook_player.R

class CustomSelectedListDialog(
    var title: String,
    var description: String?,
    val icon: Int,
    val listItems: List<ListItem>,
    val selectedItem: ListItem,
    private val action: ((which: Int) -> Unit)? = { d -> Log.d(TAG, "onPositive") },
) : DialogFragment() {

    // The system re-creates a shown dialog through this constructor. Its items and action are
    // gone then, so that copy closes at once.
    constructor() : this("", null, 0, emptyList(), ListItem("", ""), null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val adapter =
            CustomListAdapter(requireContext(), selectedItem, R.layout.view_dialog_item, listItems)

        // Searches by id for the row to check at first. It stays -1 when no item matches, which
        // leaves no row checked. With ids a, b, c and selected id b, idx becomes 1.
        var idx = -1
        for (i in listItems.indices) {
            if (listItems[i].id == selectedItem.id) {
                idx = i
                break
            }
        }

        val customTitle: View = layoutInflater.inflate(R.layout.view_dialog_title, null)
        customTitle.findViewById<TextView>(R.id.titleLabel).text = title
        customTitle.findViewById<TextView>(R.id.descriptionLabel).text = description


        return AlertDialog.Builder(requireContext())
            .setCustomTitle(customTitle)
            .setSingleChoiceItems(adapter, idx) { d, which ->
                if (action != null) {
                    // A tap only calls the action and closes the dialog when an action exists.
                    // With a null action, a tap does nothing and the dialog stays open.
                    action.invoke(which)
                    d.dismiss()
                }

            }
            .create()
    }

    override fun onCancel(dialog: DialogInterface) {
        Log.d(TAG, "onCancel")
    }

    companion object {
        val TAG = CustomSelectedListDialog::class.simpleName
    }
}
