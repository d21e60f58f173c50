/*
 * Renders and edits one SIM's repeat schedule as a composable card, reading the shared Compose
 * state holders and number drafts passed into the constructor. On each pass invoke emits one
 * padded column. It holds a start-time field under a clickable overlay, and segmented tabs that
 * switch between an interval field, a month-interval field, or a month picker plus a day-of-month
 * field. Below those come an end-condition picker and a send-window row with minus and plus
 * buttons above a stepped slider. Taps and selections go to handler objects cached in the
 * composition. Most of these are rebuilt whenever simId, any draft or either callback changes, so
 * they capture the current ones. The caller owns every holder and draft; invoke reads them and
 * passes them on.
 */
package app.keepalive.editor;


import android.content.Context;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Set;

import app.ralrolia.keepsimalive.R;
import app.keepalive.dao.EndMode;
import app.keepalive.dao.RepeatMode;
import app.keepalive.ui.StateSetterCallback;
import app.keepalive.forms.FormCallbacks;
import app.keepalive.history.StateSetter;
import app.keepalive.DateFormats;
import app.keepalive.SimUtils;
import app.keepalive.components.FormControls;
import app.keepalive.components.OptionPickers;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.RemoveKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import app.keepalive.compose.ComposerSteps;
import app.keepalive.compose.bridge.ClickableBridge;
import app.keepalive.compose.bridge.ColorSchemeColors;
import app.keepalive.compose.bridge.PaddingBridge;
import app.keepalive.compose.bridge.SizeBridge;
import app.keepalive.compose.bridge.TextBridge;

/**
 * Card content for the repeat settings: the start time, the repeat mode with
 * its per-mode fields, the end condition and the random window after
 * sends.
 */
public final class RepeatSettingsCard implements Function3 {
        /**
         * Identifies the SIM being edited; it is one of the keys checked with changed() before
         * every keyed handler below, so a new id rebuilds all of them on the next pass.
         */
        public final int simId;
        /**
         * Day count shown only in EVERY_N_DAYS mode; its int value also chooses the plural form of
         * the day suffix. Keys compare it with changedInstance, so passing a different draft
         * object rebuilds the cached handlers.
         */
        public final NumberDraft intervalDraft;
        /**
         * Month count shown only in MONTHLY mode, with the same plural-suffix rule as the day
         * count.
         */
        public final NumberDraft monthIntervalDraft;
        /**
         * Day of the month, shown in every repeat mode except EVERY_N_DAYS; values from 29 to 31
         * add a note below the field.
         */
        public final NumberDraft dayOfMonthDraft;
        /**
         * Send count for the AFTER_N_SENDS end mode; its value is read on every pass but only
         * enters the summary in the ordinal-1 end branch.
         */
        public final NumberDraft maxSendsDraft;
        /**
         * Passed unchanged into each keyed handler; because it is a key, handing in a new function
         * instance rebuilds those handlers.
         */
        public final Function1 onConfigChanged;
        /**
         * Passed and keyed the same way as onConfigChanged.
         */
        public final Function2 onFrequencyChanged;
        /**
         * Used for string and plural lookups done outside composition and for time and date
         * formatting.
         */
        public final Context context;
        /**
         * Compared against the SimUtils.INTERVAL_MINUTES entries. A value of zero or less hides
         * the slider and shows the schedule_window_none caption instead. LongerWindowAction also
         * captures it.
         */
        public final int maxSendWindow;
        /**
         * Null omits the footnote; any other value is shown last, in the theme's error color.
         */
        public final String footnote;
        /**
         * Hour of the start time, formatted together with minuteState for the read-only field and
         * handed to the handlers.
         */
        public final MutableIntState hourState;
        public final MutableIntState minuteState;
        /**
         * invoke never reads this holder; it only goes to the overlay's cached
         * StateSetterCallback.
         */
        public final MutableState timePickerVisible;
        /**
         * Holds a RepeatMode that picks both the selected tab and which per-mode fields appear.
         */
        public final MutableState repeatModeState;
        /**
         * Like phoneState and messageState, never read by invoke itself; it is only passed through
         * to the handlers.
         */
        public final MutableState enabledState;
        public final MutableState phoneState;
        public final MutableState messageState;
        /**
         * Holds a Set of selected months; an empty set adds a caption below the month picker.
         */
        public final MutableState selectedMonthsState;
        /**
         * Holds an EndMode that picks the end summary, the missing-date warning and whether the
         * sends field appears.
         */
        public final MutableState endModeState;
        /**
         * Holds a LocalDate or null; null while the end mode is ON_DATE raises the warning on the
         * end picker.
         */
        public final MutableState endDateState;
        /**
         * Current send window in minutes; it drives the window label and the slider position.
         */
        public final MutableIntState sendWindowState;
        /**
         * Only handed to OnDateSelector; invoke never reads it.
         */
        public final MutableState datePickerVisible;
        /**
         * Holds the Boolean open flag of the end-mode menu; the cached StateSetter writes it.
         */
        public final MutableState endMenuExpanded;

