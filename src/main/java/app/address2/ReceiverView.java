package app.address2;

/**
 * The receiver-address screen as its presenter sees it (ReceiverFragment); the presenter holds it
 * weakly and casts it to ReceiverFragment to reach its views.
 */
public interface ReceiverView {
}
