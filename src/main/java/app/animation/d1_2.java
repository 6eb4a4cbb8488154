package app.animation;

/**
 * The obfuscated androidx.compose.animation.TransitionData as lowered code builds it: fade, slide,
 * change size, scale and the mask of the parts left at their defaults. Its callers fill only the
 * slide (the other parts are passed as null), so only the slide is kept.
 */
public final class d1_2 {
    public final q0.y0_2 slide;

    public d1_2(Object fade, q0.y0_2 slide, Object changeSize, Object scale, int defaults) {
        this.slide = slide;
    }
}
