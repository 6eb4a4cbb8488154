/*
 * Callback applied to one result: kind 0 takes an Address and pops the receiver fragment off the
 * navigation stack when the presenter's view exists; other kinds take an ErrorResponse and show
 * its first error's throwable through the presenter.
 */
package app.address2

import androidx.appcompat.app.AppCompatActivity
import kotlin.jvm.internal.Lambda
import no.syvavex.checkout.receiver.ReceiverFragment
import no.syvavex.model.ErrorResponse
import no.syvavex.model.data.user.Address
import no.syvavex.view.VMPNavigationController

class ErrorHandler(
		owner: ReceiverPresenterScope,
		kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

	val owner: ReceiverPresenterScope
	val kind: Int
	init {
		this.owner = owner;
		this.kind = kind;
	}

	/**
	 * Both branches call the same method, so the result does not depend on kind.
	 */
	fun handleError(errorResponse: ErrorResponse) {
		when (kind) {
			1 -> {
				(owner.presenter as ReceiverPresenter).showError(errorResponse.throwableFromFirstErrorMessage);
			}
			else -> {
				(owner.presenter as ReceiverPresenter).showError(errorResponse.throwableFromFirstErrorMessage);
			}
		}
	}

	override fun invoke(p0: Any?): Any? {
		when (kind) {
			0 -> {
				p0 as Address;
				val presenter = owner.presenter as ReceiverPresenter;
				val view = presenter.viewRef.get() as ReceiverView?;
				// When the view reference yields null, nothing is popped.
				if (view != null) {
					val activity = (view as ReceiverFragment).requireActivity();
					VMPNavigationController.popFragmentFromStack(activity as AppCompatActivity);
				}
			}
			1 -> {
				handleError(p0 as ErrorResponse);
			}
			else -> {
				handleError(p0 as ErrorResponse);
			}
		}
		// Returns Unit for every kind.
		return Unit;
	}
}
