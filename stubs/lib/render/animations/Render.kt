// Stands in for the Render animation library (not served): Slide and Fade build an AnimatorSet for a
// view, and Render runs it for the duration set.
package render.animations

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View

class Render(context: Context) {
    private var animation: AnimatorSet? = null
    private var duration = 1000L

    fun setDuration(duration: Long) {
        this.duration = duration
    }

    fun setAnimation(animation: AnimatorSet) {
        this.animation = animation
    }

    fun start() {
        animation?.setDuration(duration)?.start()
    }
}

class Slide {
    // Rises from the bottom of the window into place, becoming opaque.
    fun InUp(view: View) = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.rootView.height.toFloat(), 0f),
            ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)
        )
    }
}

class Fade {
    // Fades out while moving up by a quarter of its height.
    fun OutUp(view: View) = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f),
            ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -view.height / 4f)
        )
    }
}
