package app.keepalive.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.keepalive.compose.CollectKt;
import simscreens.SimDetailComposables;

import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel;

/**
 * Restart lambda of the SIM detail screen (mode 1) or of an option row (mode 0).
 */
public final class SimDetailOrOptionRowContent implements Function2 {
    public final int mode;
    public final Object viewModelOrLabel;
    public final int simIdOrChanged;
    public final Object onBackOrValue;
    public final Object onHistoryOrModifier;
    public final int flags;

    /**
     * Mode 1 (the SIM detail screen): the view model, the SIM id, the back and history callbacks,
     * and flags goes through updateChangedFlags.
     */
    public SimDetailOrOptionRowContent(SimDetailViewModel viewModel, int simId, Function0 onBack, Function0 onHistory, int flags) {
        this.mode = 1;
        this.viewModelOrLabel = viewModel;
        this.simIdOrChanged = simId;
        this.onBackOrValue = onBack;
        this.onHistoryOrModifier = onHistory;
        this.flags = flags;
    }

    /**
     * Mode 0 (an option row) swaps roles: changed is the value sent through updateChangedFlags,
     * while defaults lands in flags and is passed on unchanged.
     */
    public SimDetailOrOptionRowContent(String label, String value, Modifier modifier, int changed, int defaults) {
        this.mode = 0;
        this.viewModelOrLabel = label;
        this.onBackOrValue = value;
        this.onHistoryOrModifier = modifier;
        this.simIdOrChanged = changed;
        this.flags = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The casts below hold only because each constructor fixes mode to match the types it
        // stores in viewModelOrLabel, onBackOrValue and onHistoryOrModifier.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.simIdOrChanged | 1);
                CollectKt.renderOptionRow((String) this.viewModelOrLabel, (String) this.onBackOrValue, (Modifier) this.onHistoryOrModifier, composer, updateChangedFlags, this.flags);
                return Unit.INSTANCE;
            default:
                Composer screenComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int screenChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SimDetailComposables.SimDetailScreen((SimDetailViewModel) this.viewModelOrLabel, this.simIdOrChanged, (Function0) this.onBackOrValue, (Function0) this.onHistoryOrModifier, screenComposer, screenChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
