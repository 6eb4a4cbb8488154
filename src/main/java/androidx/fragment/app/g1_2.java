package androidx.fragment.app;

import kotlin.jvm.functions.Function0;

/**
 * The obfuscated owner-producer lambda of androidx.fragment.app's viewModels(): kind 5 is
 * { this } of a fragment, handing back the fragment as the ViewModelStoreOwner.
 */
public final class g1_2 implements Function0<Object> {
    private final int kind;
    private final Fragment fragment;

    public g1_2(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
