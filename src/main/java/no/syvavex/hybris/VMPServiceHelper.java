package no.syvavex.hybris;

import android.content.Context;
import android.view.View;

import com.calvitro.mobile.lib.b2c.service.B2CServiceHelper;
import com.calvitro.mobile.lib.commerce.Configuration;
import com.calvitro.mobile.lib.commerce.data.EmptyResponse;
import com.calvitro.mobile.lib.commerce.data.UserInformation;
import com.calvitro.mobile.lib.commerce.data.error.ErrorList;
import com.calvitro.mobile.lib.commerce.data.product.Product;
import com.calvitro.mobile.lib.commerce.data.product.Review;
import com.calvitro.mobile.lib.commerce.data.store.PointOfService;
import com.calvitro.mobile.lib.commerce.helper.UrlHelper;
import no.syvavex.model.query.QueryProductReview;
import com.calvitro.mobile.lib.commerce.query.SpecificCart;
import com.calvitro.mobile.lib.commerce.response.ResponseReceiver;
import com.calvitro.mobile.lib.commerce.response.ResponseReceiverEmpty;
import com.calvitro.mobile.lib.commerce.utils.JsonUtils;
import com.calvitro.mobile.lib.commerce.utils.MapUtils;
import com.calvitro.mobile.lib.http.converter.DataConverter;
import com.calvitro.mobile.lib.http.converter.GsonDataConverter;
import com.calvitro.mobile.lib.http.listener.OnRequestListener;
import com.calvitro.mobile.lib.http.manager.volley.VolleyPersistenceManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import no.syvavex.R;
import no.syvavex.model.DeliveryModeAndDateQuery;
import no.syvavex.model.GiftCard;
import no.syvavex.model.GreetingCard;
import no.syvavex.model.ListOfLists;
import no.syvavex.model.ListOfWishLists;
import no.syvavex.model.ResendVerificationMail;
import no.syvavex.model.Town;
import no.syvavex.model.UserExists;
import no.syvavex.model.WishList;
import no.syvavex.model.ZoneDeliveryModeList;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

/**
 * Extends the hybris lib's B2CServiceHelper
 * Use this class as the interface to the cloud backend.
 * If you need to implement any new commands to the backend this is where you would add them.
 */
public class VMPServiceHelper extends B2CServiceHelper {

    public VMPServiceHelper(Context applicationContext, Configuration vmpConfiguration, SSLSocketFactory sslSocketFactory,
                            HostnameVerifier hostnameVerifier, boolean signUpExperiencePath) {
        // The persistence manager gets the caller's SSL socket factory and hostname verifier, so
        // every request from this helper uses the TLS settings passed in here. The anonymous
        // GsonDataConverter only replaces how error messages are built; parsing is left to
        // GsonDataConverter.
        super(applicationContext, vmpConfiguration, new VolleyPersistenceManager(applicationContext, sslSocketFactory, hostnameVerifier),
                new GsonDataConverter(){
                    // Error text is built by JsonUtils.createErrorMessageFromOCC from the backend
                    // error and message. Every ErrorList a receiver gets from this helper goes
                    // through here, so changing it changes the error text on every call below.
                    @Override
                    public String createErrorMessage(String vmpError, String message) {
                        return JsonUtils.createErrorMessageFromOCC(vmpError, message);
                    }
                }
                , signUpExperiencePath);
    }


    /**
     * Get the current user.
     */
    public UserInformation user(){
        // This returns the inherited field itself, so callers share the same object this helper
        // uses for the anonymous checks.
        return mUserInformation;
    }

    public boolean isUserLoggedIn(){
        // mUserInformation must be set before this is called, or isAnonymous throws
        // NullPointerException. The same holds for every method below that checks it.
        return !mUserInformation.isAnonymous();
    }


