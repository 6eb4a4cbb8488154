/*
 * Packs twenty-one one-argument callbacks into a single class, and the kind field picks the branch
 * that invoke runs. The companion object holds one shared instance per kind. Error kinds are
 * routed from invoke into logError and cart kinds into handleCart, and both of those switch on
 * kind a second time, so one kind's behaviour can be split across two when blocks. Kind 0 logs a
 * Firebase purchase event from an order, kinds 13 to 16 build context-bound services from
 * Injector.context, and kind 17 registers those four as Kodein singletons. Every branch casts its
 * argument to one fixed type, so passing any other type throws ClassCastException.
 */
package app.order.receipt

import app.analytics.Analytics as AnalyticsTracker
import android.os.Bundle
import androidx.navigation.NavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import no.syvavex.util.Inject.Injector as InjectorContext
import kotlin.jvm.internal.Lambda
import no.syvavex.model.ErrorResponse
import no.syvavex.model.data.order.AbstractOrder
import no.syvavex.model.data.order.Cart
import no.syvavex.model.data.order.Order
import no.syvavex.model.data.product.ProductUserData
import no.syvavex.model.data.store.PointOfService
import no.syvavex.util.UserSessionStore as ContextUtil
import org.kodein.di.DI
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.bindings.NoScope
import org.kodein.di.bindings.Singleton
import org.kodein.type.generic
import app.api2.CartManager
import app.callbacks.LocationProvider as ContextProvider
import app.callbacks.UserSession as ContextStore

