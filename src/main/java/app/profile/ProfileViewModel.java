/*
 * Empty view model with no state or behaviour of its own.
 */
package app.profile;

import androidx.lifecycle.ViewModel;

public final class ProfileViewModel extends ViewModel {}