    /**
     * Get product by barcode
     *
     * @param requestReceiver item that will be notified in case of fail or success
     * @param tag used to do cancel request on task.cancel()
     * @param barcode of product
     * @return boolean used to check if a new request was created
     */
    public boolean getProductByBarcode(final ResponseReceiver<Product> requestReceiver,
                                       final String tag,
                                       final String barcode,
                                       final boolean forceRefresh,
                                       final List<View> progressBar,
                                       final OnRequestListener requestListener) {

        // StringUtils.isBlank also covers null, empty and whitespace-only input, so " " is
        // rejected too. Unlike the anonymous guards elsewhere, this throws instead of returning
        // false, so a caller that passes an empty scan result gets an exception.
        if (barcode == null || StringUtils.isBlank(barcode)){
            throw new IllegalArgumentException("The barcode parameter is missing from the query");
        }

        Map<String, Object> queryParameters = null;
        // This lookup is not flagged secure and has no anonymous-user guard, unlike the wishlist
        // and cart calls.
        boolean isSecure = false;
        String httpMethod = "GET";

        return execute(
                requestReceiver,
                DataConverter.Helper.build(Product.class, ErrorList.class, null),
                forceRefresh,
                tag,
                UrlHelper.getWebserviceCatalogUrl(mContext, mConfiguration, R.string.path_product_barcode, barcode),
                queryParameters,
                null,
                isSecure,
                httpMethod,
                progressBar,
                requestListener);
    }

    /**
     * Add a product to the selected wishlist
     * @param requestReceiver item that will be notified in case of fail or success
     * @param tag used to do cancel request on task.cancel()
     * @param id of product
     * @param wishlistId of product we want to customize
     * @return boolean used to check if a new request was created
     */
    public boolean addProductToWishList(final ResponseReceiver<WishList.WishListProduct> requestReceiver,
                                        final String tag, final String id, final String wishlistId, final boolean forceRefresh,
                                        final List<View> progressBar, final OnRequestListener requestListener) {

        // An anonymous user gets false here and the request is never built. requestReceiver is not
        // called in that case, so callers must treat false as "no callback will come" and not wait
        // on it. The same guard appears in every wishlist and review method below.
        if (mUserInformation.isAnonymous() == true) {
            return false;
        }

        Map<String, Object> requestParameters = new HashMap<>();
        requestParameters.put("code", id);
        // The quantity is always 1 whatever the caller wants. Adding the same code twice sends two
        // separate requests with 1 each; how the server merges them is decided there.
        requestParameters.put("desiredQuantity", 1);

        boolean isSecure = true;
        String httpMethod = "POST";


        // progressBar and requestListener are not forwarded; execute receives null for both. Views
        // passed by the caller are not driven by this request, and the listener is not handed to
        // execute. The same holds for getWishListsForDialog, getAllWishLists, deleteWishList,
        // clearWishList, createWishList, editWishListName and removeProductFromWishList.
        return execute(
                requestReceiver,
                DataConverter.Helper.build(WishList.WishListProduct.class, ErrorList.class, null),
                forceRefresh,
                tag,
                UrlHelper.getWebserviceCatalogUrl(mContext, mConfiguration, R.string.path_wishlists_entries, wishlistId),
                requestParameters,
                null,
                isSecure,
                httpMethod,
                null,
                null);
    }

    /**
     * Get available wishlists for current user
     * @param requestReceiver item that will be notified in case of fail or success
     * @param tag used to do cancel request on task.cancel()
     * @param userId to get wishlist for
     * @return boolean used to check if a new request was created
     */
    public boolean getWishListsForDialog(final ResponseReceiver<ListOfWishLists> requestReceiver,
                                         final String tag, final String userId, final boolean forceRefresh,
                                         final List<View> progressBar, final OnRequestListener requestListener) {

        // Same anonymous guard. The userId argument fills the path without being compared to
        // mUserInformation.
        if (mUserInformation.isAnonymous() == true) {
            return false;
        }

        Map<String, Object> queryParameters = null;
        boolean isSecure = true;
        String httpMethod = "GET";

        return execute(
                requestReceiver,
                DataConverter.Helper.build(ListOfWishLists.class, ErrorList.class, null),
                forceRefresh,
                tag,
                UrlHelper.getWebserviceCatalogUrl(mContext, mConfiguration, R.string.path_wishlists_v2, userId),
                queryParameters,
                null,
                isSecure,
                httpMethod,
                null,
                null);
    }

