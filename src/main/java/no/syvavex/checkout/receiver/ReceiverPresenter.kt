/*
 * Mediates between the receiver-address view and its model. It fills the form from an Address,
 * turns form input into a QueryAddress for create, update or delete, and maps model outcomes back
 * to view calls. The view is held weakly, so every view call is skipped once the view is gone. The
 * model is built lazily with this presenter as its callback target.
 */
package no.syvavex.checkout.receiver

import com.calvitro.mobile.lib.commerce.data.error.ErrorList
import com.calvitro.mobile.lib.commerce.data.user.Address
import com.calvitro.mobile.lib.commerce.data.user.Country
import com.calvitro.mobile.lib.commerce.query.QueryAddress

import java.lang.ref.WeakReference

import no.syvavex.R
import no.syvavex.util.Inject.Injector

import timber.log.Timber

class ReceiverPresenter(
    view: ReceiverContract.ViewOps
) : ReceiverContract.PresenterOps, ReceiverContract.PresenterInterface {

    /**
     * view.get() returns null once the view has been collected, which makes each view call a
     * no-op.
     */
    var view = WeakReference(view)
    /**
     * The model is only created on the first updateOrAdd or deleteAddress call.
     */
    private val model: ReceiverContract.ModelOps by lazy { ReceiverModel(this) }
    /**
     * Only used to read the default country code for new addresses.
     */
    private val context = Injector.context

    override fun populateAddress(address: Address) {
        if (!address.firstName.isNullOrEmpty()) view.get()?.setName(address.firstName)
        if (!address.lastName.isNullOrEmpty()) view.get()?.setLastName(address.lastName)
        // validPhone also reports a phone error when the value is not exactly eight digits, yet
        // still sets a non-null value. For example, "1234567" shows the error and fills in
        // "1234567", while null only shows the error.
        if (address.phone.validPhone()) view.get()?.setPhone(address.phone)
        if (!address.line1.isNullOrEmpty()) view.get()?.setAddress(address.line1)
        if (!address.postalCode.isNullOrEmpty()) view.get()?.zipCode(address.postalCode)
        if (!address.town.isNullOrEmpty()) view.get()?.city(address.town)
    }

    override fun updateOrAdd(
        update: Boolean,
        address: Address?,
        firstName: String?,
        lastName: String?,
        phone: String?,
        street: String?,
        zip: String?,
        city: String?
    ) {
        val queryAddress = handleAddress(address, firstName, lastName, phone, street, zip, city)
        if (update) {
            model.updateAddress(queryAddress)
        } else {
            model.createAddress(queryAddress)
        }
    }

    private fun handleAddress(
        address: Address?,
        firstName: String?,
        lastName: String?,
        phone: String?,
        street: String?,
        zipCode: String?,
        city: String?
    ): QueryAddress {
        // A fresh Address gets a Country with the default isocode. An existing address keeps its
        // other fields, and only those below are overwritten.
        val adr = address ?: Address().apply {
            country = Country().apply { isocode = context.getString(R.string.register_countrycode_default) }
        }
        with(adr) {
            // An existing address keeps its own flag, and a new one gets false.
            isDefaultAddress = address?.isDefaultAddress ?: false
            // Values are stored as given, including null or empty. Server-side rejections return
            // through failure(ErrorList).
            this.firstName = firstName
            this.lastName = lastName
            this.phone = phone
            line1 = street
            postalCode = zipCode
            town = city
        }
        return QueryAddress(adr)
    }

    override fun deleteAddress(address: Address) {
        Timber.d("Delete this address")
        QueryAddress(address).let { model.delete(it) }
    }

    override fun successDeleting(address: Address) {
        view.get()?.successDeleting(address)
    }

    override fun failure(throwable: Throwable) {
        // A null message gives the generic text without a suffix.
        throwable.message?.let { message ->
            view.get()?.receivedError("Noe gikk galt: $message")
        } ?: run {
            view.get()?.receivedError("Noe gikk galt.")
        }
    }

    override fun failure(errorList: ErrorList?) {
        // Errors map to fields only when subjectType is "parameter". Town errors produce no view
        // call, and any other error goes to receivedError. A null list or null errors does
        // nothing.
        errorList?.errors?.forEach { error ->
            when {
                ("parameter".equals(error.subjectType) && "firstName".equals(error.subject)) ->
                    view.get()?.firstNameError(error.message)
                ("parameter".equals(error.subjectType) && "lastName".equals(error.subject)) ->
                    view.get()?.lastNameError(error.message)
                ("parameter".equals(error.subjectType) && "phone".equals(error.subject)) ->
                    view.get()?.showErrorPhone(error.message)
                ("parameter".equals(error.subjectType) && "line1".equals(error.subject)) ->
                    view.get()?.streetError(error.message)
                ("parameter".equals(error.subjectType) && "postalCode".equals(error.subject)) ->
                    view.get()?.zipError(error.message)
                ("parameter".equals(error.subjectType) && "town".equals(error.subject)) ->
                    Unit
                else ->
                    view.get()?.receivedError(error.message)
            }
        }
    }

    /**
     * Update and create success both end in receiveSuccess with the address.
     */
    override fun successfullyUpdate(address: Address) {
        view.get()?.receiveSuccess(address)
    }

    override fun successCreating(address: Address) {
        view.get()?.receiveSuccess(address)
    }

    private fun String?.validPhone(): Boolean {
        return when {
            // Requires the whole string to be exactly eight digits. Null is treated as false and
            // falls to the error branch.
            this?.matches(Regex("^[0-9]{8}\$")) ?: false -> true
            else -> {
                view.get()?.showErrorPhone("Telefonnummer må inneholde 8 tall")
                this?.let { view.get()?.setPhone(this) }
                false
            }
        }
    }
}
