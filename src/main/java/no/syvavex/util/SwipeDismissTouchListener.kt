package no.syvavex.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * Lets a cart row be dragged sideways and dismissed by distance or by fling, as SwipeDismissListener
 * does for wish-list rows; it snaps back otherwise and leaves vertical moves alone. A swipe starts
 * only when [callbacks] allow dismissing [token]; once the row has slid out, [callbacks] get
 * onDismiss with the row and its token (the caller removes the row).
 */
class SwipeDismissTouchListener(
    private val view: View,
    private val token: Any,
    private val callbacks: DismissCallbacks,
) : View.OnTouchListener {

    interface DismissCallbacks {
        fun canDismiss(token: Any): Boolean
        fun onDismiss(view: View, token: Any)
    }

    private val touchSlop: Int
    private val minFlingVelocity: Int
    private val maxFlingVelocity: Int
    private val animationDuration: Long
    private var viewWidth = 1 // 1 and not 0, so the divisions stay valid before layout
    private var downRawX = 0f
    private var downRawY = 0f
    private var dragOffset = 0f
    private var isSwiping = false
    private var slopOffset = 0
    private var velocityTracker: VelocityTracker? = null

    init {
        val vc = ViewConfiguration.get(view.context)
        touchSlop = vc.scaledTouchSlop
        // Sixteen times the system minimum, so slow flicks don't count as dismiss flings.
        minFlingVelocity = vc.scaledMinimumFlingVelocity * 16
        maxFlingVelocity = vc.scaledMaximumFlingVelocity
        animationDuration = view.context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        event.offsetLocation(dragOffset, 0f)
        if (viewWidth < 2) {
            viewWidth = view.width
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                // Rows that may not be dismissed get no tracker, so the later events are ignored.
                if (callbacks.canDismiss(token)) {
                    velocityTracker = VelocityTracker.obtain().also { it.addMovement(event) }
                }
            }
            MotionEvent.ACTION_UP -> {
                val tracker = velocityTracker ?: return false
                val deltaX = event.rawX - downRawX
                tracker.addMovement(event)
                tracker.computeCurrentVelocity(1000)
                val velocityX = tracker.xVelocity
                val absVelocityX = abs(velocityX)
                val absVelocityY = abs(tracker.yVelocity)
                var dismiss = false
                var dismissRight = false
                // More than half the width dismisses; so does a fast, mostly horizontal fling in the
                // drag direction.
                if (abs(deltaX) > viewWidth / 2 && isSwiping) {
                    dismiss = true
                    dismissRight = deltaX > 0
                } else if (minFlingVelocity <= absVelocityX && absVelocityX <= maxFlingVelocity &&
                    absVelocityY < absVelocityX && isSwiping) {
                    dismiss = (velocityX < 0) == (deltaX < 0)
                    dismissRight = tracker.xVelocity > 0
                }
                if (dismiss) {
                    // Slides one full width toward the swipe side while fading out, then reports.
                    view.animate()
                        .translationX(if (dismissRight) viewWidth.toFloat() else -viewWidth.toFloat())
                        .alpha(0f)
                        .setDuration(animationDuration)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                callbacks.onDismiss(view, token)
                            }
                        })
                } else if (isSwiping) {
                    view.animate().translationX(0f).alpha(1f).setDuration(animationDuration).setListener(null)
                }
                reset(tracker)
            }
            MotionEvent.ACTION_MOVE -> {
                val tracker = velocityTracker ?: return false
                tracker.addMovement(event)
                val deltaX = event.rawX - downRawX
                val deltaY = event.rawY - downRawY
                if (abs(deltaX) > touchSlop && abs(deltaY) < abs(deltaX) / 2) {
                    isSwiping = true
                    // Taking the slop off keeps the row from jumping by it when the swipe begins.
                    slopOffset = if (deltaX > 0) touchSlop else -touchSlop
                    // Stops the parent list from taking the gesture over as a scroll.
                    view.parent.requestDisallowInterceptTouchEvent(true)
                    // A cancel makes the row drop any pressed or click state.
                    val cancelEvent = MotionEvent.obtain(event)
                    cancelEvent.action = MotionEvent.ACTION_CANCEL or
                        (event.actionIndex shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                    view.onTouchEvent(cancelEvent)
                    cancelEvent.recycle()
                }
                if (isSwiping) {
                    dragOffset = deltaX
                    view.translationX = deltaX - slopOffset
                    // Fully transparent at half the width.
                    view.alpha = (1f - abs(deltaX) * 2f / viewWidth).coerceIn(0f, 1f)
                    return true
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                val tracker = velocityTracker ?: return false
                view.animate().translationX(0f).alpha(1f).setDuration(animationDuration).setListener(null)
                reset(tracker)
            }
        }
        return false
    }

    private fun reset(tracker: VelocityTracker) {
        tracker.recycle()
        velocityTracker = null
        dragOffset = 0f
        downRawX = 0f
        downRawY = 0f
        isSwiping = false
    }
}
