/*
 * Makes one view dismissable by a horizontal swipe: it follows the finger and fades the view as it
 * moves. On release it either slides the view back, or slides it off and collapses its height
 * before reporting the dismissal. The Callbacks object decides at each touch-down whether tracking
 * starts, hears about touch state and receives the dismissed view. Gesture state (start
 * coordinates, velocity tracker, swiping flag, slop offset) is created on ACTION_DOWN and reset on
 * ACTION_UP or ACTION_CANCEL, so one gesture's events must pass through onTouch in order.
 */
package view.swipe

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Build
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.annotation.RequiresApi

class SwipeDismissTouchListener(private val mView: View, private val mCallbacks: Callbacks) :
    OnTouchListener {
    private val touchSlop: Int
    private val minFlingVelocity: Int
    private val animationDuration: Long
    /**
     * Starts at 1 so onTouch reads the real width on a later touch, once the view has one; a width
     * of 0 or 1 is read again on the next event.
     */
    private var viewWidth = 1
    private var downX = 0f
    private var downY = 0f
    private var swiping = false
    /**
     * touchSlop signed in the drag direction, subtracted from the translation so the view does not
     * jump by the slop distance when swiping starts.
     */
    private var swipeSlop = 0
    private var velocityTracker: VelocityTracker? = null
    /**
     * Last horizontal drag distance, which onTouch adds to each incoming event's location.
     */
    private var translationX = 0f

    interface Callbacks {
        fun canDismiss(): Boolean
        fun onDismiss(view: View)
        fun onTouchStateChanged(view: View, isTouched: Boolean)
    }

    init {
        val vc = ViewConfiguration.get(mView.context)
        touchSlop = vc.scaledTouchSlop
        // Fling threshold for ACTION_UP, set to 16 times the system minimum fling velocity.
        minFlingVelocity = vc.scaledMinimumFlingVelocity * 16
        animationDuration = mView.context.resources.getInteger(
            android.R.integer.config_shortAnimTime
        ).toLong()
    }

    @androidx.annotation.RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    fun performDismiss() {
        val lp: ViewGroup.LayoutParams = mView.layoutParams
        // Height is captured before animating so the end listener can restore it after onDismiss,
        // leaving the view full-size, opaque and untranslated.
        val originalHeight: Int = mView.height
        val animator: ValueAnimator =
            ValueAnimator.ofInt(originalHeight, 1).setDuration(animationDuration)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                mCallbacks.onDismiss(mView)
                mView.alpha = 1f
                mView.translationX = 0f
                lp.height = originalHeight
                mView.layoutParams = lp
            }
        })
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                lp.height = valueAnimator.getAnimatedValue() as Int
                mView.layoutParams = lp
            }
        })
        animator.start()
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB_MR1)
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        motionEvent.offsetLocation(translationX, 0f)
        if (viewWidth < 2) {
            viewWidth = mView.width
        }
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = motionEvent.rawX
                downY = motionEvent.rawY
                // The tracker exists only when canDismiss allowed it. MOVE, UP and CANCEL check it
                // first, so they ignore gestures that started without one.
                if (mCallbacks.canDismiss()) {
                    velocityTracker = VelocityTracker.obtain()
                    velocityTracker!!.addMovement(motionEvent)
                }
                mCallbacks.onTouchStateChanged(view, true)
                // Returning false lets the view still handle the press itself.
                return false
            }

            MotionEvent.ACTION_CANCEL -> {
                mCallbacks.onTouchStateChanged(view, false)
                if (velocityTracker == null) {
                    return false
                }
                // Animates the view back to rest and resets all gesture state, as at the end of
                // ACTION_UP.
                mView.animate()
                    .translationX(0f)
                    .alpha(1f)
                    .setDuration(animationDuration)
                    .setListener(null)
                velocityTracker!!.recycle()
                velocityTracker = null
                translationX = 0f
                downX = 0f
                downY = 0f
                swiping = false
            }

            MotionEvent.ACTION_UP -> {
                mCallbacks.onTouchStateChanged(view, false)
                if (velocityTracker == null) {
                    return false
                }
                val deltaX = motionEvent.rawX - downX
                velocityTracker!!.addMovement(motionEvent)
                // A unit of 1000 gives velocities in pixels per second.
                velocityTracker!!.computeCurrentVelocity(1000)
                val velocityX = velocityTracker!!.xVelocity
                val absVelocityX = Math.abs(velocityX)
                val absVelocityY = Math.abs(velocityTracker!!.yVelocity)
                var dismiss = false
                var dismissRight = false
                // Distance is checked first: with viewWidth 400 and deltaX -250, the drag passed
                // half the width, so the view is dismissed to the left. Otherwise a fast, mostly
                // horizontal fling can still dismiss.
                if (Math.abs(deltaX) > viewWidth / 2 && swiping) {
                    dismiss = true
                    dismissRight = deltaX > 0
                } else if (minFlingVelocity <= absVelocityX
                    && absVelocityY < absVelocityX
                    && swiping
                ) {
                    // dismiss only if flinging in the same direction as dragging
                    dismiss = (velocityX < 0) == (deltaX < 0)
                    // Direction follows the fling velocity, and it is only used when dismiss is
                    // true.
                    dismissRight = velocityTracker!!.getXVelocity() > 0
                }
                // A dismiss slides the view a full width off screen and fades it out, then
                // performDismiss collapses it. A swipe that passes neither test springs back.
                if (dismiss) {
                    // dismiss
                    mView.animate()
                        .translationX(if (dismissRight) viewWidth.toFloat() else -viewWidth.toFloat())
                        .alpha(0f)
                        .setDuration(animationDuration)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                performDismiss()
                            }
                        })
                } else if (swiping) {
                    // cancel
                    mView.animate()
                        .translationX(0f)
                        .alpha(1f)
                        .setDuration(animationDuration)
                        .setListener(null)
                }
                // State is reset on every release, dismissed or not, so the next gesture starts
                // clean.
                velocityTracker!!.recycle()
                velocityTracker = null
                translationX = 0f
                downX = 0f
                downY = 0f
                swiping = false
            }

            MotionEvent.ACTION_MOVE -> {
                if (velocityTracker == null) {
                    return false
                }
                velocityTracker!!.addMovement(motionEvent)
                val deltaX = motionEvent.rawX - downX
                val deltaY = motionEvent.rawY - downY
                // Swiping starts once horizontal travel exceeds touchSlop and vertical travel
                // stays under half of it. With touchSlop 16, deltaX 30 and deltaY 10, it starts
                // because 10 < 15.
                if (Math.abs(deltaX) > touchSlop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    swiping = true
                    swipeSlop = if ((deltaX > 0)) touchSlop else -touchSlop
                    // Stops the parent from intercepting the rest of this gesture while the swipe
                    // runs.
                    mView.parent.requestDisallowInterceptTouchEvent(true)

                    // Cancel the view's current touch sequence
                    val cancelEvent = MotionEvent.obtain(motionEvent)
                    cancelEvent.setAction(
                        MotionEvent.ACTION_CANCEL or (motionEvent.actionIndex shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                    )
                    // Feeding the cancel to the view ends its own handling of this gesture.
                    mView.onTouchEvent(cancelEvent)
                    cancelEvent.recycle()
                }
                if (swiping) {
                    translationX = deltaX
                    mView.translationX = deltaX - swipeSlop
                    // Fades with distance: at viewWidth 400, deltaX 100 gives alpha 0.5, and from
                    // 200 on the view is fully transparent.
                    mView.alpha = Math.max(0f, Math.min(1f, 1f - 2f * Math.abs(deltaX) / viewWidth))
                    // Returning true consumes each move once swiping, so these events are not
                    // handled further.
                    return true
                }
            }

            else -> {
                return false
            }
        }
        // Moves that are not swipes and finished gestures return false, leaving the view's own
        // handling in place.
        return false
    }
}
