package app.events;

/**
 * The item an event of an EventSource is about; StoreFragmentAction hands it on in an ItemAction.
 */
public class ItemSource {
}
