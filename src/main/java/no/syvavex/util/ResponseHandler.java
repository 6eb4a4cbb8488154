/*
 * One callback type whose K method chooses one of three behaviours by caseIndex: 0 takes a
 * UserExists, 1 an ErrorResponse, and any other value a message string. Each path calls the
 * Function2 callback with the value in resultHolder and either null or a Throwable.
 */
package no.syvavex.util;

import no.syvavex.model.ErrorResponse;
import no.syvavex.model.UserExists;

public final class ResponseHandler extends sc.k_2 implements rc.c_2 {

    public final int caseIndex;
    public final kotlin.jvm.functions.Function2 callback;
    /**
     * The holder is passed in rather than created here, so a value stored by case 0 is seen by any
     * handler that shares the same holder.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef resultHolder;

    public ResponseHandler(kotlin.jvm.functions.Function2 callback, kotlin.jvm.internal.Ref.ObjectRef resultHolder, int i) {
        super(1);
        this.caseIndex = i;
        this.callback = callback;
        this.resultHolder = resultHolder;
    }

    @Override
    public final Object K(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                UserExists userExists = (UserExists) obj;
                ic.f_2.m("it", userExists);
                Boolean b = userExists.getExists();
                // A null exists flag keeps the value already held in resultHolder.element.
                if (b != null) {
                    this.resultHolder.element = b;
                }
                this.callback.invoke(this.resultHolder.element, null);
                return unit;
            case 1:
                ErrorResponse errorResponse = (ErrorResponse) obj;
                ic.f_2.m("it", errorResponse);
                // The held value is passed on unchanged with the error; only case 0 ever writes
                // it.
                this.callback.invoke(this.resultHolder.element, errorResponse.getThrowableFromFirstErrorMessage());
                return unit;
            default:
                String str = (String) obj;
                ic.f_2.m("it", str);
                this.callback.invoke(this.resultHolder.element, new Throwable(str));
                return unit;
        }
    }
}
