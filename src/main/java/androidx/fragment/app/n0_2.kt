package androidx.fragment.app

/** FragmentManager under the obfuscated name files use: J is isLoggingEnabled(level). */
object n0_2 {
    @JvmStatic
    fun J(level: Int): Boolean = FragmentManager.isLoggingEnabled(level)
}
