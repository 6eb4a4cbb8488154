/*
 * Colours an AlertDialog's positive button with vmp_blue_stone once the dialog is shown.
 */
package app.product

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.res.Resources
import no.syvavex.android.R

class ThemedDialogShowListener(private val resources: Resources) :
    DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        // Buttons exist only after showing, and the cast requires an android.app.AlertDialog.
        val dialog = dialogInterface as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        val ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        resources.getColor(R.color.vmp_blue_stone)
        ok.setTextColor(resources.getColor(R.color.vmp_blue_stone))
    }
}
