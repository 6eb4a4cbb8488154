/*
 * Retrofit service interface for the shop backend: Retrofit generates the implementation, and
 * every method returns a Call that sends nothing until it is executed or enqueued. Relative paths
 * resolve against the Retrofit base URL, while paths given as absolute https URLs override it.
 * FormUrlEncoded methods send Field and FieldMap values as a form body; the others carry data in
 * Body maps, query parameters or path segments. Call<Void> methods discard any response body, so
 * callers learn only the status.
 */
package app.api2;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import no.syvavex.model.ConsentModel;
import no.syvavex.model.GiftCard;
import no.syvavex.model.ListOfLists;
import no.syvavex.model.ListOfWishLists;
import no.syvavex.model.OrderPaymentStatus;
import no.syvavex.model.OrderV3;
import no.syvavex.model.PaymentDetailsResponse;
import no.syvavex.model.ResendVerificationMail;
import no.syvavex.model.Town;
import no.syvavex.model.UserExists;
import no.syvavex.model.VersionModel;
import no.syvavex.model.WishList;
import no.syvavex.model.ZoneDeliveryModeList;
import no.syvavex.model.data.order.Cart;
import no.syvavex.model.data.order.CartModification;
import no.syvavex.model.data.order.Order;
import no.syvavex.model.data.order.OrderHistoryList;
import no.syvavex.model.data.product.AvailabilityHolder;
import no.syvavex.model.data.product.Product;
import no.syvavex.model.data.product.ProductUserData;
import no.syvavex.model.data.product.SuggestionList;
import no.syvavex.model.data.product.WatchedProductsPage;
import no.syvavex.model.data.search.facetdata.ProductSearchPage;
import no.syvavex.model.data.store.PointOfService;
import no.syvavex.model.data.store.StoreFinderSearchPage;
import no.syvavex.model.data.store.StoreFinderStockSearchPage;
import no.syvavex.model.data.store.StoreList;
import no.syvavex.model.data.user.Address;
import no.syvavex.model.data.user.AddressList;
import no.syvavex.model.data.user.User;

public interface VmpApi {
    /**
     * Quantity, product code and price travel as query parameters of a POST with no body; the int
     * quantity is sent as decimal text, e.g. 3 becomes qty=3.
     */
    @POST("users/{userId}/carts/{cartId}/entries")
    Call<CartModification> addCartEntry(@Path("userId") String userId, @Path("cartId") String cartId, @Query("qty") int quantity, @Query("code") String code, @Query("price") String price);

    /**
     * Retrofit rejects a null FieldMap, or one holding a null key or value, with
     * IllegalArgumentException when the request is created; other values are sent as their string
     * form.
     */
    @FormUrlEncoded
    @POST("users/current/carts/{cartId}/greeting")
    Call<Void> addCartGreeting(@Path("cartId") String cartId, @FieldMap Map<String, Object> fields);

    /**
     * PUT with a form body; a null giftcardNumber or giftcardPin is left out of the form instead
     * of being sent empty.
     */
    @FormUrlEncoded
    @PUT("users/{userId}/carts/{cartId}/giftcard")
    Call<Void> addGiftCard(@Path("userId") String userId, @Path("cartId") String cartId, @Field("giftcardNumber") String giftcardNumber, @Field("giftcardPin") String giftcardPin);

    /**
     * The map is written as the request body by the converter Retrofit was built with, so its
     * values must be types that converter can serialize.
     */
    @POST("https://api.store.example/ws/v3/store/user/addresses")
    Call<Address> addAddress(@Body Map<String, Object> body);

    @POST("https://api.store.example/ws/v3/store/products/{productCode}/notification")
    Call<ProductUserData> addProductNotification(@Path("productCode") String productCode);

    @FormUrlEncoded
    @POST("https://api.store.example/ws/v3/store/user/wishlists/{listId}/entries")
    Call<ProductUserData> addWishListEntries(@Path("listId") String listId, @FieldMap Map<String, Object> fields);

    /**
     * POST with no Body, so an empty request body is sent; the pointOfService value goes in the
     * query string.
     */
    @POST("mobile-checkout/cart")
    Call<Cart> createMobileCart(@Query("pointOfService") String pointOfService);

