/*
 * Injects an AndroidX fragment by building a Kodein module that binds the fragment, its fragment
 * and loader managers, and the activity's layout inflater. The module then imports the fragment's
 * own overriding module. The activity and any parent fragment are checked with
 * mustBeAndroidInjector before the module is built. Injection then extends the parent fragment's
 * container if one exists, otherwise the activity's.
 */
package com.github.salomonbrys.kodein.android

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.loader.app.LoaderManager
import com.github.salomonbrys.kodein.CInstance
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.KodeinInjected

/**
 * An interface for AndroidX fragments that should be injected.
 *
 * The injector is taken from the parent fragment if there is one, otherwise from the hosting activity.
 */
interface SupportFragmentInjector : AndroidInjector<Fragment, AndroidScope<in Fragment>> {

    override val kodeinScope: AndroidScope<Fragment>
        get() = androidSupportFragmentScope

    override fun initializeInjector() {
        val activity = kodeinComponent.activity
        mustBeAndroidInjector(activity)

        val parent = kodeinComponent.parentFragment
        if (parent != null) {
            mustBeAndroidInjector(parent)
        }

        val module = Kodein.Module {
            bind<KodeinInjected>(overrides = true) with CInstance(SupportFragmentInjector::class.java, this@SupportFragmentInjector)
            if (activity != null) {
                bind<LayoutInflater>(ACTIVITY_LAYOUT_INFLATER, overrides = true) with CInstance(LayoutInflater::class.java, activity.layoutInflater)
            }
            // The Fragment binding overrides only when a parent fragment exists.
            bind<Fragment>(overrides = (parent != null)) with CInstance(Fragment::class.java, kodeinComponent)
            bind<FragmentManager>(overrides = true) with CInstance(FragmentManager::class.java, kodeinComponent.fragmentManager)
            bind<LoaderManager>(overrides = true) with CInstance(LoaderManager::class.java, kodeinComponent.loaderManager)
            import(this@SupportFragmentInjector.provideOverridingModule(), allowOverride = true)
        }

        // The cast throws if the chosen parent or activity is not KodeinInjected, or if both are
        // null.
        _inject(this, module, ((parent ?: activity) as KodeinInjected).injector.kodein().value)
    }
}
