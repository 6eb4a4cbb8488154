/*
 * Renders a button's label inside the button's row content. On each composition it reads the
 * Typography provided through ContentColorLocals.textStylesKey and takes its button style. It then
 * forces a bold weight and hands the text, font size and style to MaterialText.render. The
 * changedBits captured from the enclosing call are remapped into render's change mask, so the
 * child can skip work the parent already knows is unchanged.
 */
package app.ui.compose;

import androidx.compose.ui.text.font.FontWeight;
import app.functions.ThreeArgFunction;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowScope;
import material.ContentColorLocals;
import app.verification.MaterialText;
import androidx.compose.material.Typography;
import kotlin.Unit;
import runtime.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import lambdas.LambdaBase;

public final class ButtonTextContent extends LambdaBase implements ThreeArgFunction {
    public final String text;
    public final long fontSize;
    public final int changedBits;

    public ButtonTextContent(int changedBits, long fontSize, String text) {
        super(3);
        this.text = text;
        this.fontSize = fontSize;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke3(Object scope, Object composerArg, Object changedArg) {
        RowScope boxScope = (RowScope) scope;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter("$this$Button", boxScope);
        ComposerImpl composerImpl;
        // Nothing changed and the composer may skip: jump past this group.
        if ((intValue & 0x51) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            CompositionLocal contentColorKey = ContentColorLocals.textStylesKey;
            TextStyle fontFamily = ((Typography) ((ComposerImpl) composer).consume(contentColorKey)).getButton();
            FontWeight fontWeight = FontWeight.Companion.getBold();
            String text = this.text;
            long fontSize = this.fontSize;
            int flags = changedBits;
            // Change mask example: changedBits 0x30 gives (0x30>>3)&0xe = 6 and (0x30>>6)&0x380 =
            // 0, so render receives 0x30006; the 0x30000 part is always set.
            MaterialText.render(text, null, fontSize, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, fontFamily, composer,
                    flags >> 3 & 0xe | 0x30000 | flags >> 6 & 0x380, 0, 65498);
        }
        return Unit.INSTANCE;
    }
}
