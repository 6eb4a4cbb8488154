package app.camera2

/**
 * The target offset of the checkout panel's slide out (slideOutVertically): the panel's full
 * height, so it leaves downwards.
 */
object Side : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int = fullHeight
}
