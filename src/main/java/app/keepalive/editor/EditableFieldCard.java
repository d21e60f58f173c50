/*
 * Shows the editable part of a per-SIM schedule editor as a Card's column content: a bold title
 * coloured with the theme's onSurface, then a recipient field and a message field. The phone field
 * shows the stored number without its leading "+", and its edits go to a FieldChangeHandler in
 * mode 0; the message field's edits go to one in mode 1. Both handlers share every schedule state
 * and number draft this card holds. On each edit they update the edited state, report phone and
 * message validity to onValidationChanged, and pass the full set of states to
 * ScheduleFormUi.emitScheduleIfValid. The card reads only phoneState and messageState itself; the
 * other states go through untouched.
 */
package app.keepalive.editor;


import app.ralrolia.keepsimalive.R;
import app.keepalive.components.StateIconContent;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.keepalive.compose.ComposerSteps;
import app.keepalive.compose.bridge.ColorSchemeColors;
import app.keepalive.compose.bridge.KeyboardOptionsBridge;
import app.keepalive.compose.bridge.PaddingBridge;
import app.keepalive.compose.bridge.SizeBridge;
import app.keepalive.compose.bridge.TextBridge;

/**
 * Card holding a recipient-phone field and a message field. Each field's change handler is stored in
 * composition and rebuilt only when its captured inputs change.
 */
public final class EditableFieldCard implements Function3 {
    /**
     * Receives two booleans from both handlers: whether the phone is invalid and whether the
     * message is blank.
     */
    public final Function2 onValidationChanged;
    public final int simId;
    /**
     * The drafts are remember keys compared by identity, so passing a new draft object rebuilds
     * both handlers.
     */
    public final NumberDraft intervalDraft;
    public final NumberDraft monthIntervalDraft;
    public final NumberDraft dayOfMonthDraft;
    public final NumberDraft maxSendsDraft;
    public final Function1 onConfigChanged;
    /**
     * Not called here. It becomes each handler's extra and reaches emitScheduleIfValid as its
     * third argument.
     */
    public final Function2 onFrequencyChanged;
    /**
     * The states are written by the handlers, not by the card. They are not remember keys, so each
     * must stay the same instance while the card is shown, or a handler remembered earlier keeps
     * writing to the old one.
     */
    public final MutableState phoneState;
    public final MutableState messageState;
    public final MutableState enabledState;
    public final MutableIntState hourState;
    public final MutableIntState minuteState;
    public final MutableState repeatModeState;
    public final MutableState selectedMonthsState;
    public final MutableState endModeState;
    public final MutableState endDateState;
    public final MutableIntState sendWindowState;

    public EditableFieldCard(Function2 onValidationChanged, int simId, NumberDraft intervalDraft, NumberDraft monthIntervalDraft, NumberDraft dayOfMonthDraft, NumberDraft maxSendsDraft, Function1 onConfigChanged, Function2 onFrequencyChanged, MutableState phoneState, MutableState messageState, MutableState enabledState, MutableIntState hourState, MutableIntState minuteState, MutableState repeatModeState, MutableState selectedMonthsState, MutableState endModeState, MutableState endDateState, MutableIntState sendWindowState) {
        this.onValidationChanged = onValidationChanged;
        this.simId = simId;
        this.intervalDraft = intervalDraft;
        this.monthIntervalDraft = monthIntervalDraft;
        this.dayOfMonthDraft = dayOfMonthDraft;
        this.maxSendsDraft = maxSendsDraft;
        this.onConfigChanged = onConfigChanged;
        this.onFrequencyChanged = onFrequencyChanged;
        this.phoneState = phoneState;
        this.messageState = messageState;
        this.enabledState = enabledState;
        this.hourState = hourState;
        this.minuteState = minuteState;
        this.repeatModeState = repeatModeState;
        this.selectedMonthsState = selectedMonthsState;
        this.endModeState = endModeState;
        this.endDateState = endDateState;
        this.sendWindowState = sendWindowState;
    }

