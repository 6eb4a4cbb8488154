package app.functions;

import kotlin.jvm.functions.Function3;

/**
 * kotlin.jvm.functions.Function3 under the project's renamed name. Files implement and call it
 * either as invoke or as invoke3 (the renamed invoke); each hands on to the other, so an
 * implementer defines one of the two.
 */
public interface ThreeArgFunction extends Function3<Object, Object, Object, Object>, ec.a_2 {

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return invoke3(p1, p2, p3);
    }

    default Object invoke3(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
