package app.verification;

import androidx.compose.runtime.Composer;

import app.functions.TwoArgFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The inner lambda of MaterialTheme's ProvideTextStyle (ScreenLambda kind 7): skips when nothing
 * changed, otherwise runs the theme's content with its changed bits (MaterialTheme's content slot,
 * bits 9 to 11 of changed, shifted into the first slot). kind 6 is the one built.
 */
public final class TextStyleBlock implements Function2<Composer, Integer, Unit> {
    private final TwoArgFunction content;
    private final int changed;
    private final int kind;

    public TextStyleBlock(TwoArgFunction content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        if ((flags & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            content.invoke(composer, (changed >> 9) & 14);
        }
        return Unit.INSTANCE;
    }
}
