package no.syvavex.util

import com.calvitro.mobile.lib.commerce.data.error.ErrorList
import com.calvitro.mobile.lib.commerce.data.user.User
import com.calvitro.mobile.lib.commerce.response.ResponseReceiver
import com.calvitro.mobile.lib.http.response.Response
import com.calvitro.mobile.lib.http.utils.RequestUtils
import no.syvavex.hybris.HybrisUtil
import no.syvavex.util.Inject.Injector

/**
 * The legacy screens' login helper, on the hybris service helper (HybrisUtil / VMPServiceHelper)
 * and the user it keeps; the app's own session helper is UserSessionUtil.
 */
object LoginHelper {

    /**
     * Loads the signed-in user's profile. The callback gets the user, or the first error of the
     * response as an exception.
     */
    @JvmStatic
    fun getUser(callback: (User?, Exception?) -> Unit) {
        HybrisUtil.getContentServiceHelper(Injector.context).getUserProfile(object : ResponseReceiver<User> {
            override fun onResponse(response: Response<User>) {
                callback(response.data, null)
            }

            override fun onError(response: Response<ErrorList>) {
                callback(null, Exception(HybrisUtil.getFirstErrorSafe(response.data)))
            }
        }, RequestUtils.generateUniqueRequestId(), null, false, null, null)
    }

    /**
     * Display name of the signed-in user's favourite store, null without one.
     */
    @JvmStatic
    fun getFavouriteStoreName(): String? = HybrisUtil.getUser()?.favouriteStore?.displayName
}
