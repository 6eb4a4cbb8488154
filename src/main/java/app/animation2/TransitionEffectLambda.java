/*
 * Holds one of several one-argument behaviours, chosen by switchIndex, over two Object fields that
 * each case casts to its own types. Index 0 runs an animate update: it calls the setter's E with
 * animate.a() and the result of applying the p1_2's b to animate.f. Every other index runs a
 * DisposableEffect body in createEffect, which registers an item with a host and returns an n0_2
 * holding the host, a case tag and the item. A field of the wrong type for the index fails with
 * ClassCastException.
 */
package app.animation2;

import kotlin.Unit;

import ic.f_2;

import k1.q0_2;
import k1.r0_2;

import rc.c_2;
import rc.e_2;

public final class TransitionEffectLambda extends sc.k_2 implements c_2 {
    public final int switchIndex;
    public final Object setter;
    public final Object transition;

    public TransitionEffectLambda(Object setter, int i, Object obj) {
        super(1);
        this.switchIndex = i;
        this.setter = setter;
        this.transition = obj;
    }

    @Override
    public final Object K(Object obj) {
        switch (this.switchIndex) {
            case 0:
                k_2 animate = (k_2) obj;
                f_2.m("$this$animate", animate);
                ((e_2) this.setter).E(animate.a(), ((p1_2) this.transition).b.K(animate.f));
                return Unit.INSTANCE;
            case 1:
                // Indexes 1 to 3 and any other value all defer to createEffect, which switches on
                // the same index again.
                return createEffect((r0_2) obj);
            case 2:
                return createEffect((r0_2) obj);
            case 3:
                return createEffect((r0_2) obj);
            default:
                return createEffect((r0_2) obj);
        }
    }

    public final q0_2 createEffect(r0_2 disposableEffectScope) {
        switch (this.switchIndex) {
            case 1:
                f_2.m("$this$DisposableEffect", disposableEffectScope);
                l0_2 animationRegistry = (l0_2) this.setter;
                g0_2 animation = (g0_2) this.transition;
                animationRegistry.getClass();
                f_2.m("animation", animation);
                // The animation is added to the registry's a before b is set to TRUE.
                animationRegistry.a.c(animation);
                animationRegistry.b.setValue(Boolean.TRUE);
                return new n0_2(animationRegistry, 0, animation);
            case 2:
                f_2.m("$this$DisposableEffect", disposableEffectScope);
                n1_2 transitionHost = (n1_2) this.setter;
                n1_2 transition = (n1_2) this.transition;
                transitionHost.getClass();
                f_2.m("transition", transition);
                transitionHost.i.add(transition);
                return new n0_2(transitionHost, 1, transition);
            case 3:
                f_2.m("$this$DisposableEffect", disposableEffectScope);
                n1_2 transitionHost2 = (n1_2) this.setter;
                g1_2 transition2 = (g1_2) this.transition;
                // Unlike its siblings, this case adds nothing to the host before building the
                // n0_2.
                return new n0_2(transitionHost2, 2, transition2);
            default:
                f_2.m("$this$DisposableEffect", disposableEffectScope);
                n1_2 transitionHost3 = (n1_2) this.setter;
                j1_2 transitionListener = (j1_2) this.transition;
                transitionHost3.getClass();
                f_2.m("animation", transitionListener);
                transitionHost3.h.add(transitionListener);
                return new n0_2(transitionHost3, 3, transitionListener);
        }
    }
}
