/*
 * These suspend extensions on VMPServiceHelper turn its callback-based wish list and product
 * search requests into coroutine calls. Each outer function switches to Dispatchers.Default and
 * calls its inner function. The inner function suspends in suspendCancellableCoroutine until the
 * ResponseReceiver callback fires. onResponse resumes the caller with the response data, or with
 * Unit for removal. onError ends the suspension with a Throwable built from
 * HybrisUtil.getFirstErrorSafe over the error list.
 */
package no.syvavex.util

import com.calvitro.mobile.lib.commerce.data.EmptyResponse
import com.calvitro.mobile.lib.commerce.data.error.ErrorList
import com.calvitro.mobile.lib.commerce.data.product.Product
import com.calvitro.mobile.lib.commerce.data.search.facetdata.ProductSearchPage
import com.calvitro.mobile.lib.commerce.query.QueryProducts
import com.calvitro.mobile.lib.commerce.response.ResponseReceiver
import com.calvitro.mobile.lib.http.listener.OnRequestListener
import com.calvitro.mobile.lib.http.response.Response
import com.calvitro.mobile.lib.http.utils.RequestUtils
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import no.syvavex.hybris.HybrisUtil
import no.syvavex.hybris.VMPServiceHelper
import no.syvavex.model.ListOfWishLists
import no.syvavex.model.WishList

/**
 * The helper call runs on the Default dispatcher; the result is the nullable ListOfWishLists that
 * retrieveWishLists produces.
 */
suspend fun VMPServiceHelper.asyncReceiveWishList(productCode: String) = withContext(Dispatchers.Default) {
    retrieveWishLists(productCode)
}

/**
 * The continuation is resumed once, from whichever ResponseReceiver callback the helper invokes
 * for this request.
 */
suspend fun VMPServiceHelper.retrieveWishLists(productCode: String) = suspendCancellableCoroutine<ListOfWishLists?> {
    getWishListsForDialog(object : ResponseReceiver<ListOfWishLists> {
        override fun onResponse(response: Response<ListOfWishLists>) {
            // response.data is passed through as is, so a successful response without data resumes
            // the caller with null.
            it.resume(response.data)
        }

        override fun onError(response: Response<ErrorList>?) {
            // Unlike the other inner functions here, which call cancel, this one uses
            // resumeWithException, so the Throwable is thrown at the await point. response may be
            // null, hence the safe call.
            it.resumeWithException(Throwable(HybrisUtil.getFirstErrorSafe(response?.data)))
        }
    }, RequestUtils.generateUniqueRequestId(), productCode, false, null, object : OnRequestListener {
        override fun beforeRequest() {

        }

        override fun afterRequestBeforeResponse() {

        }

        override fun afterRequest(isDataSynced: Boolean) {
        }
    }
    )
}

suspend fun VMPServiceHelper.newList(listName: String) = withContext(Dispatchers.Default) {
    createNewList(listName)
}

/**
 * This suspends until createWishList reports back. It yields the created WishList, or null when
 * the response has no data.
 */
suspend fun VMPServiceHelper.createNewList(listName: String) =
    suspendCancellableCoroutine<WishList?> {
        createWishList(object : ResponseReceiver<WishList> {
            override fun onResponse(response: Response<WishList>) {
                it.resume(response.data)
            }

            override fun onError(response: Response<ErrorList>?) {
                // On error the continuation is cancelled with the Throwable as its cause, rather
                // than resumed.
                it.cancel(Throwable(HybrisUtil.getFirstErrorSafe(response?.data)))
            }
        }, RequestUtils.generateUniqueRequestId(), listName, false, null, object : OnRequestListener {
            override fun beforeRequest() {
            }

            override fun afterRequestBeforeResponse() {
            }

            override fun afterRequest(isDataSynced: Boolean) {
            }
        }
        )
    }

suspend fun VMPServiceHelper.add(wishListCode: String, product: Product) =
    withContext(Dispatchers.Default) {
        addToList(wishListCode, product)
    }

/**
 * This yields the added WishListProduct, or null when the response carries no data.
 */
suspend fun VMPServiceHelper.addToList(wishListCode: String, product: Product) =
    suspendCancellableCoroutine<WishList.WishListProduct?> {
        addProductToWishList(object : ResponseReceiver<WishList.WishListProduct> {
            override fun onResponse(response: Response<WishList.WishListProduct>) {
                it.resume(response.data)
            }

            override fun onError(response: Response<ErrorList>?) {
                it.cancel(Throwable(HybrisUtil.getFirstErrorSafe(response?.data)))
            }
        }, RequestUtils.generateUniqueRequestId(), product.code, wishListCode, false, null, object : OnRequestListener {
            override fun beforeRequest() {
            }

            override fun afterRequestBeforeResponse() {
            }

            override fun afterRequest(isDataSynced: Boolean) {
            }
        }
        )
    }

suspend fun VMPServiceHelper.removeList(wishListCode: String, product: Product) =
    withContext(Dispatchers.Default) {
        removeFromList(wishListCode, product)
    }

/**
 * The EmptyResponse body is ignored; success is reported only as Unit.
 */
suspend fun VMPServiceHelper.removeFromList(wishListCode: String, product: Product) =
    suspendCancellableCoroutine<Unit> {
        removeProductFromWishList(object : ResponseReceiver<EmptyResponse> {
            override fun onResponse(response: Response<EmptyResponse>) {
                it.resume(Unit)
            }

            override fun onError(response: Response<ErrorList>?) {
                it.cancel(Throwable(HybrisUtil.getFirstErrorSafe(response?.data)))
            }
        }, RequestUtils.generateUniqueRequestId(), wishListCode, product.code, false, null, object : OnRequestListener {
            override fun beforeRequest() {
            }

            override fun afterRequestBeforeResponse() {
            }

            override fun afterRequest(isDataSynced: Boolean) {
            }
        }
        )
    }

suspend fun VMPServiceHelper.getProductSearchPage(queryProducts: QueryProducts) =
    withContext(Dispatchers.Default) {
        getProductsPaged(queryProducts)
    }

/**
 * The ProductSearchPage is nullable; it is null when the response carries no data.
 */
suspend fun VMPServiceHelper.getProductsPaged(queryProducts: QueryProducts) =
    suspendCancellableCoroutine<ProductSearchPage?> { continuation ->
        getProducts(object : ResponseReceiver<ProductSearchPage> {
            override fun onResponse(response: Response<ProductSearchPage>) {
                continuation.resume(response.data)
            }

            override fun onError(response: Response<ErrorList>?) {
                continuation.cancel(Throwable(HybrisUtil.getFirstErrorSafe(response?.data)))
            }

        }, RequestUtils.generateUniqueRequestId(), queryProducts, false, null, null)
    }
