package rows

/**
 * Holds the root view of an included row layout (on the home screen the search_button row);
 * kind tells which row layout it is.
 */
class RowBinding(kind: Int, val value: Any)