    /**
     * Get available wishlists for current user
     * @param requestReceiver item that will be notified in case of fail or success
     * @param tag used to do cancel request on task.cancel()
     * @return boolean used to check if a new request was created
     */
    public boolean getAllWishLists(final ResponseReceiver<ListOfLists> requestReceiver,
                                   final String tag, final boolean forceRefresh,
                                   final List<View> progressBar, final OnRequestListener requestListener) {

        // Same anonymous guard. This call needs no user id in the path.
        if (mUserInformation.isAnonymous() == true) {
            return false;
        }
        Map<String, Object> queryParameters = null;
        boolean isSecure = true;
        String httpMethod = "GET";

        return execute(
                requestReceiver,
                DataConverter.Helper.build(ListOfLists.class, ErrorList.class, null),
                forceRefresh,
                tag,
                UrlHelper.getWebserviceCatalogUrl(mContext, mConfiguration, R.string.path_wishlists_new),
                queryParameters,
                null,
                isSecure,
                httpMethod,
                null,
                null);
    }

    /**
     * Get wish list data from vmp specific custom controller.
     * @param requestReceiver item that will be notified in case of fail or success
     * @param tag used to do cancel request on task.cancel()
     * @param userId to get the rated products for
     * @param storeCode to check availability for
     * @param currentPage used for paging along the data
     * @return boolean used to check if a new request was created
     */
    public boolean getWishListData_Paginated(final ResponseReceiver<WishList> requestReceiver,
                                               final String tag,
                                               final String userId,
                                               final String storeCode,
                                               final int currentPage,
                                               final int pageSize,
                                               final boolean forceRefresh,
                                               final List<View> progressBar, final OnRequestListener requestListener) {

        // Same anonymous guard as the other wishlist calls. Unlike them, this one forwards
        // progressBar and requestListener to execute.
        if (mUserInformation.isAnonymous() == true) {
            return false;
        }

        Map<String, Object> queryParameters = new HashMap<>();
        Timber.v("ratedProducts with currentPage: " + String.valueOf(currentPage));
        // Paging values are sent as strings: currentPage 2 with pageSize 20 goes out as "2" and
        // "20". storeCode is put in even when null.
        queryParameters.put("pageSize", String.valueOf(pageSize));
        queryParameters.put("currentPage", String.valueOf(currentPage));
        queryParameters.put("storeCode", storeCode);
        // This logs the path built from path_wishlists_default, but the request below uses
        // path_wishlists_default_page. The logged URL is therefore not the one requested, and it
        // is formatted with String.format, not UrlHelper.
        Timber.d("Url for asking %s", String.format(mContext.getString(R.string.path_wishlists_default), userId));
        boolean isSecure = true;
        String httpMethod = "GET";
        return execute(requestReceiver,
                DataConverter.Helper.build(WishList.class, ErrorList.class, null),
                forceRefresh,
                tag,
                UrlHelper.getWebserviceCatalogUrl(mContext, mConfiguration, R.string.path_wishlists_default_page, userId),
                queryParameters,
                null,
                isSecure,
                httpMethod,
                progressBar, requestListener);

    }

    /**
     * Delete wishlist from server cloud.
     * @param requestReceiver item that will be notified in case of fail or success
     * @param tag used to do cancel request on task.cancel()
     * @param wishListId to delete
     * @return boolean used to check if a new request was created
     */
    public boolean deleteWishList(final ResponseReceiver<EmptyResponse> requestReceiver,
                                  final String tag, final String wishListId, final boolean forceRefresh,
                                  final List<View> progressBar, final OnRequestListener requestListener) {

        // Same anonymous guard; a guest gets false and no callback.
        if (mUserInformation.isAnonymous() == true) {
            return false;
        }

        Map<String, Object> queryParameters = null;

        boolean isSecure = true;
        String httpMethod = "DELETE";

        // The DELETE goes to path_create_wishlist filled with wishListId. createWishList POSTs to
        // the same resource filled with "", so create targets the collection and delete a single
        // list.
        return execute(
                requestReceiver,
                DataConverter.Helper.build(EmptyResponse.class, ErrorList.class, null),
                forceRefresh,
                tag,
                UrlHelper.getWebserviceCatalogUrl(mContext, mConfiguration, R.string.path_create_wishlist, wishListId),
                queryParameters,
                null,
                isSecure,
                httpMethod,
                null,
                null);
    }


