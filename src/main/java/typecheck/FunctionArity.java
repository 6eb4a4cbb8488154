/*
 * Gives Java callers a static check of an object's function arity before a cast.
 */
package typecheck;

import kotlin.jvm.internal.TypeIntrinsics;

/** kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity under the name lowered code calls. */
public final class FunctionArity {
    private FunctionArity() {
    }

    public static Object beforeCheckcast(int arity, Object obj) {
        // The library takes the object first and then the arity.
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(obj, arity);
    }
}
