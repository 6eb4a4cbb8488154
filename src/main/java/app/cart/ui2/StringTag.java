/*
 * State variant that carries one string value, set once at construction.
 */
package app.cart.ui2;

public final class StringTag extends CartUiState {
    public final String value;
    public StringTag(String value) { this.value = value; }
}