    /**
     * Compose content lambda for a Card. It builds the column node inline, draws the title and
     * both fields inside it, and closes the node before returning Unit.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope card = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(card, "$this$Card");
        ComposerImpl skippingComposer;
        // Keeps the previous output when the changed flags under mask 0x11 equal 16 and the
        // composer is skipping.
        if ((changed & 0x11) == 16 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // 16 dp, used both as the padding round the column and as the gap under the title.
            float spacing = 16;
            Modifier padding = PaddingBridge.padding(companion, spacing);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, padding);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Pairs with the endNode at the end of this branch; createNode runs on first insertion
            // and useNode on recomposition.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                ComposerSteps.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            composer.apply(materializeModifier, ComposeUiNode.Companion.getSetModifier());
            String title = StringResources_androidKt.stringResource(R.string.schedule_sms, composer, 0);
            CompositionLocal typography = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composerImpl.consume(typography)).getTitleMedium();
            FontWeight fontWeight = FontWeight.Companion.getBold();
            // The colour is read from LocalColorScheme at each composition, so a theme change
            // recolours the title.
            TextBridge.Text(title, null, ColorSchemeColors.onSurface((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65498);
            SpacerKt.Spacer(SizeBridge.height(companion, spacing), composer, 0);
            MutableState phoneState = this.phoneState;
            // The field shows the removePrefix form of the stored phone, and mode 0 prepends "+" again on
            // every edit before storing.
            String phoneText = StringsKt.removePrefix((String) phoneState.getValue(), "+");
            KeyboardOptions keyboardOptions = KeyboardOptionsBridge.KeyboardOptions(null, 4, 0, 123);
            // One full-width modifier shared by both fields.
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // The replace group keeps the remembered phone handler in a fixed slot, separate from
            // the message handler's group below.
            composerImpl.startReplaceGroup(396119330);
            // The non-short-circuit | makes every changed call run and record its current value.
            // changed compares by equality and changedInstance by identity, so a new simId,
            // callback or draft rebuilds the handler.
            boolean phoneHandlerKeysChanged = composerImpl.changed(onValidationChanged) | composerImpl.changed(simId) | composerImpl.changedInstance(intervalDraft) | composerImpl.changedInstance(monthIntervalDraft) | composerImpl.changedInstance(dayOfMonthDraft) | composerImpl.changedInstance(maxSendsDraft) | composerImpl.changed(onConfigChanged) | composerImpl.changed(onFrequencyChanged);
            Object rememberedPhoneHandler = composerImpl.rememberedValue();
            // Composer.Empty marks a slot with nothing remembered yet, which is the case on the
            // first composition.
            Object empty = Composer.Companion.getEmpty();
            MutableState messageState = this.messageState;
            if (phoneHandlerKeysChanged || rememberedPhoneHandler == empty) {
                // Mode 0 needs phoneState as the edited state and messageState as the paired one.
                // Passing them the other way round would store the phone text in the message state.
                FieldChangeHandler handler = new FieldChangeHandler(onValidationChanged, phoneState, messageState, simId, intervalDraft, monthIntervalDraft, dayOfMonthDraft, maxSendsDraft, onConfigChanged, onFrequencyChanged, enabledState, hourState, minuteState, repeatModeState, selectedMonthsState, endModeState, endDateState, sendWindowState, 0);
                composerImpl.updateRememberedValue(handler);
                rememberedPhoneHandler = handler;
            }
            // The cast holds because this slot only ever stores a FieldChangeHandler.
            Function1 onPhoneTextChange = (Function1) rememberedPhoneHandler;
            composerImpl.endReplaceGroup();
            // Example: a stored "+4412" shows as "4412"; typing a 3 gives "44123", which the mode
            // 0 handler stores as "+44123".
            OutlinedTextFieldKt.OutlinedTextField(phoneText, onPhoneTextChange, fillWidth, false, false, null, (Function2) SimDetailLambdas.recipientLabelLambda, null, null, null, (Function2) SimDetailLambdas.plusPrefixLambda, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, null, composer, 1573248, 12779526, 0, 8223672);
            // 12 dp gap between the two fields.
            SpacerKt.Spacer(SizeBridge.height(companion, 12), composer, 0);
            // The message is shown exactly as stored, with no prefix handling.
            String messageText = (String) messageState.getValue();
            composerImpl.startReplaceGroup(396140750);
            // The same key set as the phone handler, recorded again in this group's own slots, so
            // the two handlers are rebuilt together.
            boolean messageHandlerKeysChanged = composerImpl.changed(onValidationChanged) | composerImpl.changed(simId) | composerImpl.changedInstance(intervalDraft) | composerImpl.changedInstance(monthIntervalDraft) | composerImpl.changedInstance(dayOfMonthDraft) | composerImpl.changedInstance(maxSendsDraft) | composerImpl.changed(onConfigChanged) | composerImpl.changed(onFrequencyChanged);
            Object rememberedMessageHandler = composerImpl.rememberedValue();
            if (messageHandlerKeysChanged || rememberedMessageHandler == empty) {
                // The same states in reverse order, with mode 1, so recalculate still receives the
                // phone before the message.
                FieldChangeHandler handler = new FieldChangeHandler(onValidationChanged, messageState, phoneState, simId, intervalDraft, monthIntervalDraft, dayOfMonthDraft, maxSendsDraft, onConfigChanged, onFrequencyChanged, enabledState, hourState, minuteState, repeatModeState, selectedMonthsState, endModeState, endDateState, sendWindowState, 1);
                composerImpl.updateRememberedValue(handler);
                rememberedMessageHandler = handler;
            }
            Function1 onMessageTextChange = (Function1) rememberedMessageHandler;
            composerImpl.endReplaceGroup();
            // The composable passed here is remembered under a fixed key and built from
            // StateIconContent with messageState, so it follows the same message state this field
            // edits.
            OutlinedTextFieldKt.OutlinedTextField(messageText, onMessageTextChange, fillWidth, false, false, null, (Function2) SimDetailLambdas.messageLabelLambda, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1992607482, true, new StateIconContent(1, messageState), composer, 54), null, null, null, false, null, null, null, false, 4, 0, null, null, null, composer, 806879616, 100663296, 0, 8125880);
            // Closes the column node; both fields and the spacers are its children.
            composerImpl.endNode();
        }
        return Unit.INSTANCE;
    }
}
