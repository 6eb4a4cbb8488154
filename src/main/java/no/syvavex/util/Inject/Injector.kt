/*
 * Lazily builds a Kodein container that hands out one shared FirebaseAnalytics, VMPServiceHelper
 * and LocationHelper, each built from the Android Context held in currentContext.
 * setInjectorContext must run before any of these is first requested, or its factory throws
 * IllegalStateException. Each instance is created once, with whatever context is set at that
 * moment.
 */
package no.syvavex.util.Inject

import android.content.Context
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.KodeinAware
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.lazy
import com.github.salomonbrys.kodein.singleton
import com.google.firebase.analytics.FirebaseAnalytics
import no.syvavex.LocationHelper
import no.syvavex.hybris.HybrisUtil
import no.syvavex.hybris.VMPServiceHelper

object Injector : KodeinAware {

    /**
     * Kodein Modules
     */
    override val kodein by Kodein.lazy {

        // Built on the first request only; later requests return the same object.
        bind<FirebaseAnalytics>() with singleton {
            if (currentContext == null) {
                throw IllegalStateException("Context er null! Bruk setInjectorContext for å sette en context før du gjør dette kallet")
            }
            FirebaseAnalytics.getInstance(context)
        }

        bind<VMPServiceHelper>() with singleton {
            //Sjekk om context er null
            if (currentContext == null) {
                throw IllegalStateException("Context er null! Bruk setInjectorContext for å sette en context før du gjør dette kallet")
            }

            // The helper comes from HybrisUtil rather than a constructor, but it is still cached
            // as a singleton here.
            HybrisUtil.getContentServiceHelper(context)
        }

        bind<LocationHelper>() with singleton {
            //Sjekk om context er null
            if (currentContext == null) {
                throw IllegalStateException("Context er null! Bruk setInjectorContext for å sette en context før du gjør dette kallet")
            }
            LocationHelper(context)
        }
    }

    /**
     * Setter injectoren til å bruke en spesiell context.
     *
     * @param context En context
     */
    fun setInjectorContext(context: Context) {
        // Replacing the context later does not rebuild singletons that already exist; they keep
        // the earlier context.
        currentContext = context
    }

    /**
     * Null until setInjectorContext is called; both the bindings and the context getter read it.
     */
    private var currentContext: Context? = null

    /**
     * Henter context
     */
    val context: Context
        get() = currentContext
                ?: throw IllegalStateException("Context er ikke initialisert! Bruk setInjectorContext for å sette en context før du gjør dette kallet")
}
