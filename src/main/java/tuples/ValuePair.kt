package tuples

/** kotlin.Pair as lowered code builds and reads it (new ValuePair(a, b), .first, .second). */
data class ValuePair(@JvmField val first: Any?, @JvmField val second: Any?)