    @FormUrlEncoded
    @POST("users/current/orders")
    Call<OrderPaymentStatus> createOrder(@FieldMap Map<String, Object> fields);

    /**
     * The trailing slash stays in the path, so the resolved URL ends in wishlists/.
     */
    @FormUrlEncoded
    @POST("users/current/wishlists/")
    Call<WishList> createWishList(@Field("name") String name);

    @GET("users/{userId}/carts/{cartId}")
    Call<Cart> getCart(@Path("userId") String userId, @Path("cartId") String cartId, @Query("fields") String fields);

    @GET("users/current/consents/{consentId}")
    Call<ConsentModel> getConsent(@Path("consentId") String consentId);

    @GET("users/current/wishlists/product/{productId}")
    Call<ListOfWishLists> getWishListsForProduct(@Path("productId") String productId);

    /**
     * The Authorization value is sent only on this request, beside any headers interceptors add; a
     * null value leaves the header out.
     */
    @GET("users/")
    Call<UserExists> checkUserExists(@Header("Authorization") String authorization, @Query("email") String email);

    @DELETE("users/current/carts/{cartId}/greeting")
    Call<Void> deleteCartGreeting(@Path("cartId") String cartId);

    @DELETE("users/current/carts/{cartId}/giftcard")
    Call<Void> deleteGiftCard(@Path("cartId") String cartId);

    @GET("products/{productId}/userdata")
    Call<ProductUserData> getProductUserData(@Path("productId") String productId);

    /**
     * Fixes both the user and the cart segments to current, so no ids are passed.
     */
    @GET("users/current/carts/current/deliverymodes")
    Call<ZoneDeliveryModeList> getDeliveryModes();

    @FormUrlEncoded
    @POST("giftcards/{giftCardNumber}")
    Call<GiftCard> getGiftCard(@Path("giftCardNumber") String giftCardNumber, @Field("pincode") String pincode);

    @GET("town")
    Call<Town> getTown(@Query("zipcode") String zipcode);

    @DELETE("https://api.store.example/ws/v3/store/user")
    Call<Void> deleteUser();

    @FormUrlEncoded
    @POST("users/{userId}/carts")
    Call<Cart> createCart(@Path("userId") String userId, @Field("oldCartId") String oldCartId);

    /**
     * Page number and size are Strings, sent as given; a null one is omitted from the query.
     */
    @GET("users/current/notifications")
    Call<WatchedProductsPage> getWatchedProducts(@Query("currentPage") String currentPage, @Query("pageSize") String pageSize);

    @POST("https://api.store.example/ws/v3/store/user/resendverificationemail")
    Call<ResendVerificationMail> resendVerificationEmail();

    @GET("https://api.store.example/ws/v3/store/user")
    Call<User> getUser();

    @DELETE("https://api.store.example/ws/v3/store/user/addresses/{addressId}")
    Call<Void> deleteAddress(@Path("addressId") String addressId);

    @DELETE("https://api.store.example/ws/v3/store/user/paymentdetails/{paymentDetailsId}")
    Call<Void> deletePaymentDetails(@Path("paymentDetailsId") String paymentDetailsId);

    @GET("https://api.store.example/ws/v3/store/users/current/orders/{orderId}")
    Call<OrderV3> getOrderV3(@Path("orderId") String orderId);

    /**
     * Like checkUserExists and createPasswordToken, takes its Authorization value per call.
     */
    @POST("https://api.store.example/ws/v3/store/user")
    Call<Void> createUser(@Header("Authorization") String authorization, @Body Map<String, Object> body);

    /**
     * The int version becomes a path segment, and givenConsent is sent as the form text true or
     * false.
     */
    @FormUrlEncoded
    @POST("users/current/consents/{consentId}/{version}")
    Call<Void> updateConsent(@Path("consentId") String consentId, @Path("version") int version, @Field("givenConsent") boolean givenConsent);

    @DELETE("users/current/wishlists/{wishListCode}")
    Call<Void> deleteWishList(@Path("wishListCode") String wishListCode);

