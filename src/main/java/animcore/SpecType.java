package animcore;

import androidx.compose.animation.EnterTransition;

/**
 * androidx.compose.animation.EnterTransition.Companion as ScreenComposablesKt reads it (a class-init
 * read kept by the lowered expandVertically call; the value is not used further).
 */
public final class SpecType {
    public final EnterTransition.Companion companion;

    public SpecType(EnterTransition.Companion companion) {
        this.companion = companion;
    }
}
