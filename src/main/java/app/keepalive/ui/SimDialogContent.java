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
 * Content for sim dialog.
 */
public final class SimDialogContent implements Function2 {
    public final int mode;
    public final Object sim;
    public final int slot;
    public final Object onAction;
    public final Object extra;
    public final int flags;

    /**
     * Mode 1: sim holds the view model, slot is the slot, and flags goes through
     * updateChangedFlags.
     */
    public SimDialogContent(SimDetailViewModel simDetailViewModel, int i, Function0 action, Function0 action2, int i2) {
        this.mode = 1;
        this.sim = simDetailViewModel;
        this.slot = i;
        this.onAction = action;
        this.extra = action2;
        this.flags = i2;
    }

    /**
     * Mode 0 swaps roles: i lands in slot and is the value sent through updateChangedFlags, while
     * i2 lands in flags and is passed on unchanged.
     */
    public SimDialogContent(String str, String str2, Modifier option, int i, int i2) {
        this.mode = 0;
        this.sim = str;
        this.onAction = str2;
        this.extra = option;
        this.slot = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts below hold only because each constructor fixes mode to match the types it
        // stores in sim, onAction and extra.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.slot | 1);
                CollectKt.renderOptionRow((String) this.sim, (String) this.onAction, (Modifier) this.extra, composer, updateChangedFlags, this.flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SimDetailComposables.SimDetailScreen((SimDetailViewModel) this.sim, this.slot, (Function0) this.onAction, (Function0) this.extra, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
