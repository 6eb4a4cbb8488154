/*
 * Stateless x_2 mapping that returns each input float unchanged, shared via INSTANCE.
 */
package app.animation2;

public final class IdentityFloatMapper implements x_2 {
    public static final IdentityFloatMapper INSTANCE = new IdentityFloatMapper();

    @Override
    public final float a(float f) {
        return f;
    }
}
