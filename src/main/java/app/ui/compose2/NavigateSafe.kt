package app.ui.compose2

import android.os.Bundle
import androidx.navigation.NavController

/**
 * navigateIfPresent (ShopUiKt) as an extension: navigates only when the current destination knows
 * the action.
 */
fun NavController.navigateSafe(actionId: Int, bundle: Bundle?) =
    ShopNavigation.navigateIfPresent(this, actionId, bundle)
