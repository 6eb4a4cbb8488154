/*
 * Updates the injected helper's wish lists for a product in coroutines launched on the main-thread
 * scope, so callers return at once and get no result. The favorite methods send a local
 * "BROADCAST_UPDATE_FAVORITE" broadcast carrying the product and an "isFavorite" flag, and any
 * failure is only logged.
 */
package no.syvavex.util

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.github.salomonbrys.kodein.instance
import com.calvitro.mobile.lib.commerce.data.product.Product

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import no.syvavex.hybris.VMPServiceHelper
import no.syvavex.model.WishList
import no.syvavex.util.Inject.Injector

import timber.log.Timber

object Lists {

	/**
	 * Nothing here cancels this scope, so launched work can outlive the caller.
	 */
	private val scope = CoroutineScope(Dispatchers.Main)

	@JvmStatic
	fun addToFavorite(product: Product?) {
		// A null product is ignored, and no broadcast is sent.
		if (product == null) return
		val helper: VMPServiceHelper = Injector.kodein.instance()

		scope.launch {
			try {
				// The helper call runs on the IO dispatcher. The broadcast runs back on the main
				// thread, and only after the add returns without throwing.
				withContext(Dispatchers.IO) {
					helper.add(WishList.FAVORITE_CODE, product)
				}
				val intent = Intent("BROADCAST_UPDATE_FAVORITE")
				intent.putExtra("product", product)
				intent.putExtra("isFavorite", true)
				LocalBroadcastManager.getInstance(Injector.context).sendBroadcast(intent)
			}
			catch (e: Throwable) {
				// A failed add or broadcast is logged here and not rethrown, so no broadcast goes
				// out after a failed add.
				Timber.e(e)
			}
		}


	}

	@JvmStatic
	fun removeFromFavorite(product: Product?) {
		if (product == null) return
		val helper: VMPServiceHelper = Injector.kodein.instance()
		scope.launch {
			try {
				helper.removeList(WishList.FAVORITE_CODE, product)
				val intent = Intent("BROADCAST_UPDATE_FAVORITE")
				intent.putExtra("product", product)
				intent.putExtra("isFavorite", true)
				LocalBroadcastManager.getInstance(Injector.context).sendBroadcast(intent)
			}
			catch (e: Throwable) {
				Timber.e(e)
			}

		}
	}

	@JvmStatic
	fun removeFromList(product: Product, wishListCode: String) {
		// Unlike the favorite methods, this removal sends no broadcast.
		val helper: VMPServiceHelper = Injector.kodein.instance()
		scope.launch {
			try {
				withContext(Dispatchers.IO) {
					helper.removeFromList(wishListCode, product)
				}

			}
			catch (e: Throwable) {
				Timber.e(e)
			}

		}
	}

}
