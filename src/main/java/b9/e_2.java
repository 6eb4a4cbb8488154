package b9;

import androidx.compose.runtime.Composer;

/** The obfuscated Composer.Companion.Empty marker (x0) that rememberedValue returns for an empty slot. */
public final class e_2 {
    public static final Object x0 = Composer.Companion.getEmpty();

    private e_2() {
    }
}
