package app.network;

/**
 * The presenter side of a payment screen (WeakViewHolder): it holds its view weakly and reports
 * to it; callers use no members of this type.
 */
public interface ViewCallbacks {
}
