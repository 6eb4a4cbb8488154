package no.syvavex.util

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import no.syvavex.R

/**
 * Shows the dialog at once and returns nothing, so the caller cannot dismiss it later. Any work to
 * do after the delete button is pressed has to go in block.
 */
fun gdprRemoveAlert(context: Context, block: () -> Unit) {
    AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.warning))
            .setMessage(context.getString(R.string.warning_description))
            .setNegativeButton(context.getString(R.string.action_cancel)) { dialog: DialogInterface?, which: Int ->
                dialog?.dismiss()
            }
            .setPositiveButton(context.getString(R.string.delete_account)) { dialog: DialogInterface?, which: Int ->
                block()
            }.show()
}
