package nodefactory

/** ComposeUiNode.Constructor (kotlin Function0) under the name lowered code types it by. */
class LayoutNodeBlock(private val block: Function0<Any?>) : Function0<Any?> by block
