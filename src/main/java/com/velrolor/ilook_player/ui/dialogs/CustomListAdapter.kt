package com.velrolor.ilook_player.ui.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.velrolor.ilook_player.R

/**
 * Items are matched by id, not by object equality. Both branches set a color so a recycled row
 * never keeps the highlight of its previous item.
 */
class CustomListAdapter(
    private val mContext: Context,
    private val selected: ListItem,
    private val res: Int,
    private val list: List<ListItem>
) : ArrayAdapter<ListItem>(mContext, res, list) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        // A recycled row is reused as given; only a missing view is inflated.
        if (view == null) {
            view =
                LayoutInflater.from(mContext).inflate(R.layout.view_dialog_item, parent, false)
        }
        val listItem: ListItem = list[position]

        val listItemText = view!!.findViewById<TextView>(R.id.text1)

        //Put the text on the TextView
        listItemText.text = listItem.title
        if (selected.id == listItem.id) {
            listItemText.setTextColor(ContextCompat.getColor(context, R.color.purple_200))
        } else {
            listItemText.setTextColor(ContextCompat.getColor(context, R.color.black))
        }
        //Finally, return the view
        return view
    }
}
