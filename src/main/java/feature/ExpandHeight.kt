package feature

/** expandVertically's default initialHeight: { 0 }. */
object ExpandHeight : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int = 0
}
