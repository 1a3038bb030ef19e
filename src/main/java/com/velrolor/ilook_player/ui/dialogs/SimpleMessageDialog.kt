/*
 * Shows an AlertDialog built from a DialogData, with positive, negative and neutral buttons wired
 * to optional callbacks. A copy restored from saved state dismisses itself in onCreate. After the
 * dialog is built, a one-shot Timer waits 100 ms, logs the focused view, then posts a focus
 * request to the last backward-focusable view if it is a Button.
 */
package com.velrolor.ilook_player.ui.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.fragment.app.DialogFragment
import java.util.Timer
import java.util.TimerTask

class SimpleMessageDialog(
    private var dialogData: DialogData,
    private val onPositive: (() -> Unit)? = { Log.d(TAG, "onPositive") },
    private val onNegative: (() -> Unit)? = { Log.d(TAG, "onNegative") },
    private val onNeutral: (() -> Unit)? = { Log.d(TAG, "onNeutral") }
) : DialogFragment() {

    companion object {
        val TAG = SimpleMessageDialog::class.simpleName
    }

    // The system re-creates a shown dialog through this constructor. Its text and actions are gone
    // then, so that copy closes at once.
    constructor() : this(DialogData("", icon = 0), null, null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(dialogData.title)
            .setMessage(dialogData.description)
            .setIcon(dialogData.icon)
            .setPositiveButton(dialogData.positiveButton) { _, _ -> onPositive?.invoke() }
            .setNegativeButton(dialogData.negativeButton) { _, _ -> onNegative?.invoke() }
            .setNeutralButton(dialogData.neutralButton) { _, _ -> onNeutral?.invoke() }
            .create()

        // Shortly after the dialog is shown, move focus to the last focusable button
        val timer = Timer()
        // The task runs on the Timer's own thread, so focus changes are posted to the UI thread;
        // if the activity is null, nothing is focused.
        timer.schedule(object : TimerTask() {
            override fun run() {
                dialog.currentFocus?.let { view ->
                    val focusableId = view.id
                    var name = focusableId.toString()
                    try {
                        // Ids with no resource entry, such as View.NO_ID, throw here, and the
                        // numeric id stays as the logged name.
                        name = resources.getResourceEntryName(focusableId)
                    } catch (ignored:Resources.NotFoundException) { }
                    Log.i(TAG, "Focused Id: ${name} Class: " + view::class.java)

                    // This takes the last view under the root in the backward-focus list, and
                    // last() throws if that list is empty.
                    var child = view.rootView.getFocusables(View.FOCUS_BACKWARD).last()
                    activity?.runOnUiThread(Runnable {
                        // Views that are not Buttons are left without a focus request.
                        if (child is Button) {
                            child.requestFocus()
                        }
                    })
                    Log.i(TAG, "Focus child: $child")
                }
                // The one task has run, so the timer's thread ends.
                timer.cancel()
            }
        }, 100)

        // The dialog is returned before the timer fires, so the 100 ms delay runs while the
        // framework shows it.
        return dialog
    }

    // Back or an outside touch calls none of the button callbacks.
    override fun onCancel(dialog: DialogInterface) {
        Log.d(TAG, "onCancel")
    }
}
