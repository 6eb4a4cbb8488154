/*
 * Starts product-related network calls on the ShopScope coroutine scope. fetchProductList loads a
 * product list for a signed-in user, and loadProduct requests one product, sending success to a
 * DispatchLambda and failure to an ErrorResponseHandler. Both methods launch the work and return
 * at once, so results arrive only through the callbacks.
 */
package app.api;

import app.api2.ShopScope;
import app.api2.WaitingRoomJoinRequestKt;
import app.callbacks.DispatchLambda;
import app.callbacks.UserSession;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Lazy;

import runtime.Intrinsics;

import no.syvavex.model.data.product.Product;

import app.functions.Function1;

public abstract class ProductListActions implements CoroutineScope {
   public static final int BATCH_SIZE;
   public static final int VISIBLE_BATCH_SIZE;
   /**
    * The value is resolved on the first getValue call, and fetchProductList casts it to
    * UserSession.
    */
   public static final Lazy userState = ShopScope.apiLazy;

   static {
      int size = 20;
      BATCH_SIZE = size;
      // 20 / 1.7 is 11.76, which the int cast truncates to 11.
      VISIBLE_BATCH_SIZE = (int)((double)size / 1.7);
   }

   public static void fetchProductList(String entryId, String listId, Function1 callback, Function1 errorCallback) {
      Intrinsics.m("listId", listId);
      // Anonymous users have no product lists
      if(!((UserSession)userState.getValue()).getUserInformation().getUserInformation().isAnonymous()) {
         // For an anonymous user nothing is launched, so neither callback is ever called.
         BuildersKt.launch(ShopScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
               (scope, continuation) -> ProductApiCallKt.productApiCall(entryId, listId, callback, errorCallback, continuation));
      }
   }

   public static final void loadProduct(AddressState delegate, Product product) {
      Intrinsics.m("delegate", delegate);
      ShopScope scope = ShopScope.INSTANCE;
      String code = product.getCode();
      // A product with no code is requested with an empty string instead of null.
      String productCode = code == null ? "" : code;
      DispatchLambda onLoaded = new DispatchLambda(delegate, 9, product);
      // ErrorResponseHandler casts its target to ListDialog, so the delegate must be one for the
      // error path to work.
      ErrorResponseHandler onError = new ErrorResponseHandler(delegate, 0);
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (s, continuation) -> WaitingRoomJoinRequestKt.WaitingRoomJoinRequest(productCode, onLoaded, onError, continuation));
   }
}