    /**
     * Clear wishlist from server.
     * @param requestReceiver item that will be notified in case of fail or success
     * @param tag used to do cancel request on task.cancel()
     * @param wishListId to clear
     * @return boolean used to check if a new request was created
     */
    public boolean clearWishList(final ResponseReceiver<EmptyResponse> requestReceiver,
                                 final String tag, final String wishListId, final boolean forceRefresh,
                                 final List<View> progressBar, final OnRequestListener requestListener) {

        // Same anonymous guard; a guest gets false and no callback.
        if (mUserInformation.isAnonymous() == true) {
            return false;
        }

        Map<String, Object> queryParameters = null;
        boolean isSecure = true;
        String httpMethod = "DELETE";

        // This DELETE uses path_wishlists_entries, the same resource addProductToWishList POSTs
        // to. Clearing therefore targets the whole entries collection of the list rather than one
        // product; removeProductFromWishList does the single-product case.
        return execute(
                requestReceiver,
                DataConverter.Helper.build(EmptyResponse.class, ErrorList.class, null),
                forceRefresh,
                tag,
                UrlHelper.getWebserviceCatalogUrl(mContext, mConfiguration, R.string.path_wishlists_entries, wishListId),
                queryParameters,
                null,
                isSecure,
                httpMethod,
                null,
                null);
    }


    /**
     * Create wish list in server.
     * @param requestReceiver item that will be notified in case of fail or success
     * @param tag used to do cancel request on task.cancel()
     * @param name of wishlist
     * @return boolean used to check if a new request was created
     */
    public boolean createWishList(final ResponseReceiver<WishList> requestReceiver,
                                           final String tag, final String name, final boolean forceRefresh,
                                           final List<View> progressBar, final OnRequestListener requestListener) {

        // Same anonymous guard; a null name is still put in the map.
        if (mUserInformation.isAnonymous() == true) {
            return false;
        }

        Map<String, Object> requestParameters = new HashMap<>();
        requestParameters.put("name", name);

        boolean isSecure = true;
        String httpMethod = "POST";


        return execute(
                requestReceiver,
                DataConverter.Helper.build(WishList.class, ErrorList.class, null),
                forceRefresh,
                tag,
                UrlHelper.getWebserviceCatalogUrl(mContext, mConfiguration, R.string.path_create_wishlist, ""),
                requestParameters,
                null,
                isSecure,
                httpMethod,
                null,
                null);
    }


    /**
     * Edit wishlist name on server cloud.
     * @param requestReceiver item that will be notified in case of fail or success
     * @param tag used to do cancel request on task.cancel()
     * @param listId that is to be modified
     * @param name of new wishlist
     * @return boolean used to check if a new request was created
     */
    public boolean editWishListName(final ResponseReceiver<WishList> requestReceiver,
                                    final String tag,
                                    final String listId,
                                    final String name,
                                    final boolean forceRefresh,
                                  final List<View> progressBar, final OnRequestListener requestListener) {

        // Same anonymous guard; a guest gets false and no callback.
        if (mUserInformation.isAnonymous() == true) {
            return false;
        }

        Map<String, Object> requestParameters = new HashMap<>();
        // The new name is sent in the body of a PATCH to path_edit_wishlist_name. Only the name
        // key is sent.
        requestParameters.put("name", name);

        boolean isSecure = true;
        String httpMethod = "PATCH";


        return execute(
                requestReceiver,
                DataConverter.Helper.build(WishList.class, ErrorList.class, null),
                forceRefresh,
                tag,
                UrlHelper.getWebserviceCatalogUrl(mContext, mConfiguration, R.string.path_edit_wishlist_name, listId),
                requestParameters,
                null,
                isSecure,
                httpMethod,
                null,
                null);

    }


    /**
     * remove products from a wishlist
     * @param requestReceiver item that will be notified in case of fail or success
     * @param tag used to do cancel request on task.cancel()
     * @param wishListId that is to be modified
     * @param productCode to remove
     * @return boolean used to check if a new request was created
     */
    public boolean removeProductFromWishList(final ResponseReceiver<EmptyResponse> requestReceiver,
                                             final String tag,
                                             final String wishListId,
                                             final String productCode,
                                             final boolean forceRefresh,
                                  final List<View> progressBar, final OnRequestListener requestListener) {

        // Same anonymous guard; a guest gets false and no callback.
        if (mUserInformation.isAnonymous() == true) {
            return false;
        }

        Map<String, Object> queryParameters = null;
        boolean isSecure = true;
        String httpMethod = "DELETE";

        return execute(
                requestReceiver,
                DataConverter.Helper.build(EmptyResponse.class, ErrorList.class, null),
                forceRefresh,
                tag,
                UrlHelper.getWebserviceCatalogUrl(mContext, mConfiguration, R.string.path_wishlists_entries_product, wishListId, productCode),
                queryParameters,
                null,
                isSecure,
                httpMethod,
                null,
                null);
    }


