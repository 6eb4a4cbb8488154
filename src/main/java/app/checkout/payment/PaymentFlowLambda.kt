/*
 * Implements one FlowCollector whose three stored values are read differently depending on an
 * integer tag, so a single class serves several flow consumers. Tag 0 drops values whose derived
 * key matches the previous one. Tag 1 emits through a thread-context wrapper. Tag 2 sets the
 * checkout screen title and action flag. Tag 3 loads a navigation target for string-tagged cart
 * states, and any other tag routes on order payment status. Each tag must be constructed with the
 * argument types its branch casts to, or emit throws ClassCastException.
 */
package app.checkout.payment

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.cart.CheckoutViewModel
import app.cart.Route
import app.cart.ui2.CartUiState
import app.cart.ui2.StringTag
import app.dispatch.DispatchLambda
import app.flow.FlowStep
import app.ui.compose2.AppUtils
import app.ui.compose2.StickerComposables
import app.ui.compose2.ThreadContextHelper
import app.ui.compose2.UnsetValue
import commands.CommandLambda
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import sg.LoggerHolder
import navigation.Selection
import no.syvavex.mobileCheckout.MobileCheckoutActivity
import no.syvavex.model.OrderPaymentStatus

// Shared collector; [tag] selects which behaviour handles each emitted value.
class PaymentFlowLambda : FlowCollector<Any?> {
   val first: Any?
   val second: Any?
   val third: Any?
   val tag: Int

   constructor(first: Any?, second: Any?, third: Any?, tag: Int) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.tag = tag;
   }

   /**
    * Builds a tag-1 collector from the emit context, that context's thread-context elements, and
    * the downstream wrapped in a FlowStep.
    */
   constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) :
      this(emitContext, ThreadContextHelper.contextElements(emitContext), FlowStep(downstream, null), 1)

   override suspend fun emit(value: Any?) {
      when (this.tag) {
         0 -> {
            // Forwards the value only when its key differs from the previous one.
            invoke(this.first as AddressSaveAction, this.second as Ref.ObjectRef<Any?>, this.third as FlowCollector<Any?>, value)
         }
         1 -> {
            StickerComposables.withThreadLocal(this.first as CoroutineContext, value, this.second, this.third as suspend (Any?) -> Unit)
         }
         2 -> {
            invoke(this.first as MobileCheckoutActivity, this.second as MutableState<Boolean>, this.third as MutableState<String>, value)
         }
         3 -> {
            val state: CartUiState = value as CartUiState
            // Any other CartUiState is ignored.
            if (state is StringTag) {
               LoggerHolder.logger.d()
               val viewModel: CheckoutViewModel = this.first as CheckoutViewModel
               val guid: String = state.value
               val command: CommandLambda = CommandLambda(
                  this.second as (Any?) -> Unit, this.third as () -> Unit, viewModel, 3
               )
               // The guid is loaded through the view model's navigation, with a DispatchLambda
               // wrapping a command built from the second and third callbacks.
               viewModel.navigation.load(guid, DispatchLambda(viewModel, 19, command))
            }
         }
         else -> {
            invoke(this.first as (Route) -> Unit, this.second as State<*>, this.third as Context, value)
         }
      }
   }

   private suspend fun invoke(action: AddressSaveAction, previousKey: Ref.ObjectRef<Any?>, downstream: FlowCollector<Any?>, value: Any?) {
      val key: Any? = action.transform.invoke(value)
      val previous: Any? = previousKey.element
      // The marker means no key has been seen yet, so the first value always passes and later
      // values pass only when compare reports a difference; keys 1, 1, 2 forward the first and
      // third values. The key is stored before emitting downstream.
      if (previous === UnsetValue.MARKER || !(action.compare.invoke(previous, key) as Boolean)) {
         previousKey.element = key
         downstream.emit(value)
      }
   }

   // Updates the screen title and the action flag for the current page.
   private fun invoke(activity: MobileCheckoutActivity, actionVisible: MutableState<Boolean>, title: MutableState<String>, value: Any?) {
      val pair = value as Pair<*, *>
      // pair.first must be a Selection; pages not listed fall back to the default title.
      val route: String = (pair.first as Selection).state.page.toString()
      val screenTitle: String = when (route) {
         "start" -> "Mobilutsjekk"
         "login" -> "Logg inn"
         "scanner" -> "Skann varer"
         "cart" -> "Handlekurv mobilutsjekk"
         "payment" -> "Kasse mobilutsjekk"
         "select_card" -> "Velg betalingsm\u00e5te"
         "terminal" -> "Betaling"
         "receipt" -> "Bekreftelse"
         else -> "Mobilutsjekk"
      }

      title.value = screenTitle
      val pages: Iterable<String> = AppUtils.listOfElements(arrayOf("scanner", "payment"))
      val selection: Selection = pair.first as Selection
      val visible: Boolean
      // The action shows on the scanner and payment pages, and on the cart only when pair.second
      // is above zero; for example, 3 shows it and 0 hides it. Every other page hides it.
      if (!pages.contains(selection.state.page)) {
         if (selection.state.page == "cart") {
            visible = (pair.second as Number).toInt() > 0
         } else {
            visible = false
         }
      } else {
         visible = true
      }

      actionVisible.value = visible
   }

   private fun invoke(navigate: (Route) -> Unit, errorState: State<*>, context: Context, value: Any?) {
      val status: OrderPaymentStatus? = value as OrderPaymentStatus?
      if (status != null) {
         // A status that is neither completed nor carries a terminal URL causes no navigation.
         val completed: Boolean = status.completed
         if (completed) {
            LoggerHolder.logger.d()
            navigate(Route.RECEIPT)
         } else if (!completed && status.terminalUrl != null) {
            LoggerHolder.logger.d()
            navigate(Route.TERMINAL)
         }
      } else if (errorState.value != null) {
         LoggerHolder.logger.d()
         val error: Any = errorState.value!!
         Toast.makeText(context, (error as Exception).localizedMessage, 1).show()
      }
   }
}
