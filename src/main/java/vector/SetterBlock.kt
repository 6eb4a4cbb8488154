package vector

/** A ComposeUiNode setter (kotlin Function2) under the name lowered code types it by. */
class SetterBlock(private val block: Function2<Any?, Any?, Unit>) : Function2<Any?, Any?, Unit> by block
