package k1

import androidx.compose.runtime.Composer

/**
 * The obfuscated androidx.compose.runtime.SkippableUpdater as lowered code builds it
 * (new q2_2(composer)); r1.d_2 turns it into the real SkippableUpdater when it hands it on.
 */
open class q2_2(@JvmField val composer: Composer)
