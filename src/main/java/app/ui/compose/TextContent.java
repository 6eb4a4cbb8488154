package app.ui.compose;

import androidx.compose.runtime.Composer;

import app.functions.TwoArgFunction;
import app.verification.MaterialText;

import kotlin.Unit;

import lambdas.LambdaBase;

/**
 * Content lambda of the secondary button: draws the stored text in the captured color. The text's
 * changed bits are taken from the captured changedBits (slot 1 moved into slot 0).
 */
public final class TextContent extends LambdaBase implements TwoArgFunction {
    public final int changedBits;
    public final long color;
    public final String text;

    public TextContent(int changedBits, long color, String text) {
        super(2);
        this.changedBits = changedBits;
        this.color = color;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Nothing changed and the composer may skip: jump past this group.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MaterialText.render(this.text, null, this.color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, (this.changedBits >> 3) & 0xe, 0, 131066);
        }
        return Unit.INSTANCE;
    }
}
