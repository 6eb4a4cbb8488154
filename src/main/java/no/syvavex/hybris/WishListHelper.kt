/*
 * Wraps the wish-list service calls that UI code uses: adding a product to a list, removing one,
 * reloading the lists for a product, and creating a list and then adding a product to it. The add
 * and remove paths make callback requests on a VMPServiceHelper and report back through
 * WishListHelperListener. The reload and create paths run coroutines on the main dispatcher and
 * move their blocking calls onto the IO dispatcher. Removal chains two requests under one request
 * id: the product is fetched again only after the removal succeeds.
 */
package no.syvavex.hybris

import com.github.salomonbrys.kodein.instance
import com.calvitro.mobile.lib.commerce.data.EmptyResponse
import com.calvitro.mobile.lib.commerce.data.error.ErrorList
import com.calvitro.mobile.lib.commerce.data.product.Product
import com.calvitro.mobile.lib.commerce.query.QueryProduct
import com.calvitro.mobile.lib.commerce.response.ResponseReceiver
import com.calvitro.mobile.lib.commerce.utils.ErrorUtils
import com.calvitro.mobile.lib.http.response.Response
import com.calvitro.mobile.lib.http.utils.RequestUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import no.syvavex.model.DialogList
import no.syvavex.model.ListOfWishLists
import no.syvavex.model.WishList
import no.syvavex.util.Inject.Injector
import no.syvavex.util.add
import no.syvavex.util.asyncReceiveWishList
import no.syvavex.util.newList
import no.syvavex.util.tracking.VMPTracker
import timber.log.Timber

object WishListHelper : CoroutineScope {

    /**
     * Callbacks for the add, remove and reload paths; addAndCreateNewList takes a lambda instead.
     */
    interface WishListHelperListener {
        fun wishListUpdated(listOfWishLists: ListOfWishLists? = null, product: Product? = null)
        fun wishListUpdateFailed(error: Throwable)
        fun removedOrAddedToWishList(wishlist: DialogList, oldProduct: Product, newProduct: Product, productAdded: Boolean)
    }

    /**
     * Each method that launches a coroutine builds its own Main-dispatched scope instead of
     * launching in this context.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main

    val INITIAL_PAGE_NUMBER = 0

    /**
     * 20 items per page; the refetch threshold is derived from it.
     */
    val NO_OF_ITEMS_PER_PAGE: Int = 20
    /**
     * 20 / 1.7 is about 11.76, which toInt truncates to 11.
     */
    val ITEMS_TO_REFETCH_LIST: Int = (NO_OF_ITEMS_PER_PAGE / 1.7).toInt()

    /**
     * The custom getter calls HybrisUtil.getContentServiceHelper on every access and caches
     * nothing.
     */
    internal val vmpServiceHelper: VMPServiceHelper
        get() = HybrisUtil.getContentServiceHelper(Injector.context)

    @JvmStatic
    fun addToWishList(wishlist: DialogList,
                      product: Product,
                      delegate: WishListHelperListener) {

        val uniqueRequestId = RequestUtils.generateUniqueRequestId()
        vmpServiceHelper.addProductToWishList(object : ResponseReceiver<WishList.WishListProduct> {
            override fun onResponse(response: Response<WishList.WishListProduct>?) {
                Timber.d("Getting response code " + response?.data?.product?.code)
                // If the response, its data or its product is null, the delegate gets neither a
                // success nor a failure call.
                response?.data?.product?.let { newProduct ->
                    delegate.removedOrAddedToWishList(wishlist, product, newProduct, true)
                }
            }

            override fun onError(response: Response<ErrorList>?) {
                val firstErrorMessage = HybrisUtil.getFirstErrorSafe(response?.data)
                val e = ErrorUtils.mapThrowableFromErrorList(response?.data)
                Timber.e("Error: " + firstErrorMessage)

                delegate.wishListUpdateFailed(e)
            }
        }, uniqueRequestId, product.code, wishlist.code, false, null, null)
    }

    @JvmStatic
    fun removeProductFromList(wishlist: DialogList?,
                              product: Product?,
                              delegate: WishListHelperListener) {

        val uniqueRequestId = RequestUtils.generateUniqueRequestId()
        // When either argument is null, no request is sent and the delegate is never called,
        // although a request id was already generated.
        if (wishlist != null && product != null) {

            vmpServiceHelper.removeProductFromWishList(object : ResponseReceiver<EmptyResponse> {
                override fun onResponse(response: Response<EmptyResponse>) {

                    // The product is fetched again after removal, so the delegate receives a fresh
                    // copy as the new product, with productAdded set to false.
                    val queryProduct = QueryProduct()
                    queryProduct.code = product.code

                    // This reuses the uniqueRequestId of the removal request.
                    vmpServiceHelper.getProduct(object : ResponseReceiver<Product> {
                        override fun onResponse(response: Response<Product>) {
                            delegate.removedOrAddedToWishList(wishlist, product, response.data, false)
                        }

                        override fun onError(response: Response<ErrorList>) {
                            val firstErrorMessage = HybrisUtil.getFirstErrorSafe(response.data)
                            val e = ErrorUtils.mapThrowableFromErrorList(response.data)
                            Timber.e("Error: " + firstErrorMessage)

                            delegate.wishListUpdateFailed(e)
                        }
                    }, uniqueRequestId, queryProduct, false, null, null)
                }

                override fun onError(response: Response<ErrorList>) {
                    val firstErrorMessage = HybrisUtil.getFirstErrorSafe(response.data)
                    val e = ErrorUtils.mapThrowableFromErrorList(response.data)
                    Timber.e("Error: " + firstErrorMessage)

                    delegate.wishListUpdateFailed(e)
                }
            }, uniqueRequestId, wishlist.code, product.code, false, null, null)
        }
    }

    @JvmStatic
    fun getUpdatedLists(delegate: WishListHelperListener, product: Product) {
        // withContext returns to the main dispatcher, so the delegate callbacks run on the main
        // thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val lists = withContext(Dispatchers.IO) {
                    vmpServiceHelper.asyncReceiveWishList(product.code)
                }
                delegate.wishListUpdated(lists, product)
            } catch (t: Throwable) {
                VMPTracker.trackException(t)
                Timber.e(t)
                delegate.wishListUpdateFailed(t)
            }
        }
    }

    @JvmStatic
    fun addAndCreateNewList(list: String,
                            product: Product,
                            response: (Product, Product?, WishList) -> Unit) {

        val scope = CoroutineScope(Dispatchers.Main)
        // This local shadows the object's property, so this path uses the instance from Kodein and
        // not the content service helper.
        val vmpServiceHelper: VMPServiceHelper = Injector.kodein.instance()

        scope.launch {
            try {
                // newList is called in the Main-dispatched coroutine; only the add call is moved
                // to IO.
                val newList = vmpServiceHelper.newList(list)
                val updatedProduct = withContext(Dispatchers.IO) {
                    // A null list skips the add and leaves updatedProduct null; the !! on the next
                    // statement then throws, and the catch below handles it.
                    newList?.let { wishList ->
                        vmpServiceHelper.add(wishList.code, product)
                    }
                }

                response(product, updatedProduct?.product, newList!!)

            } catch (t: Throwable) {
                // Failures here are only logged: the response lambda is not called and nothing is
                // tracked, unlike in getUpdatedLists.
                Timber.e(t)
            }

        }
    }
}
