// A stand-in for the missing proprietary library class
// com.calvitro.mobile.lib.b2c.service.B2CServiceHelper, written from its callers: VMPServiceHelper
// extends it (constructor, mContext, mConfiguration, mUserInformation, execute, getDefaultUserId,
// getDefaultCartId) and the legacy screens call the OCC commerce calls below on it. Every call sends
// one real HTTP request through the VolleyPersistenceManager to the configuration's webservice
// catalog URL and answers the receiver on the main thread. The paths are the OCC ones the app's own
// Retrofit API (app/api2/VmpApi) uses against the same backend. The calls are made as the app's
// session user (its UserSessionStore), with that user's token.
package com.calvitro.mobile.lib.b2c.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.calvitro.mobile.lib.commerce.Configuration;
import com.calvitro.mobile.lib.commerce.data.EmptyResponse;
import com.calvitro.mobile.lib.commerce.data.UserInformation;
import com.calvitro.mobile.lib.commerce.data.error.ErrorList;
import com.calvitro.mobile.lib.commerce.data.order.Cart;
import com.calvitro.mobile.lib.commerce.data.order.CartModification;
import com.calvitro.mobile.lib.commerce.data.order.OrderHistoryList;
import com.calvitro.mobile.lib.commerce.data.order.PaymentDetailsList;
import com.calvitro.mobile.lib.commerce.data.product.SuggestionList;
import com.calvitro.mobile.lib.commerce.data.user.Address;
import com.calvitro.mobile.lib.commerce.data.user.AddressList;
import com.calvitro.mobile.lib.commerce.helper.UrlHelper;
import com.calvitro.mobile.lib.commerce.query.QueryAddress;
import com.calvitro.mobile.lib.commerce.query.QueryCartAddEntry;
import com.calvitro.mobile.lib.commerce.query.QueryCartCreate;
import com.calvitro.mobile.lib.commerce.query.QueryCartUpdateEntry;
import com.calvitro.mobile.lib.commerce.query.QueryLogin;
import com.calvitro.mobile.lib.commerce.query.QueryOrder;
import com.calvitro.mobile.lib.commerce.query.QueryProduct;
import com.calvitro.mobile.lib.commerce.query.QueryProducts;
import com.calvitro.mobile.lib.commerce.query.SpecificCart;
import com.calvitro.mobile.lib.commerce.response.ResponseReceiver;
import com.calvitro.mobile.lib.commerce.response.ResponseReceiverEmpty;
import com.calvitro.mobile.lib.commerce.utils.MapUtils;
import com.calvitro.mobile.lib.commerce.vmpExtensions.AuthAPI;
import com.calvitro.mobile.lib.commerce.vmpExtensions.Token;
import com.calvitro.mobile.lib.http.converter.DataConverter;
import com.calvitro.mobile.lib.http.listener.OnRequestListener;
import com.calvitro.mobile.lib.http.manager.volley.VolleyPersistenceManager;
import com.calvitro.mobile.lib.http.response.Response;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import no.syvavex.model.query.QueryDeliveryMode;
import no.syvavex.model.query.QueryPayments;
import no.syvavex.model.query.QueryProductSuggestions;
import no.syvavex.util.UserSessionUtil;

public class B2CServiceHelper {

    public static final String USER_ANONYMOUS = "anonymous";
    public static final String USER_CURRENT = "current";
    public static final String CART_CURRENT = "current";

    protected final Context mContext;
    protected final Configuration mConfiguration;
    protected final VolleyPersistenceManager mPersistenceManager;
    protected final DataConverter mDataConverter;
    /** Passed by the app; no call here depends on it. */
    protected final boolean mSignUpExperiencePath;
    protected UserInformation mUserInformation;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public B2CServiceHelper(Context context, Configuration configuration, VolleyPersistenceManager persistenceManager,
                            DataConverter dataConverter, boolean signUpExperiencePath) {
        mContext = context;
        mConfiguration = configuration;
        // The OAuth calls of vmpExtensions.AuthAPI go to the same backend as this helper.
        AuthAPI.INSTANCE.setConfig(configuration);
        mPersistenceManager = persistenceManager;
        mDataConverter = dataConverter;
        mSignUpExperiencePath = signUpExperiencePath;
        mUserInformation = new SessionUser();
    }

    // ---------------------------------------------------------------------------------------------
    // User information

