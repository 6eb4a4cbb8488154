/*
 * Common base for the cart screen's state values; it declares no members.
 */
package app.cart.ui2;

public abstract class CartUiState {}
