package app.api2;

import java.util.Map;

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

/**
 * Paths mix relative entries with full URLs under api.store.example/ws/v3/store. Each {name} in a
 * path has a parameter whose annotation carries the same name, so renaming one requires renaming
 * the other.
 */
public interface VmpApi {
    /**
     * qty is an int here but a String in updateCartEntry. price is passed as a String.
     */
    @rg.o_2("users/{userId}/carts/{cartId}/entries")
    pg.c_2<CartModification> addCartEntry(@rg.s_2("userId") String userId, @rg.s_2("cartId") String cartId, @rg.t_2("qty") int quantity, @rg.t_2("code") String code, @rg.t_2("price") String price);

    @rg.e_2
    @rg.o_2("users/current/carts/{cartId}/greeting")
    pg.c_2<Void> addCartGreeting(@rg.s_2("cartId") String cartId, @rg.d_2 Map<String, Object> fields);

    @rg.e_2
    @rg.p_2("users/{userId}/carts/{cartId}/giftcard")
    pg.c_2<Void> addGiftCard(@rg.s_2("userId") String userId, @rg.s_2("cartId") String cartId, @rg.c_2("giftcardNumber") String giftcardNumber, @rg.c_2("giftcardPin") String giftcardPin);

    /**
     * Whole-map bodies through rg.a_2 appear only on entries with a full URL. The relative entries
     * pass maps through rg.d_2 or rg.u_2.
     */
    @rg.o_2("https://api.store.example/ws/v3/store/user/addresses")
    pg.c_2<Address> addAddress(@rg.a_2 Map<String, Object> body);

    @rg.o_2("https://api.store.example/ws/v3/store/products/{productCode}/notification")
    pg.c_2<ProductUserData> addProductNotification(@rg.s_2("productCode") String productCode);

    @rg.e_2
    @rg.o_2("https://api.store.example/ws/v3/store/user/wishlists/{listId}/entries")
    pg.c_2<ProductUserData> addWishListEntries(@rg.s_2("listId") String listId, @rg.d_2 Map<String, Object> fields);

    @rg.o_2("mobile-checkout/cart")
    pg.c_2<Cart> createMobileCart(@rg.t_2("pointOfService") String pointOfService);

    @rg.e_2
    @rg.o_2("users/current/orders")
    pg.c_2<OrderPaymentStatus> createOrder(@rg.d_2 Map<String, Object> fields);

    /**
     * The trailing slash is part of the path, and "users/" in checkUserExists has one too.
     * Dropping it changes the path sent.
     */
    @rg.e_2
    @rg.o_2("users/current/wishlists/")
    pg.c_2<WishList> createWishList(@rg.c_2("name") String name);

    @rg.f_2("users/{userId}/carts/{cartId}")
    pg.c_2<Cart> getCart(@rg.s_2("userId") String userId, @rg.s_2("cartId") String cartId, @rg.t_2("fields") String fields);

    @rg.f_2("users/current/consents/{consentId}")
    pg.c_2<ConsentModel> getConsent(@rg.s_2("consentId") String consentId);

    @rg.f_2("users/current/wishlists/product/{productId}")
    pg.c_2<ListOfWishLists> getWishListsForProduct(@rg.s_2("productId") String productId);

    /**
     * This is one of three calls, with createUser and createPasswordToken, where the caller passes
     * the "Authorization" value itself.
     */
    @rg.f_2("users/")
    pg.c_2<UserExists> checkUserExists(@rg.i_2("Authorization") String authorization, @rg.t_2("email") String email);

    @rg.b_2("users/current/carts/{cartId}/greeting")
    pg.c_2<Void> deleteCartGreeting(@rg.s_2("cartId") String cartId);

    @rg.b_2("users/current/carts/{cartId}/giftcard")
    pg.c_2<Void> deleteGiftCard(@rg.s_2("cartId") String cartId);

    @rg.f_2("products/{productId}/userdata")
    pg.c_2<ProductUserData> getProductUserData(@rg.s_2("productId") String productId);

    @rg.f_2("users/current/carts/current/deliverymodes")
    pg.c_2<ZoneDeliveryModeList> getDeliveryModes();

    @rg.e_2
    @rg.o_2("giftcards/{giftCardNumber}")
    pg.c_2<GiftCard> getGiftCard(@rg.s_2("giftCardNumber") String giftCardNumber, @rg.c_2("pincode") String pincode);

    @rg.f_2("town")
    pg.c_2<Town> getTown(@rg.t_2("zipcode") String zipcode);

    @rg.b_2("https://api.store.example/ws/v3/store/user")
    pg.c_2<Void> deleteUser();

    @rg.e_2
    @rg.o_2("users/{userId}/carts")
    pg.c_2<Cart> createCart(@rg.s_2("userId") String userId, @rg.c_2("oldCartId") String oldCartId);

    /**
     * Paging values are Strings here and in getPagedWishList, so callers convert numbers
     * themselves, e.g. page 0 as "0".
     */
    @rg.f_2("users/current/notifications")
    pg.c_2<WatchedProductsPage> getWatchedProducts(@rg.t_2("currentPage") String currentPage, @rg.t_2("pageSize") String pageSize);