    /**
     * Get the zone delivery modes for the cart
     *
     * @param requestReceiver item that will be notified in case of fail or success
     * @param tag used to do cancel request on task.cancel()
     * @param currentCart which is the current cart
     * @return boolean used to check if a new request was created
     */
    public boolean getCartZoneDeliveryModes(final ResponseReceiver<ZoneDeliveryModeList> requestReceiver,
                                            final String tag,
                                            final SpecificCart currentCart,
                                            final boolean forceRefresh,
                                            final List<View> progressBar, final OnRequestListener requestListener) {
        // There is no anonymous-user guard, so this is also sent for a guest cart.
        Map<String, Object> queryParameters = null;
        boolean isSecure = true;
        String httpMethod = "GET";

        // The user id is resolved with getDefaultUserId(null), ignoring currentCart. Only the cart
        // id comes from currentCart. The gift card, point of service, delivery mode and greeting
        // card calls pass the cart to both helpers.
        return execute(
                requestReceiver,
                DataConverter.Helper.build(ZoneDeliveryModeList.class, ErrorList.class, null),
                forceRefresh,
                tag,
                UrlHelper.getWebserviceCatalogUrl(mContext, mConfiguration, R.string.path_cart_zone_delivery_modes_current, getDefaultUserId(null), getDefaultCartId(currentCart)),
                queryParameters,
                null,
                isSecure,
                httpMethod,
                progressBar,
                requestListener);
    }


    /**
     * Set the favourite store
     * @param requestReceiver item that will be notified in case of fail or success
     * @param tag used to do cancel request on task.cancel()
     * @param favouriteStore to set
     * @return boolean used to check if a new request was created
     */
    public boolean setFavouriteStore(final ResponseReceiver<EmptyResponse> requestReceiver,
                                     final String tag,
                                     final String favouriteStore,
                                     final boolean forceRefresh,
                                     final List<View> progressBar,
                                     final OnRequestListener requestListener) {

        Map<String, Object> requestParameters = new HashMap<>();
        // The server key is the all-lowercase "favouritestore"; other keys in this class are
        // camelCase, so keep the spelling as is.
        requestParameters.put("favouritestore", favouriteStore);

        boolean isSecure = true;
        String httpMethod = "PATCH";


        return execute(
                requestReceiver,
                DataConverter.Helper.build(EmptyResponse.class, ErrorList.class, null),
                forceRefresh,
                tag,
                UrlHelper.getWebserviceCatalogUrl(mContext, mConfiguration, R.string.path_set_favourite_store, mUserInformation.getUserId()),
                requestParameters,
                null,
                isSecure,
                httpMethod,
                progressBar,
                requestListener);
    }

    /**
     * Set and validate the gift card.
     * @param requestReceiver item that will be notified in case of fail or success
     * @param tag used to do cancel request on task.cancel()
     * @param giftcardNumber to set
     * @param giftcardPin to set
     * @return boolean used to check if a new request was created
     */
    public boolean setGiftCardToCart(final ResponseReceiverEmpty requestReceiver,
                                     final String tag, final String giftcardNumber, final String giftcardPin,
                                     final SpecificCart cart, final boolean forceRefresh,
                                     final List<View> progressBar, final OnRequestListener requestListener) {

        // The card number and PIN travel as request parameters of a secure PUT against the cart
        // path. removeGiftCardFromCart DELETEs the same path_cart_gift_card resource.
        Map<String, Object> requestParameters = new HashMap<>();
        requestParameters.put("giftcardNumber", giftcardNumber);
        requestParameters.put("giftcardPin", giftcardPin);

        boolean isSecure = true;
        String httpMethod = "PUT";


        return execute(
                requestReceiver,
                DataConverter.Helper.build(EmptyResponse.class, ErrorList.class, null),
                forceRefresh,
                tag,
                UrlHelper.getWebserviceCatalogUrl(mContext, mConfiguration, R.string.path_cart_gift_card, getDefaultUserId(cart), getDefaultCartId(cart)),
                requestParameters,
                null,
                isSecure,
                httpMethod,
                progressBar,
                requestListener);
    }


