/*
 * Supplies a constant: each invoke passes Boolean.FALSE to z.f_2.w and returns that result, and
 * INSTANCE shares one object.
 */
package app.checkout2;

import sc.k_2;

public final class FalseProviderAction extends k_2 implements rc.a_2 {
    public static final FalseProviderAction INSTANCE = new FalseProviderAction();

    public FalseProviderAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return z.f_2.w(Boolean.FALSE);
    }
}