    @rg.o_2("https://api.store.example/ws/v3/store/user/resendverificationemail")
    pg.c_2<ResendVerificationMail> resendVerificationEmail();

    @rg.f_2("https://api.store.example/ws/v3/store/user")
    pg.c_2<User> getUser();

    @rg.b_2("https://api.store.example/ws/v3/store/user/addresses/{addressId}")
    pg.c_2<Void> deleteAddress(@rg.s_2("addressId") String addressId);

    @rg.b_2("https://api.store.example/ws/v3/store/user/paymentdetails/{paymentDetailsId}")
    pg.c_2<Void> deletePaymentDetails(@rg.s_2("paymentDetailsId") String paymentDetailsId);

    @rg.f_2("https://api.store.example/ws/v3/store/users/current/orders/{orderId}")
    pg.c_2<OrderV3> getOrderV3(@rg.s_2("orderId") String orderId);

    @rg.o_2("https://api.store.example/ws/v3/store/user")
    pg.c_2<Void> createUser(@rg.i_2("Authorization") String authorization, @rg.a_2 Map<String, Object> body);

    /**
     * version is an int placed into the path. For example, consent "c1" at version 3 gives
     * users/current/consents/c1/3.
     */
    @rg.e_2
    @rg.o_2("users/current/consents/{consentId}/{version}")
    pg.c_2<Void> updateConsent(@rg.s_2("consentId") String consentId, @rg.s_2("version") int version, @rg.c_2("givenConsent") boolean givenConsent);

    @rg.b_2("users/current/wishlists/{wishListCode}")
    pg.c_2<Void> deleteWishList(@rg.s_2("wishListCode") String wishListCode);

    @rg.b_2("https://api.store.example/ws/v3/store/user/wishlists/{wishListCode}/entries/{productCode}")
    pg.c_2<ProductUserData> removeWishListEntry(@rg.s_2("wishListCode") String wishListCode, @rg.s_2("productCode") String productCode);

    @rg.f_2("stores/autocomplete")
    pg.c_2<StoreList> searchStores(@rg.t_2("query") String query);

    @rg.n_2("https://api.store.example/ws/v3/store/user/favouritestore")
    pg.c_2<User> setFavouriteStore(@rg.a_2 Map<String, Object> body);

    @rg.b_2("https://api.store.example/ws/v3/store/products/{productCode}/notification")
    pg.c_2<ProductUserData> deleteProductNotification(@rg.s_2("productCode") String productCode);

    @rg.f_2("products/search")
    pg.c_2<ProductSearchPage> searchProducts(@rg.t_2("fields") String fields, @rg.u_2 Map<String, Object> queryMap);

    @rg.n_2("users/{userId}/carts/{cartId}/entries/{entryId}")
    pg.c_2<CartModification> updateCartEntry(@rg.s_2("userId") String userId, @rg.s_2("cartId") String cartId, @rg.s_2("entryId") String entryId, @rg.t_2("qty") String quantity);

    @rg.f_2("https://api.store.example/ws/v3/store/user/paymentdetails")
    pg.c_2<PaymentDetailsResponse> getPaymentDetails();

    @rg.f_2("https://api.store.example/ws/v3/store/user/addresses")
    pg.c_2<AddressList> getAddresses();

    /**
     * Only this method and getVersion carry ApiAnnotation, which stays readable at runtime.
     */
    @rg.f_2("https://api.store.example/ws/v3/store/products/{productId}")
    @ApiAnnotation
    pg.c_2<Product> getProductDetails(@rg.s_2("productId") String productId, @rg.t_2("fields") String fields);

    @rg.f_2("users/{userId}/orders")
    pg.c_2<OrderHistoryList> getOrderHistory(@rg.s_2("userId") String userId, @rg.u_2 Map<String, Object> queryMap);

    /**
     * retryCount is an int, unlike the paging and quantity values elsewhere, which are Strings.
     */
    @rg.f_2("users/current/orders/status")
    pg.c_2<OrderPaymentStatus> getOrderPaymentStatus(@rg.t_2("guid") String guid, @rg.t_2("retryCount") int retryCount);

    @rg.f_2("users/{userId}/orders/{orderId}")
    pg.c_2<Order> getOrder(@rg.s_2("userId") String userId, @rg.s_2("orderId") String orderId, @rg.t_2("fields") String fields);

    @rg.f_2("products/suggestions")
    pg.c_2<SuggestionList> getProductSuggestions(@rg.u_2 Map<String, Object> queryMap);

    @rg.f_2("products/productGuide")
    pg.c_2<ProductSearchPage> getProductGuide(@rg.u_2 Map<String, Object> queryMap);

    @rg.f_2("products/{productId}/similar")
    pg.c_2<ProductSearchPage> getSimilarProducts(@rg.s_2("productId") String productId);

    @rg.p_2("https://api.store.example/ws/v3/store/user/password")
    pg.c_2<Void> changePassword(@rg.a_2 Map<String, Object> body);

    @rg.f_2("products/bag")
    pg.c_2<Product> getBagProducts();

