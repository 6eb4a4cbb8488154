package dd;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * The obfuscated kotlinx.coroutines.CancellableContinuationImpl's field updaters as lowered code
 * uses them: n0 for its state, m0 for its decision-and-index word (the library's own updaters).
 */
public final class h_2 {
    public static final AtomicReferenceFieldUpdater n0 = (AtomicReferenceFieldUpdater) LibraryFields.read(
            "kotlinx.coroutines.CancellableContinuationImpl", "_state$volatile$FU");
    public static final AtomicIntegerFieldUpdater m0 = (AtomicIntegerFieldUpdater) LibraryFields.read(
            "kotlinx.coroutines.CancellableContinuationImpl", "_decisionAndIndex$volatile$FU");

    private h_2() {
    }
}
