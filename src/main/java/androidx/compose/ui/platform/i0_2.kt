package androidx.compose.ui.platform

/** Obfuscated inspector-info constants of androidx.compose.ui.platform: u0 = NoInspectorInfo. */
object i0_2 {
    @JvmField
    val u0: (InspectorInfo) -> Unit = NoInspectorInfo
}
