/*
 * Compose content lambda that draws one of five small pieces of UI, chosen by mode: an icon, an
 * icon button, a date-confirm button, a time-confirm button or a SIM title. The date and time
 * branches build their click action as a ViewModelActionRunnable kept in the composer's remembered
 * slot, so one instance is reused across recompositions until an input changes. The SIM title
 * branch reads SimDetailUiState from a MutableState on each composition and formats the title from
 * string resources.
 */
package keepalive.scheduler;


import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TimePickerState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;

import android.content.Context;

import app.ralrolia.keepsimalive.R;
import app.keepalive.SimPhoneStateData;
import app.logs.LabelContent;
import app.keepalive.editor.DialogLambdas;
import app.keepalive.editor.SimDetailUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.keepalive.compose.bridge.IconBridge;
import app.keepalive.compose.bridge.TextBridge;

/**
 * Mode 0 calls Icon (IconBridge.Icon) with first and second, mode 1 a button with context content, mode 2 the date
 * button, mode 3 the time button, and any other value the SIM title. first and second are cast per
 * mode, so callers must pass matching types.
 */
public final class MultiModeComposableLambda implements Function2 {
    /**
     * 0 to 3 select the specific branches; any other value falls through to the SIM title.
     */
    public final int mode;
    /**
     * ImageVector, click lambda, DatePickerState, confirm Function2 or MutableState, by mode.
     */
    public final Object first;
    /**
     * Content description, Context, date callback, TimePickerState or Context, by mode.
     */
    public final Object second;

    /**
     * Stores arguments without checks; a mismatch between mode and argument types surfaces only as
     * a ClassCastException inside invoke().
     */
    public MultiModeComposableLambda(Object first, int mode, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                // The body is emitted unless the low two bits of changedArg equal 2 and getSkipping()
                // returns true, in which case only skipToGroupEnd() runs. Every branch repeats this check.
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Draws the icon in first, described by second.
                    IconBridge.Icon((ImageVector) this.first, (String) this.second, null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Content is a remembered LabelContent built from the Context, so the lambda
                    // wrapper survives recomposition under its fixed key.
                    Function2 backIcon = ComposableLambdaKt.rememberComposableLambda(1902361510, true, new LabelContent((Context) this.second, 1), composer, 54);
                    // first is the click handler; backIcon is the button's content.
                    IconButtonKt.IconButton((Function0) this.first, null, false, null, null, backIcon, composer, 196608, 30);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ComposerImpl groupComposer = (ComposerImpl) composer;
                    // Wraps the remember step so its slot stays at the same place on each
                    // composition.
                    groupComposer.startReplaceGroup(-411905344);
                    DatePickerState pickerState = (DatePickerState) this.first;
                    boolean stateChanged = groupComposer.changed(pickerState);
                    Function1 callback = (Function1) this.second;
                    // The two changed() results are joined with a non-short-circuit OR, so both inputs
                    // are compared on every pass. The runnable is rebuilt when either input
                    // changed or nothing is stored yet.
                    boolean invalid = stateChanged | groupComposer.changed(callback);
                    Object remembered = groupComposer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        // Mode 7 reads the selected date millis and passes them to callback only
                        // when a date is chosen; with nothing selected, a click does nothing.
                        remembered = new ViewModelActionRunnable(pickerState, 7, callback);
                        groupComposer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    // The group is closed before TextButton, so the button itself sits outside it.
                    groupComposer.endReplaceGroup();
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) DialogLambdas.okTextLambda, groupComposer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ComposerImpl groupComposer = (ComposerImpl) composer;
                    groupComposer.startReplaceGroup(-1492839587);
                    // Time branch: first is the confirm callback taking hour and minute, second
                    // the picker state.
                    Function2 onConfirm = (Function2) this.first;
                    boolean lambdaChanged = groupComposer.changed(onConfirm);
                    TimePickerState pickerState = (TimePickerState) this.second;
                    // The picker state is compared with changedInstance() here, not with changed().
                    boolean invalid = lambdaChanged | groupComposer.changedInstance(pickerState);
                    Object remembered = groupComposer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        // Mode 8 reads hour and minute from the picker at click time and calls
                        // onConfirm with both, for example 14 and 30.
                        remembered = new ViewModelActionRunnable(onConfirm, 8, pickerState);
                        groupComposer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    groupComposer.endReplaceGroup();
                    // Uses okButtonLambda as content, where the date branch uses okTextLambda.
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) DialogLambdas.okButtonLambda, groupComposer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                // Same skip test as the other branches, written as nested ifs with an early
                // return.
                int skipBits = ((Number) changedArg).intValue() & 3;
                Unit unit = Unit.INSTANCE;
                if (skipBits == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                State uiState = (MutableState) this.first;
                // Reads data now; multiSimDevice and simMissing are read from the state again
                // below.
                SimPhoneStateData simPhoneStateData = ((SimDetailUiState) uiState.getValue()).data;
                ComposerImpl textComposer = (ComposerImpl) composer;
                textComposer.startReplaceGroup(-1415739350);
                // Title of the SIM; the generic label is shown when no SIM data is present
                Unit shown;
                // shown stays null only when there is no SIM data; that triggers the generic label
                // after endReplaceGroup() closes the group.
                if (simPhoneStateData == null) {
                    shown = null;
                } else {
                    boolean multiSim = ((SimDetailUiState) uiState.getValue()).multiSimDevice;
                    boolean simMissing = ((SimDetailUiState) uiState.getValue()).simMissing;
                    Context context = (Context) this.second;
                    // Throws if the Context in second is null.
                    Intrinsics.checkNotNullParameter(context, "context");
                    String label = simPhoneStateData.displayName;
                    // An empty display name is replaced by the generic SIM string before any title
                    // formatting.
                    if (label.length() == 0) {
                        label = context.getString(R.string.sim_detail_sim);
                        Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                    }
                    // Removed wins over slot. A multi-SIM device with the SIM missing gets the
                    // removed title, a present one gets the slot title with slotIndex, and a
                    // single-SIM device keeps the bare label. For example, an empty name in slot 1
                    // becomes the slot title formatted with the generic SIM string and 1.
                    if (multiSim && simMissing) {
                        label = context.getString(R.string.sim_detail_title_removed, label);
                        Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                    } else if (multiSim) {
                        label = context.getString(R.string.sim_detail_title_slot, label, Integer.valueOf(simPhoneStateData.slotIndex));
                        Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                    }
                    // This Text sits inside the replace group, while the fallback Text below is
                    // emitted after the group closes.
                    TextBridge.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textComposer, 0, 0, 131070);
                    // Marks that the SIM title was drawn, so the fallback is skipped.
                    shown = unit;
                }
                textComposer.endReplaceGroup();
                if (shown == null) {
                    // The fallback uses stringResource through the composer, not the Context in
                    // second.
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.sim_detail_sim, textComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textComposer, 0, 0, 131070);
                }
                // Unit is returned whichever label was drawn.
                return unit;
            }
        }
    }
}
