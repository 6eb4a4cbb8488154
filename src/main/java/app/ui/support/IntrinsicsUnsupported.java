/*
 * Abstract n2.j0_2 whose four overrides a, b, c and e behave alike: each passes the scope to
 * ic.f_2.m and then throws IllegalStateException with the message fixed at construction, so none
 * of them returns a value.
 */
package app.ui.support;

import java.util.List;

public abstract class IntrinsicsUnsupported implements n2.j0_2 {
    public final String message;

    public IntrinsicsUnsupported(String error) {
        ic.f_2.m("error", error);
        this.message = error;
    }

    @Override // n2.j0_2
    public final int a(v0_2 scope, List list, int i) {
        ic.f_2.m("<this>", scope);
        // message is final and set only in the constructor, so all four methods throw the same
        // text.
        throw new IllegalStateException(this.message.toString());
    }

    @Override // n2.j0_2
    public final int b(v0_2 scope, List list, int i) {
        ic.f_2.m("<this>", scope);
        throw new IllegalStateException(this.message.toString());
    }

    @Override // n2.j0_2
    public final int c(v0_2 scope, List list, int i) {
        ic.f_2.m("<this>", scope);
        throw new IllegalStateException(this.message.toString());
    }

    @Override // n2.j0_2
    public final int e(v0_2 scope, List list, int i) {
        ic.f_2.m("<this>", scope);
        throw new IllegalStateException(this.message.toString());
    }
}
