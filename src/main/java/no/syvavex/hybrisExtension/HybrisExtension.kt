/*
 * Extension helpers for the commerce library's address types: a shortcut for the default flag on
 * Address, and a conversion that builds a new Address from a QueryAddress.
 */
package no.syvavex.hybrisExtension

import com.calvitro.mobile.lib.commerce.data.user.Address
import com.calvitro.mobile.lib.commerce.query.QueryAddress

fun Address.isDefault(): Boolean {
    return this.isDefaultAddress
}

/**
 * Copies each field onto a fresh Address; addressId becomes id, and the three flags go through
 * their setters.
 */
fun QueryAddress.getAddress(): Address {
    val address = Address()
    address.line1 = line1
    address.firstName = firstName
    address.lastName = lastName
    address.phone = phone
    address.postalCode = postalCode
    address.town = town
    address.id = addressId
    address.country = country
    address.titleCode = titleCode
    address.region = region
    address.line2 = line2
    address.companyName = companyName
    address.setShippingAddress(isShippingAddress)
    address.setVisibleInAddressBook(isVisibleInAddressBook)
    address.setDefaultAddress(isDefaultAddress)
    return address
}

public val Address.isChecked: Boolean
    get() = false
