package pinning

/** okhttp3.Address under the name files use. */
typealias Endpoint = okhttp3.Address
