/*
 * Stateless singleton state; use INSTANCE rather than creating new ones.
 */
package app.cart.ui2;

public final class ReadyState extends CartUiState { public static final ReadyState INSTANCE = new ReadyState(); }
