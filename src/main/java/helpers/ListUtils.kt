package helpers

import android.view.View

/**
 * The view-list helper of the merged lambdas: consume enables again the views a request disabled
 * (as AllFavoritesFragment.submitListName does once its list name is saved).
 */
object ListUtils {
    @JvmStatic
    fun consume(views: List<*>) {
        views.forEach { (it as View).isEnabled = true }
    }
}
