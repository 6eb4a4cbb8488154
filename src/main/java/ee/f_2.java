package ee;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** A tab's click in ContentSlotLambda's tab row: selects index and hands it to callback. */
public final class f_2 extends sc.k_2 implements rc.a_2 {
    public final int index;
    public final MutableState selectedIndex;
    public final rc.c_2 callback;

    public f_2(int index, MutableState selectedIndex, rc.c_2 callback) {
        super(0);
        this.index = index;
        this.selectedIndex = selectedIndex;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.selectedIndex.setValue(this.index);
        this.callback.K(this.index);
        return Unit.INSTANCE;
    }
}
