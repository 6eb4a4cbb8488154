/*
 * Adapts one typed result to a single stored OneArgFunction, with caseIndex choosing how. invoke2
 * casts the argument to the type its case expects. Errors, carts and cart modifications are routed
 * to handleError, handleCart or handleModification, and each of those switches on caseIndex again.
 * Most cases forward the value unchanged. Some forward null or a throwable taken from the error
 * instead, and cases 25 and 26 also update CartManager's shared cartState and loadingState before
 * calling back. Every other caseIndex takes the default path, which unboxes a Number and forwards
 * it as an Integer.
 */
package app.animation;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import app.analytics.Analytics;
import kotlin.Unit;
import app.api2.CartManager;
import app.functions.OneArgFunction;
import runtime.Intrinsics;
import lambdas.LambdaBase;
import app.logging.LoggerHolder;
import app.ui.snackbar.Logger2;
import no.syvavex.model.ErrorResponse;
import no.syvavex.model.data.Token;
import no.syvavex.model.data.order.Cart;
import no.syvavex.model.data.order.CartModification;
import no.syvavex.model.data.product.Sticker;
import no.syvavex.model.data.user.User;

public final class CallbackFunction extends LambdaBase implements OneArgFunction {

    /**
     * This is fixed at construction and read by invoke2 and by all three helpers, so one instance
     * always follows the same route.
     */
    public final int caseIndex;
    /**
     * Only the handleError branches for 22, 24 and 26 tolerate a null callback. Every other case
     * calls it directly.
     */
    public final OneArgFunction callback;

    public CallbackFunction(int caseIndex, OneArgFunction callback) {
        super(1);
        this.caseIndex = caseIndex;
        this.callback = callback;
    }


    @Override // app.functions.OneArgFunction
    public final Object invoke2(Object object) {

        // Cases 10 through 28 each have a branch here; any other caseIndex reaches the Number
        // default.
        switch (this.caseIndex) {
            // Cases 0 to 7 and 9 were library lambdas (IntOffset transforms of the animation
            // library, snapshot-observer notifications, coroutine exception recovery) that R8 had
            // merged into this class; the libraries carry their own, so they were removed.
            case 10:
                List list = (List) object;
                // The list is forwarded as is, with no null check.
                callback.invoke2(list);
                return Unit.INSTANCE;
            case 11:
                // Case 11 reaches the matching branch in handleError, which forwards the error
                // itself.
                handleError((ErrorResponse) object);
                return Unit.INSTANCE;
            case 12:
                handleCart((Cart) object);
                return Unit.INSTANCE;
            case 13:
                User user = (User) object;
                // The value is checked for null and then passed on as is; case 14 does the same
                // for a Token.
                Intrinsics.checkNotNullParameter("it", user);
                callback.invoke2(user);
                return Unit.INSTANCE;
            case 14:
                Token token = (Token) object;
                Intrinsics.checkNotNullParameter("it", token);
                callback.invoke2(token);
                return Unit.INSTANCE;
            case 15:
                handleModification((CartModification) object);
                return Unit.INSTANCE;
            case 16:
                handleError((ErrorResponse) object);
                return Unit.INSTANCE;
            case 17:
                Sticker sticker = (Sticker) object;
                // Cases 17 and 18 both hand the sticker to the callback unchanged.
                int index = this.caseIndex;
                OneArgFunction handler = callback;
                switch (index) {
                    case 17:
                        handler.invoke2(sticker);
                        return Unit.INSTANCE;
                    default:
                        handler.invoke2(sticker);
                        return Unit.INSTANCE;
                }
            case 18:
                Sticker sticker2 = (Sticker) object;
                switch (this.caseIndex) {
                    case 17:
                        callback.invoke2(sticker2);
                        return Unit.INSTANCE;
                    default:
                        callback.invoke2(sticker2);
                        return Unit.INSTANCE;
                }
            case 19:
                handleModification((CartModification) object);
                return Unit.INSTANCE;
            case 20:
                handleError((ErrorResponse) object);
                return Unit.INSTANCE;
            case 21:
                handleModification((CartModification) object);
                return Unit.INSTANCE;
            case 22:
                handleError((ErrorResponse) object);
                return Unit.INSTANCE;
            case 23:
                handleModification((CartModification) object);
                return Unit.INSTANCE;
            case 24:
                handleError((ErrorResponse) object);
                return Unit.INSTANCE;
            case 25:
                handleCart((Cart) object);
                return Unit.INSTANCE;
            case 26:
                handleError((ErrorResponse) object);
                return Unit.INSTANCE;
            case 27:
                handleCart((Cart) object);
                return Unit.INSTANCE;
            case 28:
                handleError((ErrorResponse) object);
                return Unit.INSTANCE;
            default:
                // The value is narrowed to int before boxing. For example, a Long 7 arrives as
                // Integer 7 and a Double 5.9 as Integer 5.
                int intValue = ((Number) object).intValue();
                callback.invoke2(Integer.valueOf(intValue));
                return Unit.INSTANCE;
        }
    }

