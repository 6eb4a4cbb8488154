package app.emailverification

import app.functions.ClickCallback

/**
 * Click handler of the e-mail verification screen's buttons: kind 0 asks for a new link, 1 checks
 * whether the address is verified, 2 logs out. Each sends its event to the view model.
 */
class EmailVerificationClick(
    private val viewModel: EmailVerificationViewModel,
    private val kind: Int,
) : ClickCallback {
    override fun invoke(): Any {
        viewModel.onEvent(
            when (kind) {
                0 -> LoginCallbacks
                1 -> ReloadAccountEvent
                else -> AddressCallbacks
            }
        )
        return Unit
    }
}