    /**
     * Remove the gift card from the cart.
     * @param requestReceiver item that will be notified in case of fail or success
     * @param tag used to do cancel request on task.cancel()
     * @return boolean used to check if a new request was created
     */
    public boolean removeGiftCardFromCart(final ResponseReceiverEmpty requestReceiver,
                                             final String tag,
                                             final SpecificCart cart, final boolean forceRefresh,
                                          final List<View> progressBar, final OnRequestListener requestListener) {
        // There are no parameters; the cart path alone identifies which gift card to drop.
        Map<String, Object> queryParameters = null;
        boolean isSecure = true;
        String httpMethod = "DELETE";

        return execute(
                requestReceiver,
                DataConverter.Helper.build(EmptyResponse.class, ErrorList.class, null),
                forceRefresh,
                tag,
                UrlHelper.getWebserviceCatalogUrl(mContext, mConfiguration, R.string.path_cart_gift_card, getDefaultUserId(cart), getDefaultCartId(cart)),
                queryParameters,
                null,
                isSecure,
                httpMethod,
                progressBar,
                requestListener);
    }

    /**
     * Create a new review for a product
     * @param requestReceiver item that will be notified in case of fail or success
     * @param tag used to do cancel request on task.cancel()
     * @param review of product
     * @return boolean used to check if a new request was created
     */
    public boolean createReviewForWishlistProduct(final ResponseReceiver<Review> requestReceiver,
                                                  final String tag, final QueryProductReview review, final boolean forceRefresh,
                                         final List<View> progressBar, final OnRequestListener requestListener) {

        // The guard runs before review is read, so an anonymous user gets false even with a null
        // review. For a logged-in user, a null review throws NullPointerException at getRating.
        if (mUserInformation.isAnonymous() == true) {
            return false;
        }

        Map<String, Object> requestParameters = new HashMap<>();
        // The rating is sent as its string form; for example, a rating of 4 goes out as "4".
        requestParameters.put("rating", String.valueOf(review.getRating()));
        requestParameters.put("comment", review.getComment());
        final String productCode = review.getProductCode();

        boolean isSecure = true;
        String httpMethod = "PUT";

        return execute(
                requestReceiver,
                DataConverter.Helper.build(Review.class, ErrorList.class, null),
                forceRefresh,
                tag,
                UrlHelper.getWebserviceCatalogUrl(mContext, mConfiguration, R.string.path_wislists_entries_review, productCode),
                requestParameters,
                null,
                isSecure,
                httpMethod,
                progressBar,
                requestListener);
    }

    /**
     * Set the delivery store (POS - point of service)
     * @param requestReceiver item that will be notified in case of fail or success
     * @param tag used to do cancel request on task.cancel()
     * @param pos is the point of service to select
     * @param cart is the cart to set to
     * @return boolean used to check if a new request was created
     */
    public boolean updateCartSelectedPointOfService(final ResponseReceiverEmpty requestReceiver,
                                                final String tag, final PointOfService pos,
                                                final SpecificCart cart, final boolean forceRefresh,
                                                final List<View> progressBar, final OnRequestListener requestListener) {
        // The whole PointOfService is turned into a parameter map by MapUtils.toMap. Every field
        // it yields is sent, so adding fields to the model changes the request.
        Map<String, Object> requestMap = MapUtils.toMap(pos);
        boolean isSecure = true;
        String httpMethod = "PUT";

        return execute(
                requestReceiver,
                DataConverter.Helper.build(EmptyResponse.class, ErrorList.class, null),
                forceRefresh,
                tag,
                UrlHelper.getWebserviceCatalogUrl(mContext, mConfiguration, R.string.path_cart_point_of_service, getDefaultUserId(cart), getDefaultCartId(cart)),
                requestMap,
                null,
                isSecure,
                httpMethod,
                progressBar,
                requestListener);
    }


