package app.login.coroutines

import androidx.fragment.app.Fragment
import app.callbacks.UserSession
import app.di.AppContextHolder
import org.kodein.di.instance

/**
 * Base of the app's screens. Gives them the user session held in the application's DI container.
 */
open class BaseFragment : Fragment() {

    /**
     * Looked up on each call, so DI must be set up before a screen reads the session.
     */
    fun getSession(): UserSession = AppContextHolder.directDI.instance()

    /** The same session, as StoreDisplayFragmentFavorite asks for it. */
    fun getUserHolder(): UserSession = getSession()
}