/** Shared one-argument callback; [kind] selects which handler runs. */
class CartEventHandler(@JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Returns Unit for the side-effect kinds, null for kinds 1 and 12, and the created object for
     * kinds 13 to 16. Kinds 4 and 8 only cast the argument, so their sole effect is to reject a
     * wrong type.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // The argument must be an Order; it is viewed as AbstractOrder only for the code
                // and money fields read below.
                val abstractOrder: AbstractOrder = arg as Order
                abstractOrder.code
                // This call comes before the parameters are built, so it runs even if building
                // them fails.
                d9.i_2.j()
                val paramsBuilder = ParametersBuilder()
                val orderCode: String = abstractOrder.code
                paramsBuilder.param(FirebaseAnalytics.Param.TRANSACTION_ID, orderCode)
                // Each money value is converted to Double and then to text, so every parameter in
                // this event is passed as a String.
                paramsBuilder.param(FirebaseAnalytics.Param.VALUE, abstractOrder.totalPriceWithTax.value?.toDouble().toString())
                // The currency is fixed, so every purchase event reports its values in that one
                // currency whatever the order holds.
                paramsBuilder.param(FirebaseAnalytics.Param.CURRENCY, "NOK")
                paramsBuilder.param(FirebaseAnalytics.Param.TAX, abstractOrder.totalTax.value?.toDouble().toString())
                paramsBuilder.param(FirebaseAnalytics.Param.SHIPPING, abstractOrder.deliveryCost.value?.toDouble().toString())
                AnalyticsTracker.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, paramsBuilder.bundle)
                Unit
            }

            // Kinds 1 and 12 both ignore the argument and return null rather than Unit.
            1 -> null

            2 -> {
                // Kind 2 goes through handleCart, whose branch for kind 2 is empty, so the cart is
                // accepted and dropped.
                handleCart(arg as Cart)
                Unit
            }

            3 -> {
                // Error kinds delegate to logError, which switches on kind again to decide how
                // much of the response to read.
                logError(arg as ErrorResponse)
                Unit
            }

            4 -> {
                arg as NavController
                Unit
            }

            5 -> {
                arg as Throwable
                d9.i_2.h()
                Unit
            }

            6 -> {
                logError(arg as ErrorResponse)
                Unit
            }

            7 -> {
                logError(arg as ErrorResponse)
                Unit
            }

            8 -> {
                arg as PointOfService
                Unit
            }

            9 -> {
                logError(arg as ErrorResponse)
                Unit
            }

            10 -> {
                // Kind 10 reaches the else branch of handleCart, which broadcasts the cart.
                handleCart(arg as Cart)
                Unit
            }

            11 -> {
                logError(arg as ErrorResponse)
                Unit
            }

            12 -> null

            13 -> {
                // Kinds 13 to 16 need Injector.context to be set first; if it is unset they throw
                // IllegalStateException instead of building the service.
                val context = InjectorContext.context
                    ?: throw IllegalStateException("Context er null!")
                FirebaseAnalytics.getInstance(context)
            }

            14 -> {
                val context = InjectorContext.context
                    ?: throw IllegalStateException("Context er null! Bruk setInjectorContext for \u00e5 sette en context f\u00f8r du gj\u00f8r dette kallet")
                // Each of these kinds creates a new object on every call; sharing comes only from
                // the singleton binding made in kind 17.
                ContextStore(context)
            }

            15 -> {
                val context = InjectorContext.context
                    ?: throw IllegalStateException("Context er null! Bruk setInjectorContext for \u00e5 sette en context f\u00f8r du gj\u00f8r dette kallet")
                ContextProvider(context)
            }

            16 -> {
                val context = InjectorContext.context
                    ?: throw IllegalStateException("Context er null! Bruk setInjectorContext for \u00e5 sette en context f\u00f8r du gj\u00f8r dette kallet")
                ContextUtil(context)
            }

            17 -> {
                // Registers each provider above as a singleton binding.
                val builder = arg as DI.Builder
                // Each Bind/with pair uses the builder's context type and a provider instance from
                // the companion object. The provider is called with the binding receiver as its
                // one argument, and kinds 13 to 16 ignore that argument.
                val analyticsBinder = builder.Bind(generic<FirebaseAnalytics>(), null, null)
                val contextType = builder.contextType
                // The cast holds because an extension lambda with no other parameters and a
                // one-argument function share the same runtime Function1 shape.
                analyticsBinder.with(Singleton(NoScope(), contextType, false, generic<FirebaseAnalytics>(), null, true, PROVIDE_ANALYTICS as NoArgBindingDI<Any>.() -> FirebaseAnalytics))
                val storeBinder = builder.Bind(generic<ContextStore>(), null, null)
                storeBinder.with(Singleton(NoScope(), contextType, false, generic<ContextStore>(), null, true, PROVIDE_CONTEXT_STORE as NoArgBindingDI<Any>.() -> ContextStore))
                val providerBinder = builder.Bind(generic<ContextProvider>(), null, null)
                providerBinder.with(Singleton(NoScope(), contextType, false, generic<ContextProvider>(), null, true, PROVIDE_CONTEXT_PROVIDER as NoArgBindingDI<Any>.() -> ContextProvider))
                val utilBinder = builder.Bind(generic<ContextUtil>(), null, null)
                utilBinder.with(Singleton(NoScope(), contextType, false, generic<ContextUtil>(), null, true, PROVIDE_CONTEXT_UTIL as NoArgBindingDI<Any>.() -> ContextUtil))
                Unit
            }

            18 -> {
                logError(arg as ErrorResponse)
                Unit
            }

            19 -> {
                arg as ProductUserData
                d9.i_2.d()
                Unit
            }

            // Kinds 21 to 27 were Kodein library lambdas (binding-tree entries to Triples/Pairs, key
            // descriptions) that R8 had merged into this class; Kodein carries its own, so they were
            // removed and kind 20 is the last branch.
            else -> {
                // Reached by kind 20 and by any kind not listed above, so an unlisted kind is
                // treated as an error handler and needs an ErrorResponse.
                logError(arg as ErrorResponse)
                Unit
            }
        }
    }

    /**
     * Kind 3 reads the throwable form of the first error, and kinds 6, 18, 20 and any other
     * unlisted kind read the first message. Kinds 7, 9 and 11 do not touch the response.
     */
    fun logError(response: ErrorResponse) {
        when (kind) {
            3 -> {
                response.throwableFromFirstErrorMessage
                d9.i_2.g()
            }

            6 -> {
                response.getFirstMessage()
                d9.i_2.h()
            }

            7 -> d9.i_2.d()

            // Kind 9 ignores the response entirely, so DEFAULT, which is the same instance,
            // neither reads nor reports errors.
            9 -> {}

            11 -> d9.i_2.h()

            18 -> {
                response.getFirstMessage()
                d9.i_2.h()
            }

            else -> {
                response.getFirstMessage()
                d9.i_2.h()
            }
        }
    }

    /**
     * Kind 2 discards the cart. Every other kind makes the call and then broadcasts the cart with
     * Injector.context.
     */
    fun handleCart(cart: Cart) {
        when (kind) {
            2 -> {}

            else -> {
                d9.i_2.k()
                CartManager.broadcastCart(InjectorContext.context, cart)
            }
        }
    }

    /**
     * Holds one instance per kind, so callers pass these shared objects instead of creating
     * handlers; each one carries no state apart from kind.
     */
    companion object {
        @JvmField
        val TRACK_PURCHASE = CartEventHandler(0)

        @JvmField
        val RETURN_NULL = CartEventHandler(1)

        @JvmField
        val IGNORE_CART = CartEventHandler(2)

        @JvmField
        val LOG_ERROR_THROWABLE = CartEventHandler(3)

        @JvmField
        val IGNORE_RESULT = CartEventHandler(4)

        @JvmField
        val LOG_FAILURE = CartEventHandler(5)

        @JvmField
        val LOG_ERROR_MESSAGE = CartEventHandler(6)

        @JvmField
        val LOG_ERROR_DEBUG = CartEventHandler(7)

        @JvmField
        val IGNORE_STORE = CartEventHandler(8)

        @JvmField
        val IGNORE_ERROR = CartEventHandler(9)

        @JvmField
        val UPDATE_CART = CartEventHandler(10)

        @JvmField
        val LOG_ERROR = CartEventHandler(11)

        @JvmField
        val NO_RESULT = CartEventHandler(12)

        @JvmField
        val PROVIDE_ANALYTICS = CartEventHandler(13)

        @JvmField
        val PROVIDE_CONTEXT_STORE = CartEventHandler(14)

        @JvmField
        val PROVIDE_CONTEXT_PROVIDER = CartEventHandler(15)

        @JvmField
        val PROVIDE_CONTEXT_UTIL = CartEventHandler(16)

        /**
         * Passed to the DI builder so that kind 17 registers the four providers above; Kodein
         * singletons build their object on first retrieval.
         */
        @JvmField
        val BIND_SINGLETONS = CartEventHandler(17)

        @JvmField
        val LOG_FIRST_ERROR_MESSAGE = CartEventHandler(18)

        @JvmField
        val LOG_PRODUCT_USER_DATA = CartEventHandler(19)

        @JvmField
        val LOG_ERROR_RESPONSE = CartEventHandler(20)

        /** The names callers use for the cart and error handlers above. */
        @JvmField
        val CART_SYNC = UPDATE_CART

        /**
         * Same instance as IGNORE_CART, so a cart passed here is dropped.
         */
        @JvmField
        val CART_HANDLER = IGNORE_CART

        /**
         * Same instance as IGNORE_ERROR, kind 9.
         */
        @JvmField
        val DEFAULT = IGNORE_ERROR

        /**
         * Same instance as LOG_ERROR_THROWABLE, kind 3, which reads the throwable form of the
         * response's first error.
         */
        @JvmField
        val ERROR_REPORTER = LOG_ERROR_THROWABLE
    }
}
