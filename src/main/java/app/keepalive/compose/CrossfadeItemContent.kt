/*
 * Wraps one state's content so it fades in or out as the shared Transition moves; the runtime
 * calls invoke with its composer, which runs a composable body animating alpha and drawing the
 * content under it.
 */
package app.keepalive.compose

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

/**
 * Crossfade's per-state content, as SettingsUi.AnimatedItems builds it: the content of
 * [stateForContent] fades with the transition.
 */
class CrossfadeItemContent(
    private val transition: Transition<Any?>,
    private val animationSpec: FiniteAnimationSpec<Float>,
    private val stateForContent: Any?,
    private val content: Function3<Any?, Composer, Int, Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The transition and spec are shared by every item, so each item's alpha follows the same
     * animation.
     */
    private val body: @Composable () -> Unit = {
        val alpha by transition.animateFloat(transitionSpec = { animationSpec }, label = "FloatAnimation") {
            // With states A and B and target B, A's alpha animates toward 0 and B's toward 1, so
            // one fades out as the other fades in.
            if (it == stateForContent) 1f else 0f
        }
        Box(Modifier.graphicsLayer { this.alpha = alpha }) { content.invoke(stateForContent, currentComposer, 0) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
