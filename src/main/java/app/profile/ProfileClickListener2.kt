/*
 * Handles two profile clicks chosen by action. 0 opens the date picker. Any other value clears
 * errors on both name fields, hides the keyboard and saves the names with the calendar date
 * through the view model.
 */
package app.profile

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.text.SimpleDateFormat
import java.util.Locale
import no.syvavex.profile.ProfileFragment

class ProfileClickListener2(
    private val profileFragment: ProfileFragment,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> profileFragment.showDatePicker()
            else -> {
                // Reset errors
                for (field in arrayOf(
                    profileFragment.firstName,
                    profileFragment.lastName
                )) {
                    field.error = null
                }

                // Hide keyboard
                val imm = profileFragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // With no attached view, the token is null.
                imm.hideSoftInputFromWindow(profileFragment.view?.windowToken, 0)

                // Locale.US keeps the digits ASCII; for example, 5 March 1990 formats as
                // "05031990".
                val dateFormat = SimpleDateFormat("ddMMyyyy", Locale.US)
                val dob = dateFormat.format(profileFragment.calendar.time)

                profileFragment.viewModel.save(
                    profileFragment.firstName.text.toString(),
                    profileFragment.lastName.text.toString(),
                    dob,
                    ProfileSaveHandler(profileFragment, 0),
                    ProfileSaveHandler(profileFragment, 1),
                )
            }
        }
    }
}
