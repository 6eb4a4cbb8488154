package app.scan;

/**
 * What the scan screen shows next: IdleState, ProductState or ErrorState, held whole in
 * ScanViewModel.state and replaced by setState.
 */
public abstract class ScanState {
}
