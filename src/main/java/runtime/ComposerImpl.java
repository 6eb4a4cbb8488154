package runtime;

import androidx.compose.runtime.Composer;

import k1.y_2;

/**
 * The obfuscated androidx.compose.runtime.ComposerImpl under the name that OrderUiKt and CartItemsKt
 * import: the same short-named members as k1.y_2 (the other name it was given), handed on to the
 * real Composer it wraps.
 */
public class ComposerImpl extends y_2 {

    protected ComposerImpl(Composer composer) {
        super(composer);
    }

    /** The composer a lowered function got, seen as this class. */
    public static ComposerImpl of(Composer composer) {
        return composer instanceof ComposerImpl ? (ComposerImpl) composer : new ComposerImpl(composer);
    }
}
