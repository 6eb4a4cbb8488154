/*
 * Passes each value to next while predicate holds; the first failing value stops collection by
 * throwing FlowAbortException.
 */
package app.checkout.payment

import app.flow.FlowAbortException
import kotlinx.coroutines.flow.FlowCollector

class TakeWhileFlow(
   val predicate: suspend (Any?) -> Boolean,
   val next: FlowCollector<Any?>
) : FlowCollector<Any?> {

   override suspend fun emit(value: Any?) {
      if (predicate(value)) {
         next.emit(value)
      } else {
         throw FlowAbortException(this)
      }
   }
}