    /**
     * All six values are Strings, including storeCode and sort alongside the paging values.
     */
    @rg.f_2("users/current/wishlists/{wishListId}/paged")
    pg.c_2<WishList> getPagedWishList(@rg.s_2("wishListId") String wishListId, @rg.t_2("fields") String fields, @rg.t_2("pageSize") String pageSize, @rg.t_2("currentPage") String currentPage, @rg.t_2("storeCode") String storeCode, @rg.t_2("sort") String sort);

    @rg.f_2("users/current/wishlists")
    pg.c_2<ListOfLists> getWishLists();

    @rg.f_2("products/barCodeSearch/{productId}")
    pg.c_2<Product> getProductByBarcode(@rg.s_2("productId") String productId);

    @rg.p_2("users/current/carts/{cartId}/pointofservice/{name}")
    pg.c_2<Void> setPointOfService(@rg.s_2("cartId") String cartId, @rg.s_2("name") String name);

    @rg.f_2("products/{productId}/stock")
    pg.c_2<StoreFinderStockSearchPage> getProductStock(@rg.s_2("productId") String productId, @rg.u_2 Map<String, Object> queryMap);

    @rg.f_2("stores/{storeId}")
    pg.c_2<PointOfService> getStore(@rg.s_2("storeId") String storeId, @rg.t_2("fields") String fields);

    /**
     * Acts on the current cart, so only the list id is given.
     */
    @rg.o_2("users/current/carts/current/wishlist-to-cart/{listId}")
    pg.c_2<Void> moveWishListToCart(@rg.s_2("listId") String listId);

    @rg.f_2("versionsupport")
    @ApiAnnotation
    pg.c_2<VersionModel> getVersion();

    @rg.n_2("https://api.store.example/ws/v3/store/user/paymentdetails/default")
    pg.c_2<User> updateDefaultPayment(@rg.a_2 Map<String, Object> body);

    @rg.f_2("stores")
    pg.c_2<StoreFinderSearchPage> getStores(@rg.t_2("fields") String fields, @rg.u_2 Map<String, Object> queryMap);

    @rg.p_2("https://api.store.example/ws/v3/store/products/{productId}/reviews")
    pg.c_2<ProductUserData> updateProductReviews(@rg.s_2("productId") String productId, @rg.a_2 Map<String, Object> body);

    @rg.f_2("status")
    pg.c_2<Void> status();

    @rg.e_2
    @rg.o_2("forgottenpasswordtokens")
    pg.c_2<Void> createPasswordToken(@rg.i_2("Authorization") String authorization, @rg.d_2 Map<String, Object> fields);

    @rg.n_2("https://api.store.example/ws/v3/store/user")
    pg.c_2<User> updateUser(@rg.a_2 Map<String, Object> body);

    /**
     * Delivery address values come as a map rather than as named parameters.
     */
    @rg.p_2("users/{userId}/carts/{cartId}/addresses/delivery")
    pg.c_2<Void> setDeliveryAddress(@rg.s_2("userId") String userId, @rg.s_2("cartId") String cartId, @rg.u_2 Map<String, Object> queryMap);

    @rg.e_2
    @rg.o_2("users/current/orders/process")
    pg.c_2<OrderPaymentStatus> processOrder(@rg.d_2 Map<String, Object> fields);

    @rg.e_2
    @rg.p_2("users/{userId}/carts/{cartId}/paymentdetails")
    pg.c_2<Void> setCartPaymentDetails(@rg.s_2("userId") String userId, @rg.s_2("cartId") String cartId, @rg.c_2("paymentDetailsId") String paymentDetailsId, @rg.c_2("saveCard") boolean saveCard);

    @rg.e_2
    @rg.p_2("users/{userId}/carts/{cartId}/deliverymode")
    pg.c_2<Void> setDeliveryMode(@rg.s_2("userId") String userId, @rg.s_2("cartId") String cartId, @rg.c_2("deliveryModeId") String deliveryModeId);

    @rg.f_2("https://api.store.example/ws/v3/store/products/{productId}/availability")
    pg.c_2<AvailabilityHolder> getProductAvailability(@rg.s_2("productId") String productId);

    @rg.n_2("https://api.store.example/ws/v3/store/user/addresses/{addressId}")
    pg.c_2<Void> updateAddress(@rg.s_2("addressId") String addressId, @rg.a_2 Map<String, Object> body);

    /**
     * Returns no body, while deleteCartEntry returns a CartModification.
     */
    @rg.b_2("users/{userId}/carts/{cartId}")
    pg.c_2<Void> deleteCart(@rg.s_2("userId") String userId, @rg.s_2("cartId") String cartId);

    @rg.e_2
    @rg.n_2("users/current/wishlists/{listId}")
    pg.c_2<Void> updateWishList(@rg.s_2("listId") String listId, @rg.c_2("name") String name);

    @rg.b_2("users/{userId}/carts/{cartId}/entries/{entryId}")
    pg.c_2<CartModification> deleteCartEntry(@rg.s_2("userId") String userId, @rg.s_2("cartId") String cartId, @rg.s_2("entryId") String entryId);
}
