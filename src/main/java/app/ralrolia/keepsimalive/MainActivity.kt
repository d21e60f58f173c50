/*
 * Hosts the Compose UI under a theme whose mode follows a flow, and ties Hilt's saved-state holder
 * to the activity's lifespan: it is fetched in onCreate and cleared in onDestroy.
 */
package app.ralrolia.keepsimalive

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import app.ralrolia.keepsimalive.ui.theme.KeepSimAliveTheme
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import di.ComposeConstants
import di.MainActivityCallback
import overlay.ThemeModeHolder

/**
 * The app's one activity. MainActivityCallback (variant 0) injects it once its context is
 * available; AppCompatActivity registers its own delegate listener (variant 1 is that library
 * code). View models come from Hilt's factories, the content is the theme around the root.
 */
class MainActivity : AppCompatActivity(), GeneratedComponentManagerHolder {
    @JvmField
    var injected = false

    /**
     * Set by the injection listener; reading it before injection throws.
     */
    lateinit var themeModeHolder: ThemeModeHolder

    private val componentManager by lazy { ActivityComponentManager(this) }
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    init {
        addOnContextAvailableListener(MainActivityCallback(this, 0))
    }

    override fun componentManager(): GeneratedComponentManager<*> = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Otherwise savedStateHandleHolder stays null and onDestroy clears nothing.
        if (application is GeneratedComponentManager<*>) {
            savedStateHandleHolder = componentManager.savedStateHandleHolder.also {
                // An invalid holder gets the activity's default creation extras, so view models
                // built later can read them.
                if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras)
            }
        }
        // Read only after super.onCreate, which fires the context-available listener added in init
        // and so injects themeModeHolder first.
        val modeState = themeModeHolder.modeState
        setContent {
            // Each emission of the mode flow recomposes the theme with the new mode.
            val mode by modeState.collectAsState()
            KeepSimAliveTheme(mode) { ComposeConstants.surfaceContent.invoke(currentComposer, 0) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }

    /**
     * Hilt's factory wraps the default one, which still serves the view models Hilt does not
     * provide.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