    /**
     * invoke2 calls this only for 11, 16, 20, 22, 24, 26 and 28. The default branch therefore
     * serves case 28, which forwards the error object.
     */
    public final void handleError(ErrorResponse error) {

        int index = caseIndex;
        OneArgFunction handler = callback;

        switch (index) {
            case 11:
                Intrinsics.checkNotNullParameter("it", error);
                handler.invoke2(error);
                return;
            case 16:
                Intrinsics.checkNotNullParameter("it", error);
                // Case 16 reports only that a failure happened: the error is checked and then
                // replaced by null.
                handler.invoke2(null);
                return;
            case 20:
                Intrinsics.checkNotNullParameter("it", error);
                handler.invoke2(error);
                return;
            case 22:
                Intrinsics.checkNotNullParameter("it", error);
                if (handler != null) {
                    // Cases 22 and 24 pass on the throwable built from the first error message,
                    // and do nothing if no callback was given.
                    handler.invoke2(error.getThrowableFromFirstErrorMessage());
                    return;
                }
                return;
            case 24:
                Intrinsics.checkNotNullParameter("it", error);
                if (handler != null) {
                    handler.invoke2(error.getThrowableFromFirstErrorMessage());
                    return;
                }
                return;
            case 26:
                Intrinsics.checkNotNullParameter("it", error);
                // Case 26 clears the shared loading flag first, then logs and reports the
                // exception, and only then tells the callback. The loading state is reset even
                // when the callback is null.
                CartManager.loadingState.setValue(Boolean.FALSE);
                Logger2 logger = LoggerHolder.logger;
                error.toString();
                Object[] args = new Object[0];
                logger.getClass();
                Logger2.log(args);
                FirebaseAnalytics firebaseAnalytics = Analytics.getFirebaseAnalytics();
                Analytics.logException(error.getExceptionFromFirstErrorMessage());
                if (handler != null) {
                    handler.invoke2(error.getThrowableFromFirstErrorMessage());
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter("it", error);
                handler.invoke2(error);
        }
    }

    /**
     * invoke2 calls this only for 12, 25 and 27, so the default branch serves case 27 and forwards
     * the cart without touching CartManager.
     */
    public final void handleCart(Cart cart) {

        int index = caseIndex;
        OneArgFunction handler = callback;

        switch (index) {
            case 12:
                Intrinsics.checkNotNullParameter("it", cart);
                handler.invoke2(cart);
                return;
            case 25:
                Intrinsics.checkNotNullParameter("cart", cart);
                CartManager cartManager = CartManager.INSTANCE;
                // Case 25 publishes the cart to the shared state before choosing which identifier
                // to store as the cart id.
                CartManager.cartState.setValue(cart);
                // Anonymous users get the cart's guid and signed-in users its code, so the stored
                // cart id depends on the user's state at this moment.
                if (cartManager.getUserInformation().isAnonymous()) {
                    cartManager.getUserInformation().setCartId(cart.getGuid());
                } else {
                    cartManager.getUserInformation().setCartId(cart.getCode());
                }
                // Loading is cleared and the callback runs last, so the callback already sees the
                // new cart and cart id.
                CartManager.loadingState.setValue(Boolean.FALSE);
                handler.invoke2(cart);
                return;
            default:
                Intrinsics.checkNotNullParameter("cart", cart);
                CartManager cartManager2 = CartManager.INSTANCE;
                handler.invoke2(cart);
                return;
        }
    }

    /**
     * invoke2 calls this for 15, 19, 21 and 23. Every branch forwards the modification unchanged;
     * they differ only in the parameter name passed to the null check.
     */
    public final void handleModification(CartModification modification) {

        int index = caseIndex;
        OneArgFunction handler = callback;
        switch (index) {

            case 15:
                Intrinsics.checkNotNullParameter("cartModification", modification);
                handler.invoke2(modification);
                return;
            case 19:
                Intrinsics.checkNotNullParameter("it", modification);
                handler.invoke2(modification);
                return;
            case 21:
                Intrinsics.checkNotNullParameter("it", modification);
                handler.invoke2(modification);
                return;
            default:
                Intrinsics.checkNotNullParameter("it", modification);
                handler.invoke2(modification);
        }
    }
}
