/*
 * Shows a four-dot PIN pad and calls successAction once the typed digits equal correctPin.
 * onCreate must run first, because it binds the dot views and routes each digit and delete button
 * to onClick, which edits resultString. That field's setter calls onChangeResult on every change.
 * onChangeResult redraws the dots, then either accepts the entry or clears it once four or more
 * characters fail to match.
 */
package com.velrolor.ilook_player.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import com.velrolor.ilook_player.R

open class PincodeDialog(
    var activity: Activity,
    var correctPin: String,
    var successAction: () -> Unit
) : Dialog(activity), View.OnClickListener {

    var d: Dialog? = null

    /**
     * Holds the digits typed so far. Every assignment, including the reset to empty inside
     * onChangeResult, goes through the setter, so each one re-runs the check and the redraw.
     */
    private var resultString: String = ""
        private set(value) {
            field = value
            onChangeResult()
        }

    /**
     * These are bound in onCreate, and updateView reads them. So resultString must not change
     * before the dialog has been created.
     */
    lateinit var digit1: ImageView
    lateinit var digit2: ImageView
    lateinit var digit3: ImageView
    lateinit var digit4: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pincode);

        digit1 = findViewById(R.id.digit_1)
        digit2 = findViewById(R.id.digit_2)
        digit3 = findViewById(R.id.digit_3)
        digit4 = findViewById(R.id.digit_4)

        var d0: Button? = findViewById(R.id.button_0)
        var d1: Button? = findViewById(R.id.button_1)
        var d2: Button? = findViewById(R.id.button_2)
        var d3: Button? = findViewById(R.id.button_3)
        var d4: Button? = findViewById(R.id.button_4)
        var d5: Button? = findViewById(R.id.button_5)
        var d6: Button? = findViewById(R.id.button_6)
        var d7: Button? = findViewById(R.id.button_7)
        var d8: Button? = findViewById(R.id.button_8)
        var d9: Button? = findViewById(R.id.button_9)
        var db: Button? = findViewById(R.id.button_delete)

        d0?.setOnClickListener(this);
        d1?.setOnClickListener(this);
        d2?.setOnClickListener(this);
        d3?.setOnClickListener(this);
        d4?.setOnClickListener(this);
        d5?.setOnClickListener(this);
        d6?.setOnClickListener(this);
        d7?.setOnClickListener(this);
        d8?.setOnClickListener(this);
        d9?.setOnClickListener(this);
        db?.setOnClickListener(this);
    }

    override fun onClick(v: View) {
        if (v.id == R.id.button_delete) {
            if (resultString.length > 0)
                resultString = resultString.dropLast(1)
        } else {
            // Digit buttons append their own label text, so the label decides what is typed. For
            // example, pressing 1 and then 2 gives "12".
            resultString += (v as Button).text
        }
    }

    private fun onChangeResult() {
        updateView()
        // An exact match triggers success and closes the dialog. Otherwise, at four characters the
        // entry is reset. With correctPin "1234", typing "1235" clears it. The reset assignment
        // re-enters this method once with an empty string, which redraws all dots hollow.
        if (correctPin == resultString) {
            successAction.invoke()
            dismiss()
        } else if (resultString.length >= 4 && correctPin != resultString) {
            resultString = ""
        }
    }

    /**
     * The checks run in rising order, and each later block overwrites all four dots, so the last
     * true test wins. For example, length 3 fills dots one to three and leaves the fourth hollow.
     * Any length of four or more fills all four.
     */
    private fun updateView() {
        if (resultString.length == 0) {
            digit1.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
            digit2.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
            digit3.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
            digit4.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
        }
        if (resultString.length >= 1) {
            digit1.setImageResource(R.drawable.ic_baseline_brightness_1_24)
            digit2.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
            digit3.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
            digit4.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
        }
        if (resultString.length >= 2) {
            digit1.setImageResource(R.drawable.ic_baseline_brightness_1_24)
            digit2.setImageResource(R.drawable.ic_baseline_brightness_1_24)
            digit3.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
            digit4.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
        }
        if (resultString.length >= 3) {
            digit1.setImageResource(R.drawable.ic_baseline_brightness_1_24)
            digit2.setImageResource(R.drawable.ic_baseline_brightness_1_24)
            digit3.setImageResource(R.drawable.ic_baseline_brightness_1_24)
            digit4.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
        }
        if (resultString.length >= 4) {
            digit1.setImageResource(R.drawable.ic_baseline_brightness_1_24)
            digit2.setImageResource(R.drawable.ic_baseline_brightness_1_24)
            digit3.setImageResource(R.drawable.ic_baseline_brightness_1_24)
            digit4.setImageResource(R.drawable.ic_baseline_brightness_1_24)
        }
    }
}
