/*
 * Looks up Throwable's public addSuppressed(Throwable) method once, when the class is initialized.
 * It exposes that method as a static Method, or null when no such method exists. The search walks
 * getMethods in order and keeps the first method whose name matches and whose only parameter is
 * Throwable.
 */
package app.util.throwable;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public abstract class SuppressionMethods {

    /**
     * Null when the runtime's Throwable has no public addSuppressed(Throwable), so callers must
     * check it before invoking.
     */
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        int length = methods.length;
        int i = 0;
        Method firstMatching = null;
        while (true) {
            if (i < length) {
                Method element = methods[i];
                if (Intrinsics.areEqual(element.getName(), "addSuppressed")) {
                    Class[] parameterTypes = element.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(
                            parameterTypes,
                            "getParameterTypes(...)"
                    );
                    // Overloads with zero or several parameters map to null here, so they never
                    // match.
                    Object firstType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                    if (Intrinsics.areEqual(firstType, Throwable.class)) {
                        firstMatching = element;
                        break;
                    }
                }
                i++;
            } else {
                firstMatching = null;
                break;
            }
        }
        addSuppressedMethod = firstMatching;
        // getSuppressed is looked up as well, but the match is not kept
        int i1 = 0;
        int length1 = methods.length;
        while (i1 < length1 && !Intrinsics.areEqual(methods[i1].getName(), "getSuppressed")) {
            ++i1;
        }
    }
}
