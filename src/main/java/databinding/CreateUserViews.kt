package databinding

import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.textfield.TextInputEditText
import no.syvavex.databinding.LoadProgressViewBinding

/**
 * The views of the create-account form that CreateUserFragment keeps after binding its layout
 * (fragment_create_user); cityField is the town shown under the postal code.
 */
class CreateUserViews(
    val root: CoordinatorLayout,
    val gdprCheckbox: AppCompatCheckBox,
    val registerAddressZip: TextInputEditText,
    val registerAdressStreet: TextInputEditText,
    val registerFirstname: TextInputEditText,
    val registerLastname: TextInputEditText,
    val registerPhone: TextInputEditText,
    val registerUserProgress: LoadProgressViewBinding,
    val registerUsername: TextInputEditText,
    val cityField: TextView
)
