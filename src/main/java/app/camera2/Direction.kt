package app.camera2

/**
 * The initial offset of the checkout panel's slide in (slideInVertically): the panel's full
 * height, so it enters from below.
 */
object Direction : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int = fullHeight
}
