package app.scan;

import androidx.lifecycle.z0_2;

import k1.p1_2;

public final class ScanViewModel extends z0_2 {
    public final ScopeProvider scope;
    public final p1_2 state;

    public ScanViewModel() {
        super();
        ScopeProvider scopeProvider = new ScopeProvider();
        this.scope = scopeProvider;
        // Starts in IdleState.
        this.state = z.f_2.w(IdleState.INSTANCE);
    }

    /**
     * Replaces the whole state; nothing is merged.
     */
    public final void setState(ScanState scanState) {
        this.state.setValue(scanState);
    }
}
