package app.animation2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.functions.ClickCallback;
import app.functions.TwoArgFunction;
import app.ui.UppercaseButtonText;
import app.ui.compose2.ActionComposables;

import graphics.Colors;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import no.syvavex.android.R;

import uimodifier.ModifierCompanion;

/**
 * The confirm button of ComposeScreensKt2.ConfirmDialog (ButtonContent kind 0): a text button like
 * showConfirmDialog's confirm button (ButtonContent kind 2: background Colors.BACKGROUND, label
 * upper-cased by UppercaseButtonText), labelled "OK" (ok_button), running onClick. kind is its
 * number among the merged lambdas (12); changed is the dialog's change mask.
 */
public final class ContentLambda extends Lambda<Object> implements TwoArgFunction {
    public final int changed;
    public final int kind;
    public final ClickCallback onClick;

    public ContentLambda(int changed, int kind, ClickCallback onClick) {
        super(2);
        this.changed = changed;
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String label = StringResources_androidKt.stringResource(R.string.ok_button, composer, 0);
        ActionComposables.showActionContent(onClick, androidx.compose.foundation.a_2.e(ModifierCompanion.INSTANCE, Colors.BACKGROUND), null,
                ComposableLambdaKt.composableLambda(composer, 1172242565, true, new UppercaseButtonText(label, 0)), composer, 0, 4);
        return Unit.INSTANCE;
    }
}