        /**
         * Stores each argument by plain assignment with no checks, so the card reads and writes
         * the caller's own state holders.
         */
        public RepeatSettingsCard(int simId, NumberDraft intervalDraft, NumberDraft monthIntervalDraft,
                                  NumberDraft dayOfMonthDraft, NumberDraft maxSendsDraft, Function1 onConfigChanged,
                                  Function2 onFrequencyChanged, Context context, int maxSendWindow, String footnote,
                                  MutableIntState hourState, MutableIntState minuteState, MutableState timePickerVisible,
                                  MutableState repeatModeState, MutableState enabledState, MutableState phoneState,
                                  MutableState messageState, MutableState selectedMonthsState, MutableState endModeState,
                                  MutableState endDateState, MutableIntState sendWindowState, MutableState datePickerVisible,
                                  MutableState endMenuExpanded) {
                this.simId = simId;
                this.intervalDraft = intervalDraft;
                this.monthIntervalDraft = monthIntervalDraft;
                this.dayOfMonthDraft = dayOfMonthDraft;
                this.maxSendsDraft = maxSendsDraft;
                this.onConfigChanged = onConfigChanged;
                this.onFrequencyChanged = onFrequencyChanged;
                this.context = context;
                this.maxSendWindow = maxSendWindow;
                this.footnote = footnote;
                this.hourState = hourState;
                this.minuteState = minuteState;
                this.timePickerVisible = timePickerVisible;
                this.repeatModeState = repeatModeState;
                this.enabledState = enabledState;
                this.phoneState = phoneState;
                this.messageState = messageState;
                this.selectedMonthsState = selectedMonthsState;
                this.endModeState = endModeState;
                this.endDateState = endDateState;
                this.sendWindowState = sendWindowState;
                this.datePickerVisible = datePickerVisible;
                this.endMenuExpanded = endMenuExpanded;
        }

        /**
         * Emits the card as one column: title, start time, repeat mode with its fields, end
         * condition, send window, then the optional footnote.
         */
        @Override
        public final Object invoke(Object scope, Object composerArg, Object changedArg) {
                // changedArg packs change flags; they are used only by the skip test below.
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // When bit 16 of changedArg is set and bit 0 is clear, and getSkipping() is true, only skipToGroupEnd() runs
                // and none of the card is emitted. Any other combination runs the full body. Both
                // paths return Unit.INSTANCE.
                if ((changed & 17) == 16) {
                        ComposerImpl skipComposer = (ComposerImpl) composer;
                        if (skipComposer.getSkipping()) {
                                skipComposer.skipToGroupEnd();
                                return Unit.INSTANCE;
                        }
                }

                // Empty base modifier used to start the padding, size and spacer chains below.
                Modifier.Companion companion = Modifier.Companion;
                // The 16 dp value pads the card and separates the sections; mediumDp (8) and
                // smallDp (4) below are the narrower gaps.
                float largeDp = 16;
                Modifier paddedModifier = PaddingBridge.padding(companion, largeDp);
                // Stacks children from the top, aligned to the start edge.
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The key hash and locals are read before the node opens, so they describe this
                // position in the composition.
                int columnKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                // Resolves any composed modifiers in the padding chain against this composer
                // before the node receives it.
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                ComposeUiNode.Companion.getClass();
                // One factory serves every layout node the card opens.
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Opens the outer column: createNode(nodeFactory) when getInserting() is set, otherwise useNode(). The same steps,
                // with the same four setters in the same order, repeat for each nested box and row
                // below. setKeyHash runs only when getInserting() is set or the stored value differs from the key
                // hash.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                } else {
                        composerImpl.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                // The measure policy decides how the node lays out its children; it is applied
                // only after createNode or useNode has made the node current.
                composer.apply(measurePolicy, setMeasurePolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                composer.apply(columnLocals, setLocals);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                ComposerImpl keyComposer = (ComposerImpl) composer;
                if (keyComposer.getInserting() || !Intrinsics.areEqual(keyComposer.rememberedValue(), columnKeyHash)) {
                        ComposerSteps.setCompositeKeyHash(columnKeyHash, keyComposer, columnKeyHash, setKeyHash);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                composer.apply(columnModifier, setModifier);
                // Title resolved inside composition, so it follows configuration changes.
                String titleStr = StringResources_androidKt.stringResource(R.string.schedule_title, composer, 0);
                TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium();
                FontWeight fontWeight = FontWeight.Companion.getBold();
                TextBridge.Text(titleStr, null, ColorSchemeColors.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, textStyle, composer, 196608, 0, 65498);
                SpacerKt.Spacer(SizeBridge.height(companion, largeDp), composer, 0);

                // Full-width modifier shared by the time box, the time field and the window row.
                Modifier fillField = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);

                // Start time: read-only field with a clickable overlay that opens the time picker
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int boxKeyHash = keyComposer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillField);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                } else {
                        composerImpl.useNode();
                }
                composer.apply(boxPolicy, setMeasurePolicy);
                composer.apply(boxLocals, setLocals);
                if (keyComposer.getInserting() || !Intrinsics.areEqual(keyComposer.rememberedValue(), boxKeyHash)) {
                        ComposerSteps.setCompositeKeyHash(boxKeyHash, keyComposer, boxKeyHash, setKeyHash);
                }
                composer.apply(boxModifier, setModifier);
                // Supplies matchParentSize for the overlay below.
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                DateTimeFormatter formatter = DateFormats.formatter;
                MutableIntState hourState = this.hourState;
                int hour = hourState.getIntValue();
                MutableIntState minuteState = this.minuteState;
                int minute = minuteState.getIntValue();
                Context context = this.context;
                // Recomputed from the two holders on every pass, so a time written by the picker
                // shows on the next recomposition.
                String timeText = DateFormats.formatTime(context, hour, minute);
                // Each startReplaceGroup(...) call below is closed by endReplaceGroup() before the next sibling; keep every
                // pair intact when moving code.
                composerImpl.startReplaceGroup(-2000948045);
                Object rememberedTimeTextChange = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // When rememberedValue() returns the empty marker, the value is built and stored with updateRememberedValue; later
                // passes read the stored one back. No keys are checked, so FormCallbacks(2) is
                // never rebuilt.
                if (rememberedTimeTextChange == empty) {
                        rememberedTimeTextChange = new FormCallbacks(2);
                        composerImpl.updateRememberedValue(rememberedTimeTextChange);
                }
                Function1 onTimeTextChange = (Function1) rememberedTimeTextChange;
                composerImpl.endReplaceGroup();
                // Passes enabled false and readOnly true, so the field takes no input of its own
                // and the overlay handles taps. timeLabelLambda fills the label slot and
                // scheduleIconLambda the trailing icon slot.
                OutlinedTextFieldKt.OutlinedTextField(timeText, onTimeTextChange, fillField, false, true, null, (Function2) SimDetailLambdas.timeLabelLambda, null, null,
                        (Function2) SimDetailLambdas.scheduleIconLambda, null, null, null, false, null, null, null, false, 0, 0, null,
                        null, null, composer, 806904240, 0, 0, 8388008);
                // Emitted after the field inside the same box, so it lies on top of the field and
                // its click runs the cached StateSetterCallback.
                Modifier overlayModifier = boxScope.matchParentSize(Modifier.Companion);
                composerImpl.startReplaceGroup(-2000927478);
                Object rememberedClick = composerImpl.rememberedValue();
                if (rememberedClick == empty) {
                        // Cached with no keys, the same way as the field callback above.
                        rememberedClick = new StateSetterCallback(9, timePickerVisible);
                        composerImpl.updateRememberedValue(rememberedClick);
                }
                Function0 onTimeClick = (Function0) rememberedClick;
                composerImpl.endReplaceGroup();
                // The overlay box has no content; it exists only to take the click over the
                // disabled field.
                BoxKt.Box(ClickableBridge.clickable(overlayModifier, false, null, onTimeClick, 7), composer, 0);
                // Closes the time box; the emits that follow belong to the column again.
                composerImpl.endNode();

