package no.syvavex.hybris

import android.content.Context
import app.api2.BackendSetting
import com.calvitro.mobile.lib.commerce.Configuration
import com.calvitro.mobile.lib.commerce.data.error.ErrorList
import com.calvitro.mobile.lib.commerce.data.user.User
import com.calvitro.mobile.lib.commerce.utils.ErrorUtils
import javax.net.ssl.HttpsURLConnection
import no.syvavex.R

/**
 * Holds the one VMPServiceHelper the legacy screens talk to the backend through, and the signed-in
 * user they share.
 */
object HybrisUtil {

    private const val BACKEND_HOST = "https://app.storefront.example"

    private var serviceHelper: VMPServiceHelper? = null

    private var user: User? = null

    @JvmStatic
    fun getContentServiceHelper(context: Context): VMPServiceHelper =
        serviceHelper ?: VMPServiceHelper(
            context.applicationContext,
            Configuration(
                BackendSetting.host(BACKEND_HOST),
                context.getString(R.string.path_webservice) + context.getString(R.string.app_hybris_catalog),
                "android_client",
                "YOUR_CLIENT_SECRET"
            ),
            HttpsURLConnection.getDefaultSSLSocketFactory(),
            HttpsURLConnection.getDefaultHostnameVerifier(),
            false
        ).also { serviceHelper = it }

    /**
     * The first error message of the list, or an empty text when there is none.
     */
    @JvmStatic
    fun getFirstErrorSafe(errorList: ErrorList?): String =
        errorList?.let { ErrorUtils.getFirstErrorMessage(it) } ?: ""

    @JvmStatic
    fun getUser(): User? = user

    @JvmStatic
    fun setUser(user: User?) {
        this.user = user
    }
}
