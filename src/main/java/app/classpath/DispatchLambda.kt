package app.classpath

import kotlin.jvm.internal.Lambda
import sg.LoggerHolder
import navigation.NavigationHelper
import no.syvavex.tos.TaCActivity
import no.syvavex.user.CreateUserFragment
import no.syvavex.user.ForgotPasswordFragment
import no.syvavex.user.OrderDetailsFragment
import no.syvavex.user.StoredPaymentCardsFragment
import no.syvavex.wishlists.AllFavoritesFragment

/**
 * Kinds 6, 8 and 9 and the fallback were library lambdas (pager scroll state, OkHttp certificate
 * list, okio classpath roots, Kodein container) that R8 had merged into this class; the libraries
 * carry their own.
 */
class DispatchLambda(
    val kind: Int,
    val target: Any?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Any kind outside 0 through 5 falls to the last branch, which expects an AllFavoritesFragment
     * target.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> run {
            val vm = target as ProductPagingViewModel
            ProductPagingSource(vm.queryProducts, vm.delegate)
        }

        1 -> run {
            (target as TaCActivity).showTerms(false)
            Unit
        }

        2 -> run {
            (target as CreateUserFragment).activity?.onBackPressed()
            Unit
        }

        3 -> run {
            (target as ForgotPasswordFragment).activity?.onBackPressed()
            Unit
        }

        4 -> run {
            val fragment = target as OrderDetailsFragment
            fragment.loadingState.value = false
        }

        5 -> run {
            val fragment = target as StoredPaymentCardsFragment
            fragment.loadSavedCards()
            fragment.setLoadingVisible(false)
            Unit
        }

        // 7
        else -> run {
            LoggerHolder.logger.debug()
            val fragment = target as AllFavoritesFragment
            fragment.updatePageData()
            Unit
        }
    }
}