    /**
     * Select the delivery mode and date
     * @param requestReceiver item that will be notified in case of fail or success
     * @param tag used to do cancel request on task.cancel()
     * @param dmodm deliveryModeAndDateObject
     * @param cart is the cart to set to
     * @return boolean used to check if a new request was created
     */
    public boolean updateCartDeliveryModeAndDate(final ResponseReceiverEmpty requestReceiver,
                                                 final String tag,
                                                 final DeliveryModeAndDateQuery dmodm,
                                                 final SpecificCart cart,
                                                 final boolean forceRefresh,
                                                 final List<View> progressBar, final OnRequestListener requestListener) {
        // As with the point of service, every field MapUtils.toMap yields from the
        // DeliveryModeAndDateQuery is sent in the PUT.
        Map<String, Object> requestMap = MapUtils.toMap(dmodm);
        boolean isSecure = true;
        String httpMethod = "PUT";

        return execute(
                requestReceiver,
                DataConverter.Helper.build(EmptyResponse.class, ErrorList.class, null),
                forceRefresh,
                tag,
                UrlHelper.getWebserviceCatalogUrl(mContext, mConfiguration, R.string.path_cart_delivery_mode_and_date, getDefaultUserId(cart), getDefaultCartId(cart)),
                requestMap,
                null,
                isSecure,
                httpMethod,
                progressBar,
                requestListener);
    }

    /**
     * Add a greetingcard to the cart
     * @param requestReceiver item that will be notified in case of fail or success
     * @param tag used to do cancel request on task.cancel()
     * @param greetingCard is the object to send along
     * @param cart to add card to
     * @return boolean used to check if a new request was created
     */
    public boolean updateGreetingCardForCart(final ResponseReceiverEmpty requestReceiver,
                                             final String tag,
                                             final GreetingCard greetingCard,
                                             final SpecificCart cart,
                                             final List<View> progressBar, final OnRequestListener requestListener) {
        // This method takes no forceRefresh argument; false is passed to execute. The GreetingCard
        // is flattened with MapUtils.toMap, and deleteGreetingCardFromCart uses the same
        // path_cart_greeting_card resource with DELETE.
        Map<String, Object> requestMap = MapUtils.toMap(greetingCard);
        boolean isSecure = true;
        String httpMethod = "POST";

        // There is no query cache bypass here; false is the forceRefresh argument.
        return execute(
                requestReceiver,
                DataConverter.Helper.build(EmptyResponse.class, ErrorList.class, null),
                false,
                tag,
                UrlHelper.getWebserviceCatalogUrl(mContext, mConfiguration, R.string.path_cart_greeting_card, getDefaultUserId(cart), getDefaultCartId(cart)),
                requestMap,
                null,
                isSecure,
                httpMethod,
                progressBar,
                requestListener);
    }


    /**
     * Remove greetingcard from the specified cart.
     * @param requestReceiver item that will be notified in case of fail or success
     * @param tag used to do cancel request on task.cancel()
     * @param cart to remove card from
     * @return boolean used to check if a new request was created
     */
    public boolean deleteGreetingCardFromCart(final ResponseReceiverEmpty requestReceiver,
                                             final String tag,
                                             final SpecificCart cart,
                                              final List<View> progressBar, final OnRequestListener requestListener) {
        // forceRefresh is again fixed at false. There is no anonymous-user guard on any cart
        // method in this class.
        Map<String, Object> queryParameters = null;
        boolean isSecure = true;
        String httpMethod = "DELETE";

        return execute(
                requestReceiver,
                DataConverter.Helper.build(EmptyResponse.class, ErrorList.class, null),
                false,
                tag,
                UrlHelper.getWebserviceCatalogUrl(mContext, mConfiguration, R.string.path_cart_greeting_card, getDefaultUserId(cart), getDefaultCartId(cart)),
                queryParameters,
                null,
                isSecure,
                httpMethod,
                progressBar,
                requestListener);
    }


    /**
     * Get the gift card balance
     * @param requestReceiver item that will be notified in case of fail or success
     * @param tag used to do cancel request on task.cancel()
     * @param cardNumber is the number of the gift card
     * @param pinCode is the pincode of the gift card
     * @return boolean used to check if a new request was created
     */
    public boolean getGiftCardBalance(final ResponseReceiver<GiftCard> requestReceiver,
                                             final String tag,
                                             final String cardNumber,
                                             final String pinCode,
                                             final List<View> progressBar, final OnRequestListener requestListener) {
        // Only the PIN goes into the parameters. The card number is formatted into the path. The
        // request is a POST with forceRefresh fixed at false, so each balance check is sent as a
        // new POST.
        Map<String, Object> queryParameters = new HashMap<>();
        queryParameters.put("pincode", pinCode);
        boolean isSecure = true;
        String httpMethod = "POST";

        return execute(
                requestReceiver,
                DataConverter.Helper.build(GiftCard.class, ErrorList.class, null),
                false,
                tag,
                UrlHelper.getWebserviceCatalogUrl(mContext, mConfiguration, R.string.path_gift_card_balance, cardNumber),
                queryParameters,
                null,
                isSecure,
                httpMethod,
                progressBar,
                requestListener);
    }

