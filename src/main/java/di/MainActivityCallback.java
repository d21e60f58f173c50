package di;

import app.ralrolia.keepsimalive.MainActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatDelegate;

import dagger.hilt.internal.UnsafeCasts;

import overlay.ThemeModeHolder;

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
                // The flag turns repeat calls into no-ops, so the theme holder is assigned
                // at most once per activity.
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    GeneratedActivity generatedActivity = (GeneratedActivity) mainActivity.generatedComponent();
                    ((MainActivity) UnsafeCasts.unsafeCast(mainActivity)).themeModeHolder = (ThemeModeHolder) ((ActivityComponentImpl) generatedActivity).applicationModule.themeModeHolderProvider.get();
                }
                return;
            default:
                AppCompatDelegate delegate = this.activity.getDelegate();
                delegate.installViewFactory();
                android.os.Bundle restoredState = this.activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                // The delegate's onCreate gets the state consumed above, as AppCompatActivity
                // passes it (AppCompatDelegateImpl does not read the Bundle).
                delegate.onCreate(restoredState);
                return;
        }
    }
}
