/*
 * Shared one-argument callback that casts its argument to PreviewView, passes it to ic.f_2.m under
 * the name "it", and returns Unit.
 */
package app.scan;

public final class ValueLambda extends sc.k_2 implements rc.c_2 {
    public static final ValueLambda INSTANCE = new ValueLambda();

    public ValueLambda() {
        super(1);
    }

    @Override
    public final Object K(Object obj) {
        ic.f_2.m("it", (androidx.camera.view.PreviewView)obj);

        return kotlin.Unit.INSTANCE;
    }
}
