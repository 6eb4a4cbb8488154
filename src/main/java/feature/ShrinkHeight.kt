package feature

/** shrinkVertically's default targetHeight: { 0 }. */
object ShrinkHeight : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int = 0
}
