package no.syvavex.address

/**
 * Display mode of AddressListAdapter: the full list with an edit button per address, or the compact
 * list where tapping a row selects the address.
 */
enum class ADDRESS_TYPE {
    FULL_VIEW,
    COMPACT_VIEW
}