    /**
     * Removing an entry answers with ProductUserData, the same type addWishListEntries returns.
     */
    @DELETE("https://api.store.example/ws/v3/store/user/wishlists/{wishListCode}/entries/{productCode}")
    Call<ProductUserData> removeWishListEntry(@Path("wishListCode") String wishListCode, @Path("productCode") String productCode);

    @GET("stores/autocomplete")
    Call<StoreList> searchStores(@Query("query") String query);

    @PATCH("https://api.store.example/ws/v3/store/user/favouritestore")
    Call<User> setFavouriteStore(@Body Map<String, Object> body);

    @DELETE("https://api.store.example/ws/v3/store/products/{productCode}/notification")
    Call<ProductUserData> deleteProductNotification(@Path("productCode") String productCode);

    /**
     * fields goes in as its own query parameter and each queryMap entry adds one more; a null map,
     * key or value makes Retrofit throw IllegalArgumentException.
     */
    @GET("products/search")
    Call<ProductSearchPage> searchProducts(@Query("fields") String fields, @QueryMap Map<String, Object> queryMap);

    /**
     * Here the quantity is a String, whereas addCartEntry takes an int; both end up as the qty
     * query text.
     */
    @PATCH("users/{userId}/carts/{cartId}/entries/{entryId}")
    Call<CartModification> updateCartEntry(@Path("userId") String userId, @Path("cartId") String cartId, @Path("entryId") String entryId, @Query("qty") String quantity);

    @GET("https://api.store.example/ws/v3/store/user/paymentdetails")
    Call<PaymentDetailsResponse> getPaymentDetails();

    @GET("https://api.store.example/ws/v3/store/user/addresses")
    Call<AddressList> getAddresses();

    /**
     * ApiAnnotation is kept at runtime, so code reading the invoked method's annotations can tell
     * this request and getVersion apart from the rest.
     */
    @GET("https://api.store.example/ws/v3/store/products/{productId}")
    @ApiAnnotation
    Call<Product> getProductDetails(@Path("productId") String productId, @Query("fields") String fields);

    @GET("users/{userId}/orders")
    Call<OrderHistoryList> getOrderHistory(@Path("userId") String userId, @QueryMap Map<String, Object> queryMap);

    @GET("users/current/orders/status")
    Call<OrderPaymentStatus> getOrderPaymentStatus(@Query("guid") String guid, @Query("retryCount") int retryCount);

    @GET("users/{userId}/orders/{orderId}")
    Call<Order> getOrder(@Path("userId") String userId, @Path("orderId") String orderId, @Query("fields") String fields);

    /**
     * The request is built only from the map, so every query parameter comes from it.
     */
    @GET("products/suggestions")
    Call<SuggestionList> getProductSuggestions(@QueryMap Map<String, Object> queryMap);

    @GET("products/productGuide")
    Call<ProductSearchPage> getProductGuide(@QueryMap Map<String, Object> queryMap);

    @GET("products/{productId}/similar")
    Call<ProductSearchPage> getSimilarProducts(@Path("productId") String productId);

    @PUT("https://api.store.example/ws/v3/store/user/password")
    Call<Void> changePassword(@Body Map<String, Object> body);

    @GET("products/bag")
    Call<Product> getBagProducts();

    /**
     * All six parameters are Strings; any passed as null is left out of the query, so storeCode or
     * sort can be skipped with null.
     */
    @GET("users/current/wishlists/{wishListId}/paged")
    Call<WishList> getPagedWishList(@Path("wishListId") String wishListId, @Query("fields") String fields, @Query("pageSize") String pageSize, @Query("currentPage") String currentPage, @Query("storeCode") String storeCode, @Query("sort") String sort);

    @GET("users/current/wishlists")
    Call<ListOfLists> getWishLists();

    @GET("products/barCodeSearch/{productId}")
    Call<Product> getProductByBarcode(@Path("productId") String productId);

    /**
     * Retrofit URL-encodes cartId and name before putting them in the path.
     */
    @PUT("users/current/carts/{cartId}/pointofservice/{name}")
    Call<Void> setPointOfService(@Path("cartId") String cartId, @Path("name") String name);

