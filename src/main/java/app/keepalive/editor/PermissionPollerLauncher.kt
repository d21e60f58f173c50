/*
 * Polls the READ_PHONE_STATE grant every five seconds while the lifecycle owner is at least
 * STARTED. With the grant, it starts a refresh of this subscription's state. Without it, it swaps
 * loaded data for a permission error, or only logs a warning while the edit form is open.
 */
package app.keepalive.editor

import android.Manifest
import android.content.pm.PackageManager
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.ralrolia.keepsimalive.R
import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel
import app.keepalive.LogBuffer
import app.keepalive.SimUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Watches the READ_PHONE_STATE grant in the background and re-reads the SIM's state from the system
 * whenever that is still possible.
 */
class PermissionPollerLauncher(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: SimDetailViewModel,
    private val subscriptionId: Int,
    private val formVisible: MutableState<Boolean>
) {
    /**
     * Suspends until the lifecycle is destroyed, so the caller must run it in its own coroutine.
     */
    suspend fun launch() {
        // The block is cancelled on STOP and restarted on START, which is the only way the endless
        // loop ends.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            while (true) {
                val formOpen = formVisible.value
                val context = viewModel.appContext
                val permissionGranted = ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED
                if (!permissionGranted) {
                    val stateFlow = viewModel.stateFlow
                    // Acts only once data is loaded; with null data the state is left untouched.
                    if (stateFlow.value.data != null) {
                        if (formOpen) {
                            // While editing, the current state is left as it is
                            val message =
                                "READ_PHONE_STATE missing while editing, keeping the current state, subscriptionId=$subscriptionId"
                            LogBuffer.append("W", "SimDetailVM", message)
                            try {
                                Log.w(" keepalive " + "SimDetailVM", message, null)
                            } catch (e: Exception) {
                            }
                        } else {
                            // Replacing the whole state drops the data, so later passes see null
                            // data and skip rewriting the error.
                            stateFlow.value = SimDetailUiState(
                                isLoading = false,
                                error = SimUtils.getFormattedString(
                                    context,
                                    R.string.permission_required_reselect_sim
                                )
                            )
                        }
                    }
                } else {
                    // Runs in the view model's scope, so a refresh can outlive a stop, and every
                    // granted pass starts another one even if the last has not finished.
                    viewModel.viewModelScope.launch {
                        refreshSimStateAction(
                            viewModel,
                            subscriptionId
                        )
                    }
                }
                delay(5000)
            }
        }
    }
}
