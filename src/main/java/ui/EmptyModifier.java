/*
 * A stateless Modifier with no elements, shared through EMPTY. Predicates therefore see an empty
 * set, and chaining from it contributes nothing.
 */
package ui;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The empty androidx.compose.ui.Modifier (Modifier.Companion) under the name ScreenComposablesKt uses: folds to the initial value, then gives the other. */
public final class EmptyModifier implements Modifier {
    /**
     * The private constructor makes this the only instance.
     */
    public static final EmptyModifier EMPTY = new EmptyModifier();

    private EmptyModifier() {
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return initial;
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        // There are no elements, so no predicate can match.
        return false;
    }

    @Override
    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        // This is vacuously true over zero elements.
        return true;
    }

    @Override
    public Modifier then(Modifier other) {
        // Returning other as is makes EMPTY.then(x) x itself rather than a wrapper.
        return other;
    }
}
