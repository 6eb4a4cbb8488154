package androidx.lifecycle

/** Obfuscated name of androidx.lifecycle.LifecycleOwner. */
typealias v_2 = LifecycleOwner
