package app.checks;

/** runtime.Intrinsics (kotlin.jvm.internal.Intrinsics) under the name app.checks.ParamChecks that files use. */
public final class ParamChecks extends runtime.Intrinsics {

    private ParamChecks() {
    }
}
