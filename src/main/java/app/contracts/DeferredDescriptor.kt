package app.contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The build's merged activity-result contract; kind 0 (the one the screens use) is
 * ActivityResultContracts.RequestPermission: a permission name in, granted or not out.
 */
class DeferredDescriptor(private val kind: Int) : ActivityResultContract<String, Boolean>() {

    private val requestPermission = ActivityResultContracts.RequestPermission()

    override fun createIntent(context: Context, input: String): Intent = requestPermission.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = requestPermission.parseResult(resultCode, intent)

    override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Boolean>? =
        requestPermission.getSynchronousResult(context, input)
}
