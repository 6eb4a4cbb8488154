package k7;

import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The obfuscated androidx.compose.foundation.text CoreTextFieldKt as lowered code calls it:
 * b = CoreTextFieldRootBox(modifier, manager, content), the box (propagating its minimum
 * constraints) around a text field with the field's context menu area around content. The
 * library keeps it private, so it is rebuilt here from its parts: the Box, and ContextMenuArea
 * (internal there, public in its class file).
 */
public final class a_2 {
    private a_2() {
    }

    public static void b(Modifier modifier, TextFieldSelectionManager manager, Function2 content, Composer composer, int changed) {
        TextFieldRootBox.box(modifier, new ContextMenuContent(manager, content), composer, changed);
    }

    /** The box's content: ContextMenuArea(manager, content). */
    static final class ContextMenuContent implements Function2<Composer, Integer, Unit> {
        private final TextFieldSelectionManager manager;
        private final Function2 content;

        ContextMenuContent(TextFieldSelectionManager manager, Function2 content) {
            this.manager = manager;
            this.content = content;
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            ContextMenu_androidKt.ContextMenuArea(this.manager, this.content, composer, 0);
            return Unit.INSTANCE;
        }
    }
}
