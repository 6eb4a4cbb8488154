package androidx.compose.ui.platform

/** Obfuscated names of the Android composition locals (context, lifecycle owner). */
object o0_2 {
    val b = LocalContext

    @Suppress("DEPRECATION")
    val d = LocalLifecycleOwner
}
