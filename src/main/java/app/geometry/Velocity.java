package app.geometry;

/**
 * A two-dimensional velocity packed into one long, as GraphicsLayerFunction unpacks and repacks
 * it (packedValue field, constructor from the packed value).
 */
public final class Velocity {
    public final long packedValue;

    public Velocity(long packedValue) {
        this.packedValue = packedValue;
    }
}
