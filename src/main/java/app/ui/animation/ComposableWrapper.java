/*
 * Wraps a two-argument composable call whose target depends on kind. invoke unboxes the changed
 * flags and always delegates to render. render forwards duration, content and contentProvider to
 * c_2.a for kind 0 and to v.e_2.c for kind 1; any other kind builds a styled ga_2.k call itself.
 */
package app.ui.animation;

import kotlin.Unit;

import app.verification.c4_2;
import app.verification.o3_2;
import app.verification.t3_2;

import k1.Composer;
import k1.ComposerImpl;

import app.functions.Function2;

import sc.Lambda;

import app.ui.compose2.ga_2;

import app.ui.product.sa_2;

import v1.Modifier;

public final class ComposableWrapper extends Lambda implements Function2 {
    public final int kind;
    public final long duration;
    public final int flags;
    public final Object content;
    public final Object contentProvider;

    /**
     * Fixes kind to 2, so this form always takes the default branch of render.
     */
    public ComposableWrapper(long duration, int flags, t3_2 content, String contentProvider) {
        super(2);
        this.kind = 2;
        this.duration = duration;
        this.flags = flags;
        this.content = content;
        this.contentProvider = contentProvider;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit done = Unit.INSTANCE;
        // Every branch does the same, so kind only matters inside render.
        switch (kind) {
            case 0:
                render((Composer) p1, ((Number) p2).intValue());
                return done;
            case 1:
                render((Composer) p1, ((Number) p2).intValue());
                return done;
            default:
                render((Composer) p1, ((Number) p2).intValue());
                return done;
        }
    }

    public final void render(Composer composer, int changed) {
        int kind = this.kind;
        int flags = this.flags;
        Object contentProvider = this.contentProvider;
        Object content = this.content;
        switch (kind) {
            case 0:
                // flags | 1 sets bit 0 before sa_2.t, so flags 4 becomes 5.
                c_2.a(duration, (Modifier) content, (Function2) contentProvider, composer, sa_2.t(flags | 1));
                return;
            case 1:
                v.e_2.c(duration, (g1.g_2) content, (Function2) contentProvider, composer, sa_2.t(flags | 1));
                return;
            default:
                {
                    // Skip when nothing changed and the composer allows skipping.
                    if ((changed & 0xb) == 2) {
                        // Reached for changed 2 or 6, which both mask to 2; changed 3 masks to 3
                        // and always recomposes.
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.D()) {
                            composerImpl.Y();
                            return;
                        }
                    }
                    w0.u0_2 colors = h1.a0_2.a;
                    h1.o0_2 style = h1.a0_2.b(duration, composer, 5);
                    // content goes in wrapped as o3_2 with 1, and contentProvider is cast to the
                    // String given to c4_2.
                    ga_2.k(new o3_2((t3_2) content, 1), null, style, y.p_2.g(composer, -929149933, new c4_2(0, (String) contentProvider)), composer,
                            805306368, 382);
                    return;
                }
        }
    }

    /**
     * Used for kinds 0 and 1; content and content_ must match the casts render makes for that
     * kind.
     */
    public ComposableWrapper(long duration, Object content, Function2 content_, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.duration = duration;
        this.content = content;
        this.contentProvider = content_;
        this.flags = flags;
    }
}
