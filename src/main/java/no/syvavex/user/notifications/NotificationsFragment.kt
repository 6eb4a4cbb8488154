/*
 * Shows the user's notifications screen. On creation it sets the host activity's action bar title
 * and returns a ComposeView whose content is MultiLambda(22, this).Body(). Each time the fragment
 * starts, it runs FragmentRefreshAction(this, 0).
 */
package no.syvavex.user.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import no.syvavex.android.R
import no.syvavex.main.MainActivity
import queue.ServiceProvider
import app.ui.layout.MultiLambda
import app.viewmodel.FragmentRefreshAction
import app.viewmodel.ItemsViewModel

class NotificationsFragment : Fragment() {
    /**
     * Scoped to this fragment by viewModels, so the same instance survives configuration changes
     * until the fragment is destroyed.
     */
    val viewModel by viewModels<ItemsViewModel>()
    private val serviceProvider by lazy { ServiceProvider(0) }

    /**
     * The host must be a MainActivity, because the unchecked cast throws otherwise.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as MainActivity)
            .setActionBarTitle(getString(R.string.my_notifications))
        return ComposeView(requireContext()).apply {
            setContent {
                MultiLambda(22, this@NotificationsFragment).Body()
            }
        }
    }

    /**
     * onStart runs on every return to the foreground, not just the first time, so the refresh
     * repeats whenever the screen becomes visible again.
     */
    override fun onStart() {
        super.onStart()

        FragmentRefreshAction(this, 0).invoke()
    }
}
