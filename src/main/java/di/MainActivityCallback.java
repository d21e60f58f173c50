package di;

import app.ralrolia.keepsimalive.MainActivity;

import dagger.hilt.internal.UnsafeCasts;

import overlay.OverlayController;

/**
 * Callback whose behavior is chosen by variant. Variant 0 injects MainActivity, and any other
 * value runs the delegate steps.
 */
public final class MainActivityCallback implements d.b_2 {
    public final int variant;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
    }

    @Override
    public final void a(b.m_2 source) {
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
                i.l_2 delegate = mainActivity2.k();
                delegate.d();
                ((J1.e_2) mainActivity2.g.d).c("androidx:appcompat");
                delegate.f();
                return;
        }
    }
}
