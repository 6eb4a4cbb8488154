/*
 * Stateless singleton state; use INSTANCE rather than creating new ones.
 */
package app.cart.ui2;

public final class IdleState extends CartUiState { public static final IdleState INSTANCE = new IdleState(); }
