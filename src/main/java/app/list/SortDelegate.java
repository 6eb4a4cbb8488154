package app.list;

/**
 * The screen a SortAdapter reports to; the sort screen implements it and hands the chosen Sort on
 * to its SortListener.
 */
public interface SortDelegate {
}
