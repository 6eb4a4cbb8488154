/*
 * Stateless AddressSaveAction case, shared as the single INSTANCE.
 */
package app.ui;

public final class EmptyState extends AddressSaveAction {
    public static final EmptyState INSTANCE = new EmptyState();
}