    /**
     * The user the calls are made as is the app's own session user (app.callbacks.UserSession and its
     * UserSessionStore, where the app signs in and out): its id, token and cart id, read afresh on
     * each use, so that this helper calls as the signed-in user and forgets them at a logout.
     */
    private static final class SessionUser extends UserInformation {

        SessionUser() {
            super(USER_ANONYMOUS, null);
        }

        private static no.syvavex.model.data.UserInformation session() {
            return UserSessionUtil.getSession().getUserInformation().getUserInformation();
        }

        @Override
        public String getUserId() {
            return session().getUserId();
        }

        @Override
        public Token getToken() {
            no.syvavex.model.data.Token token = session().getToken();
            return token == null ? null : new Token(token.getAccessToken(), token.getRefreshToken());
        }

        @Override
        public String getCartId() {
            return session().getCartId();
        }

        @Override
        public void setCartId(String cartId) {
            session().setCartId(cartId);
        }
    }

    /** Sets (or, with null, forgets) the id of the cart the cart calls work on. */
    public void setCartIdToUserInformation(String cartId) {
        mUserInformation.setCartId(cartId);
    }

    /** Ends the app's session: the user and the cart are forgotten; later calls are made as the anonymous user. */
    public boolean logout() {
        UserSessionUtil.getSession().logout("B2CServiceHelper.logout");
        return true;
    }