    @GET("products/{productId}/stock")
    Call<StoreFinderStockSearchPage> getProductStock(@Path("productId") String productId, @QueryMap Map<String, Object> queryMap);

    @GET("stores/{storeId}")
    Call<PointOfService> getStore(@Path("storeId") String storeId, @Query("fields") String fields);

    /**
     * POST with no Body; the listId in the path is the only input.
     */
    @POST("users/current/carts/current/wishlist-to-cart/{listId}")
    Call<Void> moveWishListToCart(@Path("listId") String listId);

    @GET("versionsupport")
    @ApiAnnotation
    Call<VersionModel> getVersion();

    @PATCH("https://api.store.example/ws/v3/store/user/paymentdetails/default")
    Call<User> updateDefaultPayment(@Body Map<String, Object> body);

    @GET("stores")
    Call<StoreFinderSearchPage> getStores(@Query("fields") String fields, @QueryMap Map<String, Object> queryMap);

    @PUT("https://api.store.example/ws/v3/store/products/{productId}/reviews")
    Call<ProductUserData> updateProductReviews(@Path("productId") String productId, @Body Map<String, Object> body);

    /**
     * With Call<Void>, the result carries only the HTTP status and headers.
     */
    @GET("status")
    Call<Void> status();

    /**
     * Form body built from the field map, with the Authorization value supplied per call; null map
     * entries throw as in addCartGreeting.
     */
    @FormUrlEncoded
    @POST("forgottenpasswordtokens")
    Call<Void> createPasswordToken(@Header("Authorization") String authorization, @FieldMap Map<String, Object> fields);

    @PATCH("https://api.store.example/ws/v3/store/user")
    Call<User> updateUser(@Body Map<String, Object> body);

    /**
     * PUT with no body: the map's entries become query parameters.
     */
    @PUT("users/{userId}/carts/{cartId}/addresses/delivery")
    Call<Void> setDeliveryAddress(@Path("userId") String userId, @Path("cartId") String cartId, @QueryMap Map<String, Object> queryMap);

    /**
     * Posts a form like createOrder, to the process sub-path, and reads the reply as
     * OrderPaymentStatus.
     */
    @FormUrlEncoded
    @POST("users/current/orders/process")
    Call<OrderPaymentStatus> processOrder(@FieldMap Map<String, Object> fields);

    /**
     * saveCard is sent as the form text true or false beside paymentDetailsId.
     */
    @FormUrlEncoded
    @PUT("users/{userId}/carts/{cartId}/paymentdetails")
    Call<Void> setCartPaymentDetails(@Path("userId") String userId, @Path("cartId") String cartId, @Field("paymentDetailsId") String paymentDetailsId, @Field("saveCard") boolean saveCard);

    @FormUrlEncoded
    @PUT("users/{userId}/carts/{cartId}/deliverymode")
    Call<Void> setDeliveryMode(@Path("userId") String userId, @Path("cartId") String cartId, @Field("deliveryModeId") String deliveryModeId);

    @GET("https://api.store.example/ws/v3/store/products/{productId}/availability")
    Call<AvailabilityHolder> getProductAvailability(@Path("productId") String productId);

    @PATCH("https://api.store.example/ws/v3/store/user/addresses/{addressId}")
    Call<Void> updateAddress(@Path("addressId") String addressId, @Body Map<String, Object> body);

    /**
     * Deletes by explicit userId and cartId, unlike the greeting and gift-card deletes, which fix
     * the user to current.
     */
    @DELETE("users/{userId}/carts/{cartId}")
    Call<Void> deleteCart(@Path("userId") String userId, @Path("cartId") String cartId);

    @FormUrlEncoded
    @PATCH("users/current/wishlists/{listId}")
    Call<Void> updateWishList(@Path("listId") String listId, @Field("name") String name);

    /**
     * Unlike most deletes here, this one returns a body, read as CartModification.
     */
    @DELETE("users/{userId}/carts/{cartId}/entries/{entryId}")
    Call<CartModification> deleteCartEntry(@Path("userId") String userId, @Path("cartId") String cartId, @Path("entryId") String entryId);
}
