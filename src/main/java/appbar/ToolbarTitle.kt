@file:JvmName("ToolbarTitle")

package appbar

import no.syvavex.main.BaseActivity

/**
 * The title call of the profile subscreens, in the form they make it (activity, title, back button,
 * defaults mask): it is BaseActivity.setActionBarTitle with its later arguments left at their defaults.
 */
fun setToolbarTitle(activity: BaseActivity, title: String?, hasBackButton: Boolean?, defaults: Int) =
    activity.setActionBarTitle(title, hasBackButton ?: false)
