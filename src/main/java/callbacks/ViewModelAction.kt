package callbacks

import account.CreateUserViewModel

/**
 * Lambda on the create-account view model; kind 5 ends its progress state once the request is
 * done.
 */
class ViewModelAction(val kind: Int, val viewModel: CreateUserViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.cardStore.value = false
    }
}
