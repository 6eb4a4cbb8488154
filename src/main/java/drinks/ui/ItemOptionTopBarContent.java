/*
 * Composable content lambda for the item option pager. It skips when Compose reports that nothing
 * changed. Otherwise it builds a modifier from a colour resource and padding that depends on
 * scale, and passes them on in one call together with the pager state and a FacetPagerContent
 * composable bound to the fragment.
 */
package drinks.ui;

import androidx.compose.foundation.pager.PagerState;

import resources.ResourceHelpers;

import kotlin.Unit;

import tokens.SpacingTokens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import no.syvavex.android.R;
import no.syvavex.drikkevelger.ItemOptionPagerFragment;

import lambdas.LambdaBase;

import androidx.compose.ui.Modifier;
import uimodifier.ModifierCompanion;

import layout.PaddingValues;

import app.ui.pager.FacetPagerContent;

import composables.ComposableFactory;

import app.functions.TwoArgFunction;

public final class ItemOptionTopBarContent extends LambdaBase implements TwoArgFunction {

    public final float scale;
    public final PagerState state;
    public final ItemOptionPagerFragment fragment;

    public ItemOptionTopBarContent(float scale, PagerState state, ItemOptionPagerFragment fragment) {
        super(2);
        this.scale = scale;
        this.state = state;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Masking the changed flags with 0xb and finding 2 means no input is known to have
        // changed; only then, and only while the composer is skipping, is the group skipped.
        if ((((Number) o1).intValue() & 0xb) == 2) {
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.getSkipping()) {
                impl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Modifier modifier = androidx.compose.foundation.a_2.e(ModifierCompanion.INSTANCE,
                ResourceHelpers.colorResource(R.color.vmp_grey_something, composer));
        int spacing = SpacingTokens.DEFAULT;
        // Padding shrinks as scale grows, the vertical part much faster: scale 1 gives 40 and 72,
        // while scale 2 gives 40 / 2 = 20 horizontally and 72 / 8 = 9 vertically.
        float horizontal = 40 / this.scale;
        float vertical = (float) 72 / (float) Math.pow(this.scale, 3);
        PaddingValues contentPadding = new PaddingValues(horizontal, vertical, horizontal, vertical);
        androidx.lifecycle.h1_2.a(state, modifier, contentPadding, null, 0, 0.0f, null,
                null, false, false, null, null,
                ComposableFactory.composableLambda(composer, 1889780680, new FacetPagerContent(3, fragment)),
                composer, 0, 0x180, 0xff8);
        return Unit.INSTANCE;
    }

}