                // Repeat mode
                SpacerKt.Spacer(SizeBridge.height(companion, largeDp), composer, 0);
                String repeatTitle = StringResources_androidKt.stringResource(R.string.schedule_repeat, composer, 0);
                TextStyle repeatTitleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelMedium();
                long sectionColor = ColorSchemeColors.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                // Stays null unless showEndWarning holds; the end picker receives it either way.
                String endWarning = null;
                TextBridge.Text(repeatTitle, null, sectionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        repeatTitleStyle, composer, 0, 0, 65530);
                float smallDp = 4;
                SpacerKt.Spacer(SizeBridge.height(companion, smallDp), composer, 0);
                MutableState repeatModeState = this.repeatModeState;
                int ordinal = ((RepeatMode) repeatModeState.getValue()).ordinal();
                // Options are listed in reverse order of the enum
                int selectedIndex;
                // Example: ordinal 0 maps to index 2, the last label in options, and ordinal 2
                // maps to index 0. Any ordinal above 2 throws NoWhenBranchMatchedException.
                if (ordinal != 0) {
                        if (ordinal != 1) {
                                if (ordinal != 2) {
                                        throw new NoWhenBranchMatchedException();
                                }
                                selectedIndex = 0;
                        } else {
                                selectedIndex = 1;
                        }
                } else {
                        selectedIndex = 2;
                }
                // Labels are given in tab order, so their positions match the selectedIndex
                // mapping above.
                List options = CollectionsKt.listOf(new String[]{StringResources_androidKt.stringResource(R.string.schedule_selected_months, composer, 0),
                        StringResources_androidKt.stringResource(R.string.schedule_monthly, composer, 0), StringResources_androidKt.stringResource(R.string.schedule_every_n_days, composer, 0)});
                composerImpl.startReplaceGroup(396244676);
                // These locals serve both the key checks and the handler constructors that follow.
                int simId = this.simId;
                NumberDraft intervalDraft = this.intervalDraft;
                NumberDraft monthIntervalDraft = this.monthIntervalDraft;
                NumberDraft dayOfMonthDraft = this.dayOfMonthDraft;
                NumberDraft maxSendsDraft = this.maxSendsDraft;
                Function1 onConfigChanged = this.onConfigChanged;
                Function2 onFrequencyChanged = this.onFrequencyChanged;
                // Joined with | rather than ||, so every changed call runs and stores its argument
                // on each pass; short-circuiting would skip some of those stores.
                boolean modeKeysChanged = composerImpl.changed(simId) | composerImpl.changedInstance(intervalDraft)
                                       | composerImpl.changedInstance(monthIntervalDraft) | composerImpl.changedInstance(dayOfMonthDraft)
                                       | composerImpl.changedInstance(maxSendsDraft) | composerImpl.changed(onConfigChanged)
                                       | composerImpl.changed(onFrequencyChanged);
                // Read only after the key checks, which come first in this group.
                Object rememberedModeSelect = composerImpl.rememberedValue();
                MutableState enabledState = this.enabledState;
                MutableState phoneState = this.phoneState;
                MutableState messageState = this.messageState;
                MutableState selectedMonthsState = this.selectedMonthsState;
                MutableState endModeState = this.endModeState;
                MutableState endDateState = this.endDateState;
                MutableIntState sendWindowState = this.sendWindowState;
                // Rebuilds on the first pass or whenever any key differs from the previous pass.
                if (modeKeysChanged || rememberedModeSelect == empty) {
                        // Captures the keys together with every state holder and draft of the
                        // card.
                        rememberedModeSelect = new ScheduleChoiceHandler(simId, 1, onConfigChanged, onFrequencyChanged, repeatModeState,
                                enabledState, phoneState, messageState, selectedMonthsState, endModeState,
                                endDateState, hourState, minuteState, sendWindowState, intervalDraft,
                                monthIntervalDraft, dayOfMonthDraft, maxSendsDraft);
                        composerImpl.updateRememberedValue(rememberedModeSelect);
                }
                Function1 onModeSelected = (Function1) rememberedModeSelect;
                composerImpl.endReplaceGroup();
                // Receives the tab index, the labels and the cached handler it calls when a tab is
                // chosen.
                ScheduleFormUi.renderSegmentedTabs(selectedIndex, options, onModeSelected, composer, 0);
                float mediumDp = 8;
                SpacerKt.Spacer(SizeBridge.height(companion, mediumDp), composer, 0);
                // Three-way split by repeat mode. Each branch opens its own replace group, so
                // switching modes drops the previous branch's slots.
                if (repeatModeState.getValue() == RepeatMode.EVERY_N_DAYS) {
                        composerImpl.startReplaceGroup(-600724706);
                        String everyLabel = StringResources_androidKt.stringResource(R.string.schedule_every, composer, 0);
                        String everySuffix;
                        // A blank draft gets no suffix. Otherwise the plural form follows the
                        // draft's number, e.g. quantity 1 and quantity 3 can pick different forms.
                        if (intervalDraft.isBlank()) {
                                everySuffix = null;
                        } else {
                                everySuffix = context.getResources().getQuantityString(R.plurals.schedule_days,
                                        intervalDraft.value.getIntValue());
                        }
                        // The day suffix appears beside the number; the null argument is an unused
                        // option of the field.
                        ScheduleFormUi.renderLabeledField(everyLabel, intervalDraft, everySuffix, null, composer, 0, 8);
                        composerImpl.endReplaceGroup();
                } else {
                        composerImpl.startReplaceGroup(-600063631);
                        if (repeatModeState.getValue() == RepeatMode.MONTHLY) {
                                composerImpl.startReplaceGroup(-599811074);
                                // Same pattern as the day interval, with the month plural and
                                // monthIntervalDraft.
                                ScheduleFormUi.renderLabeledField(StringResources_androidKt.stringResource(R.string.schedule_every, composer, 0), monthIntervalDraft,
                                        monthIntervalDraft.isBlank() ? null : context.getResources()
                                                .getQuantityString(R.plurals.schedule_months, monthIntervalDraft.value.getIntValue()),
                                        null, composer, 0, 8);
                                composerImpl.endReplaceGroup();
                        } else {
                                composerImpl.startReplaceGroup(-599141846);
                                // Snapshot of the selected months handed to the picker for this
                                // pass.
                                Set selectedMonths = (Set) selectedMonthsState.getValue();
                                composerImpl.startReplaceGroup(396318409);
                                // Same seven keys as the mode handler, checked again inside this
                                // group.
                                boolean monthToggleKeysChanged = composerImpl.changed(simId) | composerImpl.changedInstance(intervalDraft)
                                                      | composerImpl.changedInstance(monthIntervalDraft)
                                                      | composerImpl.changedInstance(dayOfMonthDraft)
                                                      | composerImpl.changedInstance(maxSendsDraft)
                                                      | composerImpl.changed(onConfigChanged) | composerImpl.changed(onFrequencyChanged);
                                Object rememberedMonthToggle = composerImpl.rememberedValue();
                                if (monthToggleKeysChanged || rememberedMonthToggle == empty) {
                                        // Same class as the mode callback, built with 2 and with
                                        // the states kept in matching argument
                                        // positions.
                                        rememberedMonthToggle = new ScheduleChoiceHandler(simId, 2, onConfigChanged, onFrequencyChanged,
                                                repeatModeState, enabledState, phoneState, messageState,
                                                selectedMonthsState, endModeState, endDateState, hourState, minuteState,
                                                sendWindowState, intervalDraft, monthIntervalDraft, dayOfMonthDraft,
                                                maxSendsDraft);
                                        composerImpl.updateRememberedValue(rememberedMonthToggle);
                                }
                                Function1 onMonthToggled = (Function1) rememberedMonthToggle;
                                composerImpl.endReplaceGroup();
                                // The picker shows the snapshot and reports each toggle to the
                                // cached handler.
                                ScheduleFormUi.renderMonthPicker(selectedMonths, onMonthToggled, composer, 0);
                                // Reads the holder again rather than selectedMonths; both come from
                                // the same state in this pass. An empty set adds a caption below
                                // the picker.
                                if (((Set) selectedMonthsState.getValue()).isEmpty()) {
                                        SpacerKt.Spacer(SizeBridge.height(companion, smallDp), composer, 0);
                                        String noMonthsText = StringResources_androidKt.stringResource(R.string.schedule_no_months, composer, 0);
                                        TextStyle captionStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelSmall();
                                        TextBridge.Text(noMonthsText, null, ColorSchemeColors.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, null, 0L, null,
                                                null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
                                }
                                composerImpl.endReplaceGroup();
                        }
                        // This block sits outside the MONTHLY/SELECTED_MONTHS split, so the day-of-month
                        // field and its note appear in every mode except EVERY_N_DAYS.
                        SpacerKt.Spacer(SizeBridge.height(companion, mediumDp), composer, 0);
                        // No suffix here; the number stands alone.
                        ScheduleFormUi.renderLabeledField(StringResources_androidKt.stringResource(R.string.schedule_day_of_month, composer, 0), dayOfMonthDraft, null, null,
                                composer, 384, 8);
                        // Reading the draft's state during composition means that typing a new day
                        // recomposes this block and updates the note.
                        MutableIntState dayOfMonth = dayOfMonthDraft.value;
                        int day = dayOfMonth.getIntValue();
                        // Days 29 to 31 do not exist in every month
                        if (29 <= day && day < 32) {
                                SpacerKt.Spacer(SizeBridge.height(companion, smallDp), composer, 0);
                                // The note embeds the day itself, e.g. 30 for a draft holding 30.
                                String dayNote = StringResources_androidKt.stringResource(R.string.schedule_day_of_month_note, new Object[]{dayOfMonth.getIntValue()}, composer, 0);
                                TextStyle captionStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelSmall();
                                TextBridge.Text(dayNote, null, ColorSchemeColors.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 0,
                                        false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
                        }
                        // Closes the replace group opened for the non-EVERY_N_DAYS branch.
                        composerImpl.endReplaceGroup();
                }

                // End mode
                SpacerKt.Spacer(SizeBridge.height(companion, largeDp), composer, 0);
                // All three values are read on every pass, whichever end mode is chosen.
                EndMode endType = (EndMode) endModeState.getValue();
                int sendCount = maxSendsDraft.value.getIntValue();
                LocalDate endDate = (LocalDate) endDateState.getValue();
                int endOrdinal = endType.ordinal();
                String endSummary;
                // Ordinal 0 gives the schedule_never text, and ordinal 1 a plural using the send
                // count. Ordinal 2 gives the formatted end date, or the on-date label when no date
                // is set. Example: ordinal 1 with count 5 calls getQuantityString with 5 both as
                // the quantity and as the format argument.
                if (endOrdinal != 0) {
                        if (endOrdinal != 1) {
                                if (endOrdinal != 2) {
                                        throw new NoWhenBranchMatchedException();
                                }
                                if (endDate != null) {
                                        // A null result from formatDate falls back to the plain
                                        // on-date label, so the summary is never null.
                                        endSummary = DateFormats.formatDate(context, endDate);
                                        if (endSummary == null) {
                                                endSummary = context.getString(R.string.schedule_end_on_date);
                                        }
                                } else {
                                        endSummary = context.getString(R.string.schedule_end_on_date);
                                }
                        } else {
                                endSummary = context.getResources().getQuantityString(R.plurals.schedule_end_after_n, sendCount,
                                        Integer.valueOf(sendCount));
                        }
                } else {
                        endSummary = context.getString(R.string.schedule_never);
                }

                // True only for ON_DATE with no date chosen; it controls both the warning text and
                // the picker's warning flag.
                boolean showEndWarning = endModeState.getValue() == EndMode.ON_DATE
                                         && endDateState.getValue() == null;
                String endTypeLabel = StringResources_androidKt.stringResource(R.string.schedule_end, composer, 0);
                String neverLabel = StringResources_androidKt.stringResource(R.string.schedule_never, composer, 0);
                // Each chip handler below uses the same seven keys in its own replace group.
                composerImpl.startReplaceGroup(396385575);
                boolean neverKeysChanged = composerImpl.changed(simId) | composerImpl.changedInstance(intervalDraft)
                                          | composerImpl.changedInstance(monthIntervalDraft) | composerImpl.changedInstance(dayOfMonthDraft)
                                          | composerImpl.changedInstance(maxSendsDraft) | composerImpl.changed(onConfigChanged)
                                          | composerImpl.changed(onFrequencyChanged);
                Object rememberedNever = composerImpl.rememberedValue();
                if (neverKeysChanged || rememberedNever == empty) {
                        // The mode value 0 here and 1 in the next chip match each chip's position
                        // in chipArray.
                        rememberedNever = new EndModeSelector(simId, 0, onConfigChanged, onFrequencyChanged, endModeState,
                                enabledState, phoneState, messageState, repeatModeState, selectedMonthsState,
                                endDateState, hourState, minuteState, sendWindowState, intervalDraft,
                                monthIntervalDraft, dayOfMonthDraft, maxSendsDraft);
                        composerImpl.updateRememberedValue(rememberedNever);
                }
                Function0 neverAction = (Function0) rememberedNever;
                composerImpl.endReplaceGroup();
                // Pairs each chip label with the action its chip runs.
                Pair neverChip = new Pair(neverLabel, neverAction);
                String afterSendsLabel = StringResources_androidKt.stringResource(R.string.schedule_end_after_sends, composer, 0);
                composerImpl.startReplaceGroup(396392143);
                boolean afterSendsChanged = composerImpl.changed(simId) | composerImpl.changedInstance(intervalDraft)
                                            | composerImpl.changedInstance(monthIntervalDraft) | composerImpl.changedInstance(dayOfMonthDraft)
                                            | composerImpl.changedInstance(maxSendsDraft) | composerImpl.changed(onConfigChanged)
                                            | composerImpl.changed(onFrequencyChanged);
                Object rememberedAfterSends = composerImpl.rememberedValue();
                if (afterSendsChanged || rememberedAfterSends == empty) {
                        rememberedAfterSends = new EndModeSelector(simId, 1, onConfigChanged, onFrequencyChanged, endModeState,
                                enabledState, phoneState, messageState, repeatModeState, selectedMonthsState,
                                endDateState, hourState, minuteState, sendWindowState, intervalDraft,
                                monthIntervalDraft, dayOfMonthDraft, maxSendsDraft);
                        composerImpl.updateRememberedValue(rememberedAfterSends);
                }
                Function0 afterSendsAction = (Function0) rememberedAfterSends;
                composerImpl.endReplaceGroup();
                Pair afterSendsChip = new Pair(afterSendsLabel, afterSendsAction);
                String onDateLabel = StringResources_androidKt.stringResource(R.string.schedule_end_on_date, composer, 0);
                composerImpl.startReplaceGroup(396398875);
                boolean onDateChanged = composerImpl.changed(simId) | composerImpl.changedInstance(intervalDraft)
                                        | composerImpl.changedInstance(monthIntervalDraft) | composerImpl.changedInstance(dayOfMonthDraft)
                                        | composerImpl.changedInstance(maxSendsDraft) | composerImpl.changed(onConfigChanged)
                                        | composerImpl.changed(onFrequencyChanged);
                Object rememberedOnDate = composerImpl.rememberedValue();
                if (onDateChanged || rememberedOnDate == empty) {
                        // Unlike the other two chips, this one also receives datePickerVisible.
                        rememberedOnDate = new OnDateSelector(simId, onConfigChanged, onFrequencyChanged, endModeState,
                                datePickerVisible, enabledState, phoneState, messageState,
                                repeatModeState, selectedMonthsState, endDateState, hourState, minuteState,
                                sendWindowState, intervalDraft, monthIntervalDraft, dayOfMonthDraft, maxSendsDraft);
                        composerImpl.updateRememberedValue(rememberedOnDate);
                }
                // The chip order is never, after sends, on date; the picker lists chips in this
                // order.
                Pair[] chipArray = new Pair[3];
                chipArray[0] = neverChip;
                chipArray[1] = afterSendsChip;
                Function0 onDateAction = (Function0) rememberedOnDate;
                composerImpl.endReplaceGroup();
                chipArray[2] = new Pair(onDateLabel, onDateAction);
                List chips = CollectionsKt.listOf(chipArray);
                MutableState endMenuExpanded = this.endMenuExpanded;
                // endMenuExpanded must hold a non-null Boolean, because unboxing null throws.
                boolean expanded = (Boolean) endMenuExpanded.getValue();
                composerImpl.startReplaceGroup(396407334);
                Object rememberedExpandedSetter = composerImpl.rememberedValue();
                if (rememberedExpandedSetter == empty) {
                        // Cached once with no keys, like the time overlay's callback.
                        rememberedExpandedSetter = new StateSetter(6, endMenuExpanded);
                        composerImpl.updateRememberedValue(rememberedExpandedSetter);
                }
                Function1 onExpandedChange = (Function1) rememberedExpandedSetter;
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(396411237);
                // The resource lookup sits inside its own replace group because it runs only on
                // some passes.
                if (showEndWarning) {
                        endWarning = StringResources_androidKt.stringResource(R.string.schedule_end_date_missing, composer, 0);
                }
                composerImpl.endReplaceGroup();
                // The picker receives the summary, the section label, the chips, the open flag
                // with its setter, the "end_mode" tag, and the warning flag and text.
                OptionPickers.OptionPicker(endSummary, endTypeLabel, chips, expanded, onExpandedChange, "end_mode", null, showEndWarning,
                        endWarning, null, composer, 24576, 576);

                composerImpl.startReplaceGroup(396418020);
                // The sends count field appears only for AFTER_N_SENDS, below the picker.
                if (endModeState.getValue() == EndMode.AFTER_N_SENDS) {
                        SpacerKt.Spacer(SizeBridge.height(companion, mediumDp), composer, 0);
                        ScheduleFormUi.renderLabeledField(StringResources_androidKt.stringResource(R.string.sim_detail_sends, composer, 0), maxSendsDraft, null, null,
                                composer, 384, 8);
                }
                composerImpl.endReplaceGroup();

                // Random window after sends
                SpacerKt.Spacer(SizeBridge.height(companion, largeDp), composer, 0);
                // Section for the random window after sends: a label with the current amount, two
                // step buttons, then the slider or the no-window caption.
                String windowTitle = StringResources_androidKt.stringResource(R.string.schedule_window, composer, 0);
                TextStyle windowTitleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelMedium();
                TextBridge.Text(windowTitle, null, ColorSchemeColors.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, windowTitleStyle, composer, 0, 0, 65530);
                SpacerKt.Spacer(SizeBridge.height(companion, smallDp), composer, 0);

                // spaceBetween puts the label at the start and the button row at the end, centered
                // vertically.
                Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
                int windowRowKeyHash = keyComposer.getCompoundKeyHash();
                CompositionLocalMap windowRowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier windowRowModifier = ComposedModifierKt.materializeModifier(composer, fillField);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                } else {
                        composerImpl.useNode();
                }
                composer.apply(rowMeasure, setMeasurePolicy);
                composer.apply(windowRowLocals, setLocals);
                if (keyComposer.getInserting() || !Intrinsics.areEqual(keyComposer.rememberedValue(), windowRowKeyHash)) {
                        ComposerSteps.setCompositeKeyHash(windowRowKeyHash, keyComposer, windowRowKeyHash, setKeyHash);
                }
                composer.apply(windowRowModifier, setModifier);
                // Read during composition, so each change to the window recomposes the label and
                // the slider position.
                int windowMinutes = sendWindowState.getIntValue();

                String windowAmount;
                // Uses the largest whole unit and truncates. Examples: 45 gives 45 minutes, 90
                // gives 1 hour (90 / 60), and 2880 gives 2 days (2880 / 1440). Zero and negative
                // values fall into the minutes branch.
                if (windowMinutes < 60) {
                        windowAmount = context.getString(R.string.schedule_window_minutes, Integer.valueOf(windowMinutes));
                } else if (windowMinutes < 1440) {
                        windowAmount = context.getString(R.string.schedule_window_hours, Integer.valueOf(windowMinutes / 60));
                } else {
                        windowAmount = context.getString(R.string.schedule_window_days, Integer.valueOf(windowMinutes / 1440));
                }

                // The unit string is embedded into the full label text.
                String windowLabel = StringResources_androidKt.stringResource(R.string.schedule_window_label, new Object[]{windowAmount}, composer, 0);
                TextStyle windowLabelStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
                TextBridge.Text(windowLabel, null, ColorSchemeColors.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        windowLabelStyle, composer, 0, 0, 65530);
                // Inner row packed at the start; it sits at the end of the window row and holds
                // the two buttons.
                MeasurePolicy buttonRowMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int buttonRowKeyHash = keyComposer.getCompoundKeyHash();
                CompositionLocalMap buttonRowLocals = composerImpl.getCurrentCompositionLocalMap();
                // A plain modifier, so the inner row only takes the width of its buttons.
                Modifier buttonRowModifier = ComposedModifierKt.materializeModifier(composer, companion);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                } else {
                        composerImpl.useNode();
                }
                composer.apply(buttonRowMeasure, setMeasurePolicy);
                composer.apply(buttonRowLocals, setLocals);
                if (keyComposer.getInserting() || !Intrinsics.areEqual(keyComposer.rememberedValue(), buttonRowKeyHash)) {
                        ComposerSteps.setCompositeKeyHash(buttonRowKeyHash, keyComposer, buttonRowKeyHash, setKeyHash);
                }
                composer.apply(buttonRowModifier, setModifier);
                composerImpl.startReplaceGroup(-946256289);
                boolean shorterKeysChanged = composerImpl.changed(simId) | composerImpl.changedInstance(intervalDraft)
                                             | composerImpl.changedInstance(monthIntervalDraft) | composerImpl.changedInstance(dayOfMonthDraft)
                                             | composerImpl.changedInstance(maxSendsDraft) | composerImpl.changed(onConfigChanged)
                                             | composerImpl.changed(onFrequencyChanged);
                Object rememberedShorter = composerImpl.rememberedValue();
                if (shorterKeysChanged || rememberedShorter == empty) {
                        // Built with a constructor that takes no mode, unlike the chip instances
                        // of the same class above.
                        rememberedShorter = new EndModeSelector(simId, onConfigChanged, onFrequencyChanged, enabledState,
                                phoneState, messageState, repeatModeState, selectedMonthsState, endModeState,
                                endDateState, sendWindowState, hourState, minuteState, intervalDraft,
                                monthIntervalDraft, dayOfMonthDraft, maxSendsDraft);
                        composerImpl.updateRememberedValue(rememberedShorter);
                }
                Function0 onShorterWindow = (Function0) rememberedShorter;
                composerImpl.endReplaceGroup();
                // Minus button; its action captures sendWindowState together with the drafts and
                // callbacks.
                FormControls.IconActionButton(onShorterWindow, StringResources_androidKt.stringResource(R.string.schedule_window_shorter, composer, 0), RemoveKt.getRemove(Icons.Filled.INSTANCE), composer, 0);
                composerImpl.startReplaceGroup(-946243534);
                int maxSendWindow = this.maxSendWindow;
                // maxSendWindow joins the keys here because LongerWindowAction is built with it.
                // Without it, a changed maximum would leave the cached action holding the old
                // value.
                boolean longerKeysChanged = composerImpl.changed(maxSendWindow) | composerImpl.changed(simId)
                                      | composerImpl.changedInstance(intervalDraft) | composerImpl.changedInstance(monthIntervalDraft)
                                      | composerImpl.changedInstance(dayOfMonthDraft) | composerImpl.changedInstance(maxSendsDraft)
                                      | composerImpl.changed(onConfigChanged) | composerImpl.changed(onFrequencyChanged);
                Object rememberedLonger = composerImpl.rememberedValue();
                if (longerKeysChanged || rememberedLonger == empty) {
                        // maxSendWindow is passed first, ahead of the shared arguments the other
                        // handlers also receive.
                        rememberedLonger = new LongerWindowAction(maxSendWindow, simId, onConfigChanged, onFrequencyChanged,
                                enabledState, phoneState, messageState, repeatModeState, selectedMonthsState,
                                endModeState, endDateState, sendWindowState, hourState, minuteState, intervalDraft,
                                monthIntervalDraft, dayOfMonthDraft, maxSendsDraft);
                        composerImpl.updateRememberedValue(rememberedLonger);
                }
                Function0 onLongerWindow = (Function0) rememberedLonger;
                composerImpl.endReplaceGroup();
                // Plus button placed after the minus button in the same inner row.
                FormControls.IconActionButton(onLongerWindow, StringResources_androidKt.stringResource(R.string.schedule_window_longer, composer, 0), AddKt.getAdd(Icons.Filled.INSTANCE), composer, 0);
                // The first endNode closes the button row and the second closes the window row, so
                // the slider or caption below belongs to the column.
                composerImpl.endNode();
                composerImpl.endNode();
                // A positive maximum shows the stepped slider; zero or less shows the
                // schedule_window_none caption instead.
                if (maxSendWindow > 0) {
                        composerImpl.startReplaceGroup(-593742700);

                        // Index of the last step that does not exceed the maximum
                        int stepIndex = 0;
                        int lastAllowed = 0;
                        int[] steps;
                        while (true) {
                                steps = SimUtils.INTERVAL_MINUTES;
                                // Stops at the first entry above maxSendWindow or after 23 entries,
                                // so INTERVAL_MINUTES must hold at least 23 values. Only the leading run of
                                // entries within the maximum counts, and lastAllowed stays 0 when
                                // the very first entry already exceeds it. Example: maximum 100
                                // with steps starting 5, 15, 30, 60, 120 gives lastAllowed 3.
                                if (stepIndex >= 23 || steps[stepIndex] > maxSendWindow) {
                                        break;
                                }
                                lastAllowed = stepIndex;
                                stepIndex++;
                        }

                        // Step closest to the current window
                        int currentWindow = sendWindowState.getIntValue();
                        // Scans all 23 entries, whatever the maximum, and the strict < keeps the
                        // earlier index on ties. Example: window 45 with steps starting 5, 15, 30,
                        // 60 gives differences 40, 30, 15, 15, so bestIndex is 2.
                        int leastDiff = Integer.MAX_VALUE;
                        int bestIndex = 0;
                        for (int step = 0; step < 23; step++) {
                                int diff = Math.abs(steps[step] - currentWindow);
                                if (diff < leastDiff) {
                                        leastDiff = diff;
                                        bestIndex = step;
                                }
                        }

                        // Pulls a nearest step beyond the allowed range back to the last allowed
                        // one. Example: maximum 100 (lastAllowed 3) with a current window of 120
                        // (bestIndex 4) gives position 3.0.
                        float selectedStep = Math.min(bestIndex, lastAllowed);

                        composerImpl.startReplaceGroup(396501882);
                        boolean sliderKeysChanged = composerImpl.changed(simId) | composerImpl.changedInstance(intervalDraft)
                                            | composerImpl.changedInstance(monthIntervalDraft) | composerImpl.changedInstance(dayOfMonthDraft)
                                            | composerImpl.changedInstance(maxSendsDraft) | composerImpl.changed(onConfigChanged)
                                            | composerImpl.changed(onFrequencyChanged);
                        Object rememberedLambda = composerImpl.rememberedValue();
                        if (sliderKeysChanged || rememberedLambda == empty) {
                                // Built with the constructor that takes no mode value; the slider
                                // calls it with each new position.
                                rememberedLambda = new ScheduleChoiceHandler(simId, onConfigChanged, onFrequencyChanged, enabledState,
                                        phoneState, messageState, repeatModeState, selectedMonthsState,
                                        endModeState, endDateState, sendWindowState, hourState, minuteState,
                                        intervalDraft, monthIntervalDraft, dayOfMonthDraft, maxSendsDraft);
                                composerImpl.updateRememberedValue(rememberedLambda);
                        }
                        Function1 onStepChange = (Function1) rememberedLambda;
                        composerImpl.endReplaceGroup();
                        // Positions run from 0 to lastAllowed, and lastAllowed - 1 is passed
                        // beside that range. Both come from the loop above, so changing INTERVAL_MINUTES or
                        // the 23 bound moves them together.
                        SliderKt.Slider(selectedStep, onStepChange, null, false, RangesKt.rangeTo(0.0F, lastAllowed), Math.max(lastAllowed - 1, 0),
                                null, null, null, composer, 0, 460);
                        composerImpl.endReplaceGroup();
                } else {
                        // Caption branch, shown when maxSendWindow is zero or less.
                        composerImpl.startReplaceGroup(-593045696);
                        SpacerKt.Spacer(SizeBridge.height(companion, smallDp), composer, 0);
                        String noLimitStr = StringResources_androidKt.stringResource(R.string.schedule_window_none, composer, 0);
                        TextStyle noLimitStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelSmall();
                        TextBridge.Text(noLimitStr, null, ColorSchemeColors.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, noLimitStyle, composer, 0, 0, 65530);
                        composerImpl.endReplaceGroup();
                }

                // Optional footnote
                composerImpl.startReplaceGroup(396539345);
                String footnote = this.footnote;
                // A null footnote emits nothing, not even its spacer.
                if (footnote != null) {
                        SpacerKt.Spacer(SizeBridge.height(companion, mediumDp), composer, 0);
                        TextStyle footnoteStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelSmall();
                        TextBridge.Text(footnote, null, ColorSchemeColors.error(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, footnoteStyle, composer, 0, 0, 65530);
                }
                composerImpl.endReplaceGroup();
                // Closes the outer column opened at the start of invoke.
                composerImpl.endNode();
                // Both the skip path and this full path return Unit.INSTANCE.
                return Unit.INSTANCE;
        }

}