    /**
     * The form fields of an OAuth password grant for the credentials, with the app's client id and
     * secret from the configuration (the app posts them to /authorizationserver/oauth/token).
     */
    public Map<String, String> getLoginMap(QueryLogin queryLogin) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("client_id", mConfiguration.getClientId());
        map.put("client_secret", mConfiguration.getClientSecret());
        map.put("grant_type", "password");
        map.put("username", queryLogin.getUsername());
        map.put("password", queryLogin.getPassword());
        return map;
    }

    /** The cart's own user id, else "anonymous" or "current" for the user calls are made for. */
    protected String getDefaultUserId(SpecificCart cart) {
        if (cart != null && cart.getUserId() != null) {
            return cart.getUserId();
        }
        return mUserInformation.isAnonymous() ? USER_ANONYMOUS : USER_CURRENT;
    }

    /** The cart's own id, else the stored cart id, else "current" (the signed-in user's cart). */
    protected String getDefaultCartId(SpecificCart cart) {
        if (cart != null && cart.getCartId() != null) {
            return cart.getCartId();
        }
        if (mUserInformation.getCartId() != null) {
            return mUserInformation.getCartId();
        }
        return CART_CURRENT;
    }

    private String userId(String userId) {
        return userId != null ? userId : getDefaultUserId(null);
    }

    // ---------------------------------------------------------------------------------------------
    // Cart

    public boolean getCart(final ResponseReceiver<Cart> receiver, String tag, SpecificCart cart, boolean forceRefresh,
                           List<View> progressBar, OnRequestListener requestListener) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("fields", "FULL");
        return execute(rememberCart(receiver), DataConverter.Helper.build(Cart.class, ErrorList.class, null), forceRefresh, tag,
                url("users/%s/carts/%s", getDefaultUserId(cart), getDefaultCartId(cart)),
                parameters, null, true, "GET", progressBar, requestListener);
    }

    /** Creates a cart; oldCartId / toMergeCartGuid merge the anonymous cart into the user's. */
    public boolean createCart(final ResponseReceiver<Cart> receiver, String tag, QueryCartCreate query, SpecificCart cart,
                              boolean forceRefresh, List<View> progressBar, OnRequestListener requestListener) {
        return execute(rememberCart(receiver), DataConverter.Helper.build(Cart.class, ErrorList.class, null), forceRefresh, tag,
                url("users/%s/carts", getDefaultUserId(cart)),
                MapUtils.toMap(query), null, true, "POST", progressBar, requestListener);
    }

    public boolean deleteCart(ResponseReceiverEmpty receiver, String tag, SpecificCart cart, boolean forceRefresh,
                              List<View> progressBar, OnRequestListener requestListener) {
        return execute(receiver, DataConverter.Helper.build(EmptyResponse.class, ErrorList.class, null), forceRefresh, tag,
                url("users/%s/carts/%s", getDefaultUserId(cart), getDefaultCartId(cart)),
                null, null, true, "DELETE", progressBar, requestListener);
    }

    public boolean addCartEntry(ResponseReceiver<CartModification> receiver, String tag, QueryCartAddEntry entry,
                                SpecificCart cart, boolean forceRefresh, List<View> progressBar,
                                OnRequestListener requestListener) {
        return execute(receiver, DataConverter.Helper.build(CartModification.class, ErrorList.class, null), forceRefresh, tag,
                url("users/%s/carts/%s/entries", getDefaultUserId(cart), getDefaultCartId(cart)),
                MapUtils.toMap(entry), null, true, "POST", progressBar, requestListener);
    }

    public boolean updateCartEntry(ResponseReceiver<CartModification> receiver, String tag, QueryCartUpdateEntry entry,
                                   SpecificCart cart, boolean forceRefresh, List<View> progressBar,
                                   OnRequestListener requestListener) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("qty", entry.getQty());
        return execute(receiver, DataConverter.Helper.build(CartModification.class, ErrorList.class, null), forceRefresh, tag,
                url("users/%s/carts/%s/entries/%s", getDefaultUserId(cart), getDefaultCartId(cart), entry.getEntryNumber()),
                parameters, null, true, "PATCH", progressBar, requestListener);
    }

    public boolean deleteCartEntry(ResponseReceiver<CartModification> receiver, String tag, QueryCartUpdateEntry entry,
                                   SpecificCart cart, boolean forceRefresh, List<View> progressBar,
                                   OnRequestListener requestListener) {
        return execute(receiver, DataConverter.Helper.build(CartModification.class, ErrorList.class, null), forceRefresh, tag,
                url("users/%s/carts/%s/entries/%s", getDefaultUserId(cart), getDefaultCartId(cart), entry.getEntryNumber()),
                null, null, true, "DELETE", progressBar, requestListener);
    }

    public boolean updateCartDeliveryMode(ResponseReceiverEmpty receiver, String tag, QueryDeliveryMode deliveryMode,
                                          SpecificCart cart, boolean forceRefresh, List<View> progressBar,
                                          OnRequestListener requestListener) {
        return execute(receiver, DataConverter.Helper.build(EmptyResponse.class, ErrorList.class, null), forceRefresh, tag,
                url("users/%s/carts/%s/deliverymode", getDefaultUserId(cart), getDefaultCartId(cart)),
                MapUtils.toMap(deliveryMode), null, true, "PUT", progressBar, requestListener);
    }

    public boolean updateCartDeliveryAddress(ResponseReceiverEmpty receiver, String tag, QueryAddress address,
                                             SpecificCart cart, boolean forceRefresh, List<View> progressBar,
                                             OnRequestListener requestListener) {
        return execute(receiver, DataConverter.Helper.build(EmptyResponse.class, ErrorList.class, null), forceRefresh, tag,
                url("users/%s/carts/%s/addresses/delivery", getDefaultUserId(cart), getDefaultCartId(cart)),
                MapUtils.toMap(address), null, true, "PUT", progressBar, requestListener);
    }

    /**
     * Sets the payment of the cart.
     *
     * @param queryPayment the app's QueryPayment (paymentDetailsId, saveCard ...); all its fields are sent
     */
    public boolean updateCartPayment(ResponseReceiverEmpty receiver, String tag, Object queryPayment, SpecificCart cart,
                                     boolean forceRefresh, List<View> progressBar, OnRequestListener requestListener) {
        return execute(receiver, DataConverter.Helper.build(EmptyResponse.class, ErrorList.class, null), forceRefresh, tag,
                url("users/%s/carts/%s/paymentdetails", getDefaultUserId(cart), getDefaultCartId(cart)),
                MapUtils.toMap(queryPayment), null, true, "PUT", progressBar, requestListener);
    }

    /** Moves every product of the wish list into the user's current cart. */
    public boolean addListToCart(ResponseReceiverEmpty receiver, String tag, String wishListCode, List<View> progressBar,
                                 OnRequestListener requestListener) {
        return execute(receiver, DataConverter.Helper.build(EmptyResponse.class, ErrorList.class, null), false, tag,
                url("users/%s/carts/%s/wishlist-to-cart/%s", getDefaultUserId(null), getDefaultCartId(null), wishListCode),
                null, null, true, "POST", progressBar, requestListener);
    }

    // ---------------------------------------------------------------------------------------------
    // Products

    /** Full product search; the receiver's type is the search page model. */
    public <T> boolean getProducts(ResponseReceiver<T> receiver, String tag, QueryProducts query, boolean forceRefresh,
                                   List<View> progressBar, OnRequestListener requestListener) {
        return searchProducts(receiver, tag, query, "FULL", "products/search", forceRefresh, progressBar, requestListener);
    }

    /** The same search with the smaller BASIC field set. */
    public <T> boolean getProducts_basic(ResponseReceiver<T> receiver, String tag, QueryProducts query, boolean forceRefresh,
                                         List<View> progressBar, OnRequestListener requestListener) {
        return searchProducts(receiver, tag, query, "BASIC", "products/search", forceRefresh, progressBar, requestListener);
    }

    /** The drink guide ("Drikkevelger") search; unlike the other calls it returns nothing. */
    public <T> void getProductGuide(ResponseReceiver<T> receiver, String tag, QueryProducts query, boolean forceRefresh,
                                    List<View> progressBar, OnRequestListener requestListener) {
        searchProducts(receiver, tag, query, "FULL", "products/productGuide", forceRefresh, progressBar, requestListener);
    }

    private <T> boolean searchProducts(ResponseReceiver<T> receiver, String tag, QueryProducts query, String fields, String path,
                                       boolean forceRefresh, List<View> progressBar, OnRequestListener requestListener) {
        Map<String, Object> parameters = MapUtils.toMap(query);
        parameters.put("fields", fields);
        return execute(receiver, DataConverter.Helper.build(receiverDataType(receiver), ErrorList.class, null), forceRefresh, tag,
                url(path), parameters, null, false, "GET", progressBar, requestListener);
    }

    public boolean getProductsSuggestions(ResponseReceiver<SuggestionList> receiver, String tag, QueryProductSuggestions query,
                                          boolean forceRefresh, List<View> progressBar, OnRequestListener requestListener) {
        return execute(receiver, DataConverter.Helper.build(SuggestionList.class, ErrorList.class, null), forceRefresh, tag,
                url("products/suggestions"), MapUtils.toMap(query), null, false, "GET", progressBar, requestListener);
    }

    /** One product by its code; the receiver's type is the product model. */
    public <T> boolean getProduct(ResponseReceiver<T> receiver, String tag, QueryProduct query, boolean forceRefresh,
                                  List<View> progressBar, OnRequestListener requestListener) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("fields", "FULL");
        return execute(receiver, DataConverter.Helper.build(receiverDataType(receiver), ErrorList.class, null), forceRefresh, tag,
                url("products/%s", query.getCode()), parameters, null, false, "GET", progressBar, requestListener);
    }

    /** Products like the given one; the receiver's type is the search page model. */
    public <T> boolean getSimilarProducts(ResponseReceiver<T> receiver, String tag, QueryProduct query, boolean forceRefresh,
                                          List<View> progressBar, OnRequestListener requestListener) {
        return execute(receiver, DataConverter.Helper.build(receiverDataType(receiver), ErrorList.class, null), forceRefresh, tag,
                url("products/%s/similar", query.getCode()), null, null, false, "GET", progressBar, requestListener);
    }

    // ---------------------------------------------------------------------------------------------
    // User, addresses, payments, orders (a null userId means the user calls are made for)

    /** The user's profile; the receiver's type is the user model. */
    public <T> boolean getUserProfile(ResponseReceiver<T> receiver, String tag, String userId, boolean forceRefresh,
                                      List<View> progressBar, OnRequestListener requestListener) {
        return execute(receiver, DataConverter.Helper.build(receiverDataType(receiver), ErrorList.class, null), forceRefresh, tag,
                url("users/%s", userId(userId)), null, null, true, "GET", progressBar, requestListener);
    }

    public boolean getUserAddresses(ResponseReceiver<AddressList> receiver, String tag, String userId, boolean forceRefresh,
                                    List<View> progressBar, OnRequestListener requestListener) {
        return execute(receiver, DataConverter.Helper.build(AddressList.class, ErrorList.class, null), forceRefresh, tag,
                url("users/%s/addresses", userId(userId)), null, null, true, "GET", progressBar, requestListener);
    }

    public boolean createUserAddress(ResponseReceiver<Address> receiver, String tag, QueryAddress address, String userId,
                                     boolean forceRefresh, List<View> progressBar, OnRequestListener requestListener) {
        return execute(receiver, DataConverter.Helper.build(Address.class, ErrorList.class, null), forceRefresh, tag,
                url("users/%s/addresses", userId(userId)), MapUtils.toMap(address), null, true, "POST", progressBar,
                requestListener);
    }

    public boolean updateUserAddress(ResponseReceiverEmpty receiver, String tag, QueryAddress address, String userId,
                                     boolean forceRefresh, List<View> progressBar, OnRequestListener requestListener) {
        return execute(receiver, DataConverter.Helper.build(EmptyResponse.class, ErrorList.class, null), forceRefresh, tag,
                url("users/%s/addresses/%s", userId(userId), address.getAddressId()), MapUtils.toMap(address), null, true,
                "PATCH", progressBar, requestListener);
    }

    public boolean deleteUserAddress(ResponseReceiverEmpty receiver, String tag, QueryAddress address, String userId,
                                     boolean forceRefresh, List<View> progressBar, OnRequestListener requestListener) {
        return execute(receiver, DataConverter.Helper.build(EmptyResponse.class, ErrorList.class, null), forceRefresh, tag,
                url("users/%s/addresses/%s", userId(userId), address.getAddressId()), null, null, true, "DELETE",
                progressBar, requestListener);
    }

    public boolean getUserPaymentDetailsList(ResponseReceiver<PaymentDetailsList> receiver, String tag, QueryPayments query,
                                             String userId, boolean forceRefresh, List<View> progressBar,
                                             OnRequestListener requestListener) {
        return execute(receiver, DataConverter.Helper.build(PaymentDetailsList.class, ErrorList.class, null), forceRefresh, tag,
                url("users/%s/paymentdetails", userId(userId)), MapUtils.toMap(query), null, true, "GET", progressBar,
                requestListener);
    }

    /** One order by its code; the receiver's type is the order model. */
    public <T> boolean getOrder(ResponseReceiver<T> receiver, String tag, QueryOrder query, String userId, boolean forceRefresh,
                                List<View> progressBar, OnRequestListener requestListener) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("fields", "FULL");
        return execute(receiver, DataConverter.Helper.build(receiverDataType(receiver), ErrorList.class, null), forceRefresh, tag,
                url("users/%s/orders/%s", userId(userId), query.getCode()), parameters, null, true, "GET", progressBar,
                requestListener);
    }

    /**
     * One page of the user's orders.
     *
     * @param queryOrders the app's QueryOrders (currentPage, pageSize, orderType, fields ...), sent as parameters
     */
    public boolean getOrders(ResponseReceiver<OrderHistoryList> receiver, String tag, Object queryOrders, String userId,
                             boolean forceRefresh, List<View> progressBar, OnRequestListener requestListener) {
        return execute(receiver, DataConverter.Helper.build(OrderHistoryList.class, ErrorList.class, null), forceRefresh, tag,
                url("users/%s/orders", userId(userId)), MapUtils.toMap(queryOrders), null, true, "GET", progressBar,
                requestListener);
    }

    // ---------------------------------------------------------------------------------------------
    // The request itself

    /**
     * Sends one request and answers the receiver on the main thread.
     *
     * @param receiver        gets the parsed body, or the ErrorList of a failed call
     * @param converterHelper what the body is parsed into (and with which converter)
     * @param forceRefresh    asks for a fresh answer, past any cache
     * @param tag             marks the request
     * @param url             full URL (see UrlHelper)
     * @param parameters      query parameters (GET, DELETE) or form fields (other methods); may be null
     * @param headers         extra headers; may be null
     * @param isSecure        sends the user's OAuth token
     * @param httpMethod      GET, POST, PUT, PATCH or DELETE
     * @param progressBar     views shown while the request runs; may be null
     * @param requestListener hooks around the request; may be null
     * @return true: the request was sent
     */
    protected <T> boolean execute(final ResponseReceiver<T> receiver, final DataConverter.Helper converterHelper,
                                  boolean forceRefresh, String tag, String url, Map<String, Object> parameters,
                                  Map<String, String> headers, boolean isSecure, String httpMethod,
                                  final List<View> progressBar, final OnRequestListener requestListener) {
        final DataConverter converter = converterHelper.getConverter() != null ? converterHelper.getConverter() : mDataConverter;
        Map<String, String> allHeaders = new HashMap<>();
        if (headers != null) {
            allHeaders.putAll(headers);
        }
        Token token = mUserInformation.getToken();
        if (isSecure && token != null && token.getAccessToken() != null && !token.getAccessToken().isEmpty()) {
            allHeaders.put("Authorization", "Bearer " + token.getAccessToken());
        }

        runOnMain(new Runnable() {
            @Override
            public void run() {
                showProgress(progressBar, true);
                if (requestListener != null) {
                    requestListener.beforeRequest();
                }
            }
        });

        mPersistenceManager.execute(tag, httpMethod, url, parameters, allHeaders, forceRefresh, new VolleyPersistenceManager.Listener() {
            @Override
            public void onHttpResponse(int statusCode, String body) {
                if (statusCode >= 200 && statusCode < 300) {
                    T data;
                    try {
                        data = converter.convertData(body, converterHelper.getDataType());
                    } catch (JsonParseException e) {
                        deliverError(receiver, converter.convertError(statusCode, null, e.getMessage()), statusCode,
                                progressBar, requestListener);
                        return;
                    }
                    deliverData(receiver, data, statusCode, progressBar, requestListener);
                } else {
                    deliverError(receiver, converter.convertError(statusCode, body, null), statusCode, progressBar,
                            requestListener);
                }
            }

            @Override
            public void onFailure(IOException exception) {
                String message = exception.getMessage() != null ? exception.getMessage() : exception.getClass().getName();
                deliverError(receiver, converter.convertError(0, null, message), 0, progressBar, requestListener);
            }
        });
        return true;
    }

    private <T> void deliverData(final ResponseReceiver<T> receiver, final T data, final int statusCode,
                                 final List<View> progressBar, final OnRequestListener requestListener) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (requestListener != null) {
                    requestListener.afterRequestBeforeResponse();
                }
                receiver.onResponse(new Response<>(data, statusCode));
                showProgress(progressBar, false);
                if (requestListener != null) {
                    requestListener.afterRequest(true);
                }
            }
        });
    }

    private void deliverError(final ResponseReceiver<?> receiver, final ErrorList errors, final int statusCode,
                              final List<View> progressBar, final OnRequestListener requestListener) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (requestListener != null) {
                    requestListener.afterRequestBeforeResponse();
                }
                receiver.onError(new Response<>(errors, statusCode));
                showProgress(progressBar, false);
                if (requestListener != null) {
                    requestListener.afterRequest(false);
                }
            }
        });
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mMainHandler.post(runnable);
        }
    }

    private static void showProgress(List<View> views, boolean show) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        }
    }

    /** Keeps the id of a cart the backend returns, so that later cart calls use it. */
    private ResponseReceiver<Cart> rememberCart(final ResponseReceiver<Cart> receiver) {
        return new ResponseReceiver<Cart>() {
            @Override
            public void onResponse(Response<Cart> response) {
                Cart cart = response.getData();
                if (cart != null) {
                    // OCC names an anonymous cart by its guid and a user's cart by its code.
                    setCartIdToUserInformation(mUserInformation.isAnonymous() ? cart.getGuid() : cart.getCode());
                }
                receiver.onResponse(response);
            }

            @Override
            public void onError(Response<ErrorList> response) {
                receiver.onError(response);
            }
        };
    }

    private String url(String pathPattern, Object... args) {
        return UrlHelper.getWebserviceCatalogUrl(mConfiguration, pathPattern, args);
    }

    /** The T of the ResponseReceiver<T> the receiver's class implements (Kotlin and Java keep it). */
    private static Type receiverDataType(ResponseReceiver<?> receiver) {
        for (Class<?> type = receiver.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            Type found = findReceiverType(type);
            if (found != null) {
                return found;
            }
        }
        throw new IllegalArgumentException("Cannot tell the data type of " + receiver.getClass()
                + ": implement ResponseReceiver<T> with a concrete T");
    }

    private static Type findReceiverType(Class<?> type) {
        for (Type implemented : type.getGenericInterfaces()) {
            if (implemented instanceof ParameterizedType
                    && ((ParameterizedType) implemented).getRawType() == ResponseReceiver.class) {
                Type argument = ((ParameterizedType) implemented).getActualTypeArguments()[0];
                return argument instanceof Class || argument instanceof ParameterizedType ? argument : null;
            }
            if (implemented == ResponseReceiverEmpty.class) {
                return EmptyResponse.class;
            }
            if (implemented instanceof Class) {
                Type inner = findReceiverType((Class<?>) implemented);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }
}
