package runtime

/** androidx.compose.runtime.Applier, the applier a layout node needs (checked with is). */
typealias NodeApplier = androidx.compose.runtime.Applier<*>
