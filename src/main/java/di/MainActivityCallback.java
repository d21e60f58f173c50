package di;

import app.ralrolia.keepsimalive.MainActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatDelegate;

import dagger.hilt.internal.UnsafeCasts;

import overlay.OverlayController;

/**
 * Callback whose behavior is chosen by variant. Variant 0 injects MainActivity, and any other
 * value runs the delegate steps.
 */
public final class MainActivityCallback implements OnContextAvailableListener {
    public final int variant;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
    }

    @Override
    public final void onContextAvailable(Context source) {
        switch (this.variant) {
            // Injects the activity once.
            case 0:
                MainActivity mainActivity = this.activity;
                // The flag turns repeat calls into no-ops, so the overlay controller is assigned
                // at most once per activity.
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    GeneratedActivity generatedActivity = (GeneratedActivity) mainActivity.generatedComponent();
                    ((MainActivity) UnsafeCasts.unsafeCast(mainActivity)).overlayController = (OverlayController) ((ActivityComponentImpl) generatedActivity).applicationModule.overlayProvider.get();
                }
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                AppCompatDelegate delegate = mainActivity2.getDelegate();
                delegate.installViewFactory();
                android.os.Bundle restoredState = mainActivity2.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                // R8 had dropped onCreate's Bundle parameter (unused by AppCompatDelegateImpl);
                // AppCompatActivity passes it the state consumed above.
                delegate.onCreate(restoredState);
                return;
        }
    }
}
