package tokens

/** The project's spacing token. */
object Tokens {
    // Placeholder value: the screens read it but never use it.
    const val spacing: Float = 16f
}
