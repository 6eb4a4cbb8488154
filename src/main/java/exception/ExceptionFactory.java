package exception;

import bits.BitTable;

import cart.CartModifyCall;

/**
 * Creates a {@link BitTable} from a text, a type and two sizes.
 */
public interface ExceptionFactory {
    /**
     * Implementations may throw CartModifyCall instead of returning a table.
     */
    BitTable create(String text, AddressState type, int width, int height) throws CartModifyCall;
}
