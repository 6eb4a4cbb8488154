package widgets;

/** The icons a quantity selector can show. */
public enum SelectorIcon {
    Back
}
