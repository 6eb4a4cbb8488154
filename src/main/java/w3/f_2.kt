package w3

/** Obfuscated androidx.core.app holder read before w3.a_2 in MultiLambda case 20; the read has no effect. */
object f_2 {
    @JvmField
    val b: Any? = null
}
