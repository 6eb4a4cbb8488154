package app.api;

/**
 * The receiver of ProductListActions.loadProduct: the list dialog that gets the loaded lists
 * (DispatchLambda branch 9) or the error (ErrorResponseHandler, which casts it to ListDialog).
 */
public interface AddressState {
}
