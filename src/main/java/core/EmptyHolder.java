package core;

/** A holder of one value, made empty (null) by ScreenComposablesKt.createEmptyHolder. */
public final class EmptyHolder {
    public Object value;

    public EmptyHolder(Object value) {
        this.value = value;
    }
}
