package app.functions;

import kotlin.jvm.functions.Function1;

/**
 * kotlin.jvm.functions.Function1 under the project's renamed name. Files implement and call it
 * either as invoke or as invoke2 (the renamed invoke); each hands on to the other, so an
 * implementer defines one of the two.
 */
public interface OneArgFunction extends Function1<Object, Object>, ec.a_2 {

    @Override
    default Object invoke(Object p1) {
        return invoke2(p1);
    }

    default Object invoke2(Object p1) {
        return invoke(p1);
    }
}
