/*
 * Wraps a modifier as a three-argument function. When invoked, it asks Compose's layout library
 * for that modifier's materializer and calls it with the same updater, composer and changed
 * arguments.
 */
package n2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The obfuscated androidx.compose.ui.layout lambda (kind 1: materializerOf(modifier)'s content),
 * handing on to the library's materializer for the modifier.
 */
public final class w_2 implements Function3<Object, Composer, Integer, Unit> {
    private final Modifier modifier;
    private final int kind;

    public w_2(Modifier modifier, int kind) {
        this.modifier = modifier;
        this.kind = kind;
    }

    /**
     * The materializer is looked up again on every call rather than kept, and whatever it returns
     * is replaced by Unit.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Unit invoke(Object updater, Composer composer, Integer changed) {
        ((Function3) LayoutKt.materializerOf(modifier)).invoke(updater, composer, changed);
        return Unit.INSTANCE;
    }
}
