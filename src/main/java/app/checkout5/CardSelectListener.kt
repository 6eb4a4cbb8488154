package app.checkout5

/**
 * The card selection screen as its card rows see it: they hand the picked card back through it.
 */
interface CardSelectListener
