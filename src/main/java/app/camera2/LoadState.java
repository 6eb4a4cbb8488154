/*
 * Load states. Only NONEXISTENT carries a display message; every other constant holds null in
 * message.
 */
package app.camera2;

public enum LoadState {
    READY((String) null), FETCHING((String) null), SUCCESS((String) null),
    NONEXISTENT("Skannet lenke tilh\u00f8rer ikke et produkt i Eksempelbutikkens sortiment"),
    ERROR((String) null);

    public final String message;

    LoadState(String message) {
        this.message = message;
    }
}
