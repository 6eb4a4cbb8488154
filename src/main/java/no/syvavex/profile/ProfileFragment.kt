/*
 * Lets the session user edit first name, last name and birth date, prefilling the fields from that
 * user when the view is built. The calendar field carries the birth date between steps:
 * showDatePicker opens a spinner dialog at its date with this fragment as callback, and onDateSet
 * writes the pick back into it and into both date views. Whether accessibility is on decides if
 * the date is reached through a clickable text view or a touch listener on the edit field.
 */
package no.syvavex.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import cc.DateSetListener
import cc.SpinnerDatePickerDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.tsongkha.spinnerdatepicker.DatePicker
import com.google.android.material.snackbar.Snackbar as AppSnackbar
import f9.DatePickerTouchListener
import app.login.coroutines.BaseFragment
import no.syvavex.android.R
import no.syvavex.main.MainActivity
import app.ui.compose2.attachFocusClearListener
import no.syvavex.view.formatDobToString as formatDate
import app.profile.ClearOnEmptyKeyListener
import app.profile.ProfileClickListener2 as ProfileClickListener
import app.profile.ProfileViewModel
import ui.hideView as hide
import ui.showView as show
import app.address2.FieldTextWatcher
import java.util.Calendar
import java.util.GregorianCalendar

class ProfileFragment : BaseFragment(), DateSetListener {

    lateinit var mStoreProfileButton: View
    lateinit var firstName: TextInputEditText
    lateinit var lastName: TextInputEditText
    lateinit var dateOfBirthLayout: TextInputLayout
    lateinit var dateOfBirthField: EditText
    lateinit var accessibilityDateOfBirth: TextView
    /**
     * May be null; onStop dismisses it only when set.
     */
    @JvmField var stateListener: AppSnackbar? = null

    /** Where ProfileSaveHandler shows its snackbars: the fragment's root view. */
    @JvmField var snackbarView: View? = null
    // Without a stored birth date the picker starts 40 years back
    val calendar: Calendar = Calendar.getInstance().apply { set(Calendar.YEAR, get(Calendar.YEAR) - 40) }

    val viewModel: ProfileViewModel by viewModels()

    fun showDatePicker() {
        // Reading from calendar opens the dialog at the stored birth date, or at the 40-years-back
        // default when none was loaded.
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]

        // Months are zero-based, so both bounds fall on January 1 and the selectable range runs
        // from 1900 to 2100.
        val minDate = GregorianCalendar(1900, 0, 1)
        val maxDate = GregorianCalendar(2100, 0, 1)

        val date = GregorianCalendar(year, month, day)

        // Passing this as the callback routes the chosen date to onDateSet.
        SpinnerDatePickerDialog
                .Builder()
                .context(context)
                .spinnerTheme(R.style.VMPSpinnerDatePicker)
                .callback(this)
                .showTitle(true)
                .showDaySpinner(true)
                .defaultDate(date)
                .minDate(minDate)
                .maxDate(maxDate)
                .build()
                .show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_profile, container, false)
        snackbarView = view

        (activity as MainActivity)
                .setActionBarTitle(getString(R.string.edit_profile))

        val emailField = view.findViewById<TextView>(R.id.mypage_profile_username)
        val firstNameLayout: TextInputLayout = view.findViewById(R.id.firstname_layout)
        firstName = view.findViewById(R.id.mypage_profile_firstname)
        val lastNameLayout: TextInputLayout = view.findViewById(R.id.lastname_layout)
        lastName = view.findViewById(R.id.mypage_profile_lastname)
        dateOfBirthLayout = view.findViewById(R.id.birthdate_layout)
        dateOfBirthField = view.findViewById(R.id.mypage_profile_birthdate)
        accessibilityDateOfBirth = view.findViewById(R.id.accessibility_birthdate)

        val user = getSession().user

        // The fields are filled before the text watchers are attached below, so prefilling never
        // reaches FieldTextWatcher.
        user?.let {
            firstName.setText(it.firstName)
            lastName.setText(it.lastName)
            it.birthDate?.let {
                // Syncing calendar here makes a later showDatePicker start from the stored birth
                // date.
                calendar.time = it.asCalendarInstance.time
                dateOfBirthField.setText(it.asCalendarInstance.formatDate())
                accessibilityDateOfBirth.text = it.getReadableValue()
            }
            emailField.text = it.uid
        }

        // A single watcher instance is shared by all three fields.
        val inputFieldChangeListener = FieldTextWatcher(user, 2, this)
        firstName.addTextChangedListener(inputFieldChangeListener)
        lastName.addTextChangedListener(inputFieldChangeListener)
        dateOfBirthField.addTextChangedListener(inputFieldChangeListener)
        dateOfBirthField.setOnKeyListener(ClearOnEmptyKeyListener(this))

        // With accessibility services enabled, the readable text view is shown and the input
        // layout hidden; otherwise the edit field gets a touch listener instead.
        if ((context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isEnabled) {
            accessibilityDateOfBirth.show()
            dateOfBirthLayout.hide()
            accessibilityDateOfBirth.setOnClickListener(ProfileClickListener(this, 0))
        } else {
            dateOfBirthField.setOnTouchListener(DatePickerTouchListener(1, this))
        }

        mStoreProfileButton = view.findViewById(R.id.mypage_save_profile)
        // This class never re-enables the button itself.
        mStoreProfileButton.isEnabled = false
        mStoreProfileButton.setOnClickListener(ProfileClickListener(this, 1))

        firstName.attachFocusClearListener()
        lastName.attachFocusClearListener()

        return view
    }

    override fun onStop() {
        super.onStop()
        // Dismissing here keeps a snackbar from outliving the visible fragment.
        stateListener?.dismiss()
    }

    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // monthOfYear is zero-based like Calendar.MONTH, so (1985, 4, 17) stores May 17, 1985.
        // Unlike the prefill, this setText runs after the watcher is attached and so fires it, and
        // both date views receive the same formatted string rather than getReadableValue.
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, monthOfYear)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        calendar.formatDate().apply {
            this@ProfileFragment.dateOfBirthField.setText(this)
            this@ProfileFragment.accessibilityDateOfBirth.text = this
        }
    }
}