    /**
     * Does the passed in user exist?
     * @param requestReceiver item that will be notified in case of fail or success
     * @param tag used to do cancel request on task.cancel()
     * @param email to check
     * @return boolean used to check if a new request was created
     */
    public boolean checkIfUserExists(final ResponseReceiver<UserExists> requestReceiver,
                                     final String tag,
                                     final String email,
                                     final boolean forceRefresh,
                                     final List<View> progressBar,
                                     final OnRequestListener requestListener) {

        // The email is sent as a parameter of a secure GET to path_users. There is no
        // anonymous-user guard, since this check is made before the user exists.
        Map<String, Object> queryParameters = new HashMap<>();
        queryParameters.put("email", email);

        boolean isSecure = true;
        String httpMethod = "GET";


        return execute(
                requestReceiver,
                DataConverter.Helper.build(UserExists.class, ErrorList.class, null),
                forceRefresh,
                tag,
                UrlHelper.getWebserviceCatalogUrl(mContext, mConfiguration, R.string.path_users),
                queryParameters,
                null,
                isSecure,
                httpMethod,
                progressBar,
                requestListener);
    }


    /**
     * Register to be notified when the product becomes available
     * @param productCode is the product that the user wants to be notified about
     * @param requestReceiver is the object to be fired upon success or fail
     *
     * @return boolean used to check if a new request was created
     */
    public boolean getWarningWhenAvailable(final ResponseReceiverEmpty requestReceiver,
                                           final String tag,
                                           final String productCode,
                                           final List<View> progressBar,
                                             final OnRequestListener requestListener){
        // Despite the "get" name, this is a secure POST with no parameters; the product code is
        // only in the path. forceRefresh is fixed at false.
        return execute(requestReceiver,
                DataConverter.Helper.build(EmptyResponse.class, ErrorList.class, null),
                false,
                tag,
                UrlHelper.getWebserviceCatalogUrl(mContext, mConfiguration, R.string.path_product_warning_available, productCode),
                null,
                null,
                true,
                "POST",
                progressBar,
                requestListener);
    }


    /**
     * get Town from zip code
     * @param zipCode is the zip code to be searched
     * @param requestReceiver is the object to be fired upon success or fail
     * @return boolean used to check if a new request was created
     */
    public Boolean getTownFromZip(final ResponseReceiver<Town> requestReceiver,
                                  final String tag,
                                  final String zipCode,
                                  final boolean forceRefresh,
                                  final List<View> progressBar,
                                  final OnRequestListener requestListener){
        // The zip code is a parameter of a request that is not flagged secure. The return type is
        // the boxed Boolean, though execute's result is returned as is.
        Map<String, Object> queryParameters = new HashMap<>();
        queryParameters.put("zipcode", zipCode);
        return execute(requestReceiver,
                DataConverter.Helper.build(Town.class, ErrorList.class, null),
                forceRefresh,
                tag,
                UrlHelper.getWebserviceCatalogUrl(mContext, mConfiguration, R.string.path_town),
                queryParameters,
                null,
                false,
                "GET",
                progressBar,
                requestListener);
    }

    /**
     * Tell Hybris to resend user verification email
     * @param requestReceiver is used for the response to the caller.
     * @return boolean used to check if a new request was created
     */
    public Boolean resendVerificationEmail(final ResponseReceiver<ResendVerificationMail> requestReceiver, final String tag,
                                           final OnRequestListener requestListener){
        // No progress views are passed; only the listener is forwarded. The POST carries no
        // parameters, so the target user is not named by any argument here.
        return execute(requestReceiver,
                DataConverter.Helper.build(ResendVerificationMail.class, ErrorList.class, null),
                false,
                tag,
                UrlHelper.getWebserviceCatalogUrl(mContext, mConfiguration, R.string.path_resend_email_verification),
                null,
                null,
                true,
                "POST",
                null,
                requestListener);
    }

}
