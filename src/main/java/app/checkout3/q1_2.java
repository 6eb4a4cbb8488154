package app.checkout3;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * The confirm action of the "Krever innlogging" dialog (ContentSlotLambda case 16): closes the
 * dialog (navRequest, the flag that keeps it up, becomes false) and hands the anonymous flag to
 * dismiss, the screen's dialog callback.
 */
public final class q1_2 extends sc.k_2 implements rc.a_2 {
    public final rc.c_2 dismiss;
    public final MutableState shown;
    public final MutableState navRequest;

    public q1_2(rc.c_2 dismiss, MutableState shown, MutableState navRequest) {
        super(0);
        this.dismiss = dismiss;
        this.shown = shown;
        this.navRequest = navRequest;
    }

    @Override
    public final Object invoke() {
        this.navRequest.setValue(Boolean.FALSE);
        this.dismiss.K(this.shown.getValue());
        return Unit.INSTANCE;
    }
}
