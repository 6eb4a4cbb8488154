/*
 * Checkout destinations, each holding the string that NavRouteAction passes to navigate as its
 * route.
 */
package app.cart;

public enum Route {
    START("start"),
    LOGIN("login"),
    SCANNER("scanner"),
    CART("cart"),
    PAYMENT("payment"),
    TERMINAL("terminal"),
    RECEIPT("receipt"),
    SELECTCARD("select_card");

    public final String label;

    Route(String str) {
        this.label = str;
    }
}
