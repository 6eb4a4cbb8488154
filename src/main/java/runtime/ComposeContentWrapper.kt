package runtime

import androidx.compose.runtime.Composer

/** androidx.compose.runtime.SkippableUpdater as lowered code builds it (as k1.q2_2, which r1.d_2 hands on as the real one). */
class ComposeContentWrapper(composer: Composer) : k1.q2_2(composer)
