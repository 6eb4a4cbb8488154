package factory;

import kotlin.jvm.functions.Function0;

/** A node constructor (ComposeUiNode.Companion.getConstructor()) as ScreenComposablesKt holds it; invoke hands on. */
public final class NodeFactory implements Function0<Object> {
    private final Function0<?> constructor;

    public NodeFactory(Function0<?> constructor) {
        this.constructor = constructor;
    }

    @Override
    public Object invoke() {
        return constructor.invoke();
    }
}
