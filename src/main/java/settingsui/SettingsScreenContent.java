/*
 * Builds the settings screen as a Compose content lambda that takes the scaffold padding, the
 * composer and a change mask. The constructor captures a scroll state, a view model, a UI state
 * holder, a context, two activity-result launchers, an open-logs callback, a URI handler and seven
 * MutableState holders for dropdown, edit-mode and dialog flags. On each composition, invoke reads
 * these and emits the appearance, notifications, sending, history, logs and about sections in that
 * order inside a scrolling column, then a scroll indicator and two optional dialogs. Each callback
 * handed to a child is cached in the composer's slot table and rebuilt only when the values it
 * captures report a change. This lets the layout and the callbacks share the same state holders.
 */
package settingsui;



import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import app.ralrolia.keepsimalive.R;
import app.ralrolia.keepsimalive.ui.settings.SettingsViewModel;

import app.keepalive.ui.SimActionCallback;
import app.keepalive.ui.StateSetterCallback;

import java.util.ArrayList;
import java.util.List;

import keepalive.scheduler.ViewModelActionRunnable;

import app.keepalive.SettingsStore;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.keepalive.compose.ComposerSteps;
import app.keepalive.compose.bridge.ArrangementBridge;
import app.keepalive.compose.bridge.ColorSchemeColors;
import app.keepalive.compose.bridge.Material3Bridge;
import app.keepalive.compose.bridge.PaddingBridge;
import app.keepalive.compose.bridge.TextBridge;

/**
 * Content block for the settings screen. It holds every state holder, launcher and callback the
 * screen needs, so each call to invoke can rebuild the layout from the current values alone.
 */
public final class SettingsScreenContent implements Function3 {
    /**
     * Shared by the column's verticalScroll modifier and the ScrollIndicator, so the indicator
     * follows the column's scroll position.
     */
    public final ScrollState $scrollState;
    public final SettingsViewModel $viewModel;
    /**
     * Holds a SettingsUiState that is read through getValue wherever a current setting is shown.
     * The holder itself is a change key for the sticky, exact-wake, cleanup, save and edit
     * callbacks.
     */
    public final MutableState $uiState;
    public final Context $context;
    public final ManagedActivityResultLauncher $notificationLauncher;
    public final ManagedActivityResultLauncher $exactAlarmLauncher;
    /**
     * A plain boolean, not a state holder, so it stays fixed for this instance; a different value
     * needs a new SettingsScreenContent.
     */
    public final boolean $enablingCleanup;
    /**
     * Passed straight to the logs ActionRow without caching, because it is already a stable field
     * of this instance.
     */
    public final Function0 $onOpenLogs;
    public final UriHandler $uriHandler;
    /**
     * Each of the three dropdown flags is read as a Boolean for the picker's expanded argument and
     * written back only through the StateSetter cached for it.
     */
    public final MutableState $languageExpanded;
    public final MutableState $themeExpanded;
    public final MutableState $lateSendGraceExpanded;
    /**
     * Draft retention value in days, read as a Number. It drives the picker label and both
     * dialogs' day counts, while the read-only text shows uiState's retentionDays instead.
     */
    public final MutableState $retentionPeriod;
    /**
     * Selects between the editing row (picker, cancel, save) and the read-only row (info text,
     * edit button).
     */
    public final MutableState $retentionEditMode;
    public final MutableState $retentionPeriodExpanded;
    /**
     * When true, the enable-retention confirmation dialog is composed; its dismiss callback and
     * the save action both capture this holder.
     */
    public final MutableState $showHistoryDialog;
    /**
     * When true, the shorten-retention confirmation dialog is composed after the history dialog;
     * if both flags are true, both dialogs are composed.
     */
    public final MutableState $showRetentionDialog;

    /**
     * Stores every reference as given, with no checks. invoke later casts uiState's value to
     * SettingsUiState, the flag holders to Boolean and retentionPeriod to Number, so a holder of
     * another type fails there with ClassCastException.
     */
    public SettingsScreenContent(ScrollState scrollState, SettingsViewModel viewModel, MutableState uiState, Context context,
            ManagedActivityResultLauncher notificationLauncher, ManagedActivityResultLauncher exactAlarmLauncher, boolean enablingCleanup, Function0 onOpenLogs,
            UriHandler uriHandler, MutableState languageExpanded, MutableState themeExpanded, MutableState lateSendGraceExpanded,
            MutableState retentionPeriod, MutableState retentionEditMode, MutableState retentionPeriodExpanded, MutableState showHistoryDialog,
            MutableState showRetentionDialog) {
        this.$scrollState = scrollState;
        this.$viewModel = viewModel;
        this.$uiState = uiState;
        this.$context = context;
        this.$notificationLauncher = notificationLauncher;
        this.$exactAlarmLauncher = exactAlarmLauncher;
        this.$enablingCleanup = enablingCleanup;
        this.$onOpenLogs = onOpenLogs;
        this.$uriHandler = uriHandler;
        this.$languageExpanded = languageExpanded;
        this.$themeExpanded = themeExpanded;
        this.$lateSendGraceExpanded = lateSendGraceExpanded;
        this.$retentionPeriod = retentionPeriod;
        this.$retentionEditMode = retentionEditMode;
        this.$retentionPeriodExpanded = retentionPeriodExpanded;
        this.$showHistoryDialog = showHistoryDialog;
        this.$showRetentionDialog = showRetentionDialog;
    }

    /**
     * Builds the whole screen. It is an outer box filling the padded area, holding a scrolling
     * column of sections, a scroll indicator, and up to two confirmation dialogs. Each node opened
     * with startReusableNode() is closed by a later endNode(), so the opens and closes must stay
     * balanced.
     */
    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        // Function3 delivers every argument as Object, so these casts fail with ClassCastException
        // if the caller passes other types. A null padding is then rejected by
        // checkNotNullParameter, which throws.
        PaddingValues paddingValues = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changedIn = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "padding");
        int changed = changedIn;
        // When the caller's mask leaves the padding bits 2 and 4 both clear, the padding is
        // compared with the slot table here. For example, a mask of 16 with unchanged padding
        // becomes 18, and with changed padding it becomes 20.
        if ((changedIn & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(paddingValues) ? 4 : 2;
        }
        // Nothing changed and the composer may skip: keep the previous content.
        if ((changed & 19) == 18) {
            ComposerImpl skippingComposer = (ComposerImpl) composer;
            if (skippingComposer.getSkipping()) {
                skippingComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Modifier.Companion companion = Modifier.Companion;
        // This fill-size modifier is reused as the base of the scrolling column's modifier, so
        // both the box and the column fill the padded area.
        Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
        Modifier applyPadding = PaddingKt.padding(fillMaxSize, paddingValues);
        // A Box measure policy with top-start alignment; the false argument leaves propagation of
        // minimum constraints off.
        MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Key hash, composition locals and materialized modifier are gathered before the node
        // opens, because they are applied to the node right after it is created or reused.
        int compositeKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
        Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, applyPadding);
        ComposeUiNode.Companion.getClass();
        Function0 constructorLambda = ComposeUiNode.Companion.getConstructor();
        // Opens the outer box node. On a new node the constructor lambda is used, otherwise the
        // existing node is reused. Its closing endNode() is the last one in this method.
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructorLambda);
        } else {
            composerImpl.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        // The measure policy, locals, key hash and modifier are applied in the same order for
        // every node this method opens.
        composerImpl.apply(boxMeasurePolicy, setMeasurePolicy);
        Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        composerImpl.apply(compositionLocalMap, setCompositionLocalMap);
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written on insertion or when the remembered slot no longer holds this
        // hash, so an unchanged hash costs no node update.
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            ComposerSteps.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        composerImpl.apply(boxModifier, setModifier);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // Eight is used both as the column's padding value and as the gap between items in the
        // retention row.
        float spacing = 8;
        Modifier paddedColumnModifier = PaddingBridge.padding(fillMaxSize, spacing, 0.0F, 2);
        ScrollState scrollState = this.$scrollState;
        // The padding modifier is outside the scroll modifier, so the padding stays in place while
        // the content scrolls inside it; scrolling is enabled, uses the default fling and is not
        // reversed.
        Modifier scrollModifier = ScrollKt.verticalScroll(paddedColumnModifier, scrollState, true, null, false);
        Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
        // Column children are stacked from the top and aligned to the start edge; columnAlignment
        // is reused for the about card's inner column.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl, 0);
        int columnKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
        Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, scrollModifier);
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructorLambda);
        } else {
            composerImpl.useNode();
        }
        composerImpl.apply(columnMeasurePolicy, setMeasurePolicy);
        composerImpl.apply(columnLocalMap, setCompositionLocalMap);
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(columnKeyHash))) {
            ComposerSteps.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
        }
        composerImpl.apply(columnModifier, setModifier);
        app.keepalive.compose.SettingsUi.Caption(StringResources_androidKt.stringResource(R.string.settings_section_appearance, composerImpl, 0), composerImpl, 0);
        MutableState uiState = this.$uiState;
        String languageCode = ((SettingsUiState) uiState.getValue()).appLanguage;
        // Maps the stored language code to its title: "en" gives the English label, "ru" the
        // Russian one, and any other value, null included, the system option, since
        // Intrinsics.areEqual accepts null.
        String languageTitle = StringResources_androidKt.stringResource(Intrinsics.areEqual(languageCode, "en") ? R.string.language_english : Intrinsics.areEqual(languageCode, "ru") ? R.string.language_russian : R.string.option_system, composerImpl, 0);
        String languageDescription = StringResources_androidKt.stringResource(R.string.settings_language, composerImpl, 0);
        String languageSystemLabel = StringResources_androidKt.stringResource(R.string.option_system, composerImpl, 0);
        // Every cached callback in this method is bracketed by startReplaceGroup(key) and
        // endReplaceGroup(). Keep a new one in the same pairing with its own key.
        composerImpl.startReplaceGroup(-249626776);
        SettingsViewModel viewModel = this.$viewModel;
        // changedInstance is true only when a different view model instance arrives. Otherwise the
        // remembered action is reused, so the picker receives the same lambda on each pass.
        boolean systemLanguageInvalid = composerImpl.changedInstance(viewModel);
        Object systemLanguageSlot = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The slot equals Composer's empty marker on the first composition, so this is where the
        // action is first built.
        if (systemLanguageInvalid || systemLanguageSlot == empty) {
            systemLanguageSlot = new LanguageAction(viewModel, 3);
            composerImpl.updateRememberedValue(systemLanguageSlot);
        }
        Function0 systemLanguageAction = (Function0) systemLanguageSlot;
        composerImpl.endReplaceGroup();
        Pair systemLanguageItem = new Pair(languageSystemLabel, systemLanguageAction);
        String languageEnglishLabel = StringResources_androidKt.stringResource(R.string.language_english, composerImpl, 0);
        composerImpl.startReplaceGroup(-249623062);
        boolean englishLanguageInvalid = composerImpl.changedInstance(viewModel);
        Object englishLanguageSlot = composerImpl.rememberedValue();
        if (englishLanguageInvalid || englishLanguageSlot == empty) {
            englishLanguageSlot = new LanguageAction(viewModel, 1);
            composerImpl.updateRememberedValue(englishLanguageSlot);
        }
        Function0 englishLanguageAction = (Function0) englishLanguageSlot;
        composerImpl.endReplaceGroup();
        Pair englishLanguageItem = new Pair(languageEnglishLabel, englishLanguageAction);
        String languageRussianLabel = StringResources_androidKt.stringResource(R.string.language_russian, composerImpl, 0);
        composerImpl.startReplaceGroup(-249619286);
        boolean russianLanguageInvalid = composerImpl.changedInstance(viewModel);
        Object russianLanguageSlot = composerImpl.rememberedValue();
        if (russianLanguageInvalid || russianLanguageSlot == empty) {
            russianLanguageSlot = new LanguageAction(viewModel, 2);
            composerImpl.updateRememberedValue(russianLanguageSlot);
        }
        // The array order fixes the dropdown order: system, English, Russian. Filling the array
        // does not touch the composer, so the Russian callback's group still brackets only its own
        // slot.
        Pair[] languageItemArray = new Pair[3];
        languageItemArray[0] = systemLanguageItem;
        languageItemArray[1] = englishLanguageItem;
        Function0 russianLanguageAction = (Function0) russianLanguageSlot;
        composerImpl.endReplaceGroup();
        languageItemArray[2] = new Pair(languageRussianLabel, russianLanguageAction);
        List languageItems = CollectionsKt.listOf(languageItemArray);
        MutableState languageExpandedState = this.$languageExpanded;
        // Unboxing a Boolean here throws if the holder ever contains null.
        boolean languageExpanded = (Boolean) languageExpandedState.getValue();
        // Twelve vertical and sixteen horizontal are the padding pair used by every picker;
        // sixteen is also the horizontal inset of the hints, the retention row and the about card.
        float verticalPadding = 12;
        float horizontalPadding = 16;
        Modifier languageDropdownModifier = PaddingBridge.padding(companion, horizontalPadding, verticalPadding);
        composerImpl.startReplaceGroup(-249614463);
        // Checked only against the empty marker, so this setter is built once on first composition
        // and then kept for as long as the slot lives.
        Object languageExpandedSlot = composerImpl.rememberedValue();
        if (languageExpandedSlot == empty) {
            languageExpandedSlot = new app.keepalive.history.StateSetter(2, languageExpandedState);
            composerImpl.updateRememberedValue(languageExpandedSlot);
        }
        Function1 onLanguageExpandedChange = (Function1) languageExpandedSlot;
        composerImpl.endReplaceGroup();
        // Passes the title, description, the three item pairs, the expanded flag, its setter, a
        // test tag, a leading-content lambda and the padded modifier; the trailing ints are the
        // composer's masks.
        app.keepalive.components.OptionPickers.OptionPicker(languageTitle, languageDescription, languageItems, languageExpanded, onLanguageExpandedChange, "dropdown_language", SettingsScreenLambdas.languageLeadingContent, false, null, languageDropdownModifier, composerImpl, 1794048, 384);
        String selectedThemeMode = ((SettingsUiState) uiState.getValue()).themeMode;
        // The same fallback rule as for language: "light" and "dark" get their own labels, and
        // every other mode reads as the system option.
        String themeTitle = StringResources_androidKt.stringResource(Intrinsics.areEqual(selectedThemeMode, "light") ? R.string.theme_light : Intrinsics.areEqual(selectedThemeMode, "dark") ? R.string.theme_dark : R.string.option_system, composerImpl, 0);
        String themeDescription = StringResources_androidKt.stringResource(R.string.settings_theme, composerImpl, 0);
        // The outer group wraps the whole loop. Inside it, each iteration's inner group shares one
        // key, so the composer matches iterations by position.
        composerImpl.startReplaceGroup(-249585165);
        Iterable themeModes = SettingsStore.themeModes;
        // collectionSizeOrDefault presizes the list to the collection's size, or to 10 when
        // themeModes is not a Collection.
        ArrayList themeModeItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(themeModes, 10));
        for (String themeMode : (Iterable<String>) themeModes) {
            String label = StringResources_androidKt.stringResource(Intrinsics.areEqual(themeMode, "light") ? R.string.theme_light : Intrinsics.areEqual(themeMode, "dark") ? R.string.theme_dark : R.string.option_system, composerImpl, 0);
            composerImpl.startReplaceGroup(1226445223);
            // The non-short-circuit | makes both changed calls run on every pass, because each
            // call also reads and records its value in the slot table. Changing the order of
            // themeModes therefore rebuilds the callbacks whose theme string moved.
            boolean themeInvalid = composerImpl.changedInstance(viewModel) | composerImpl.changed(themeMode);
            Object themeSlot = composerImpl.rememberedValue();
            if (themeInvalid || themeSlot == empty) {
                themeSlot = new ViewModelActionRunnable(viewModel, 5, themeMode);
                composerImpl.updateRememberedValue(themeSlot);
            }
            Function0 themeAction = (Function0) themeSlot;
            composerImpl.endReplaceGroup();
            // Each item pairs a label with its cached action, matching the shape OptionPicker
            // received for languages.
            themeModeItems.add(new Pair(label, themeAction));
        }
        composerImpl.endReplaceGroup();
        MutableState themeExpandedState = this.$themeExpanded;
        boolean themeExpanded = (Boolean) themeExpandedState.getValue();
        composerImpl.startReplaceGroup(-249578050);
        Object themeExpandedSlot = composerImpl.rememberedValue();
        if (themeExpandedSlot == empty) {
            themeExpandedSlot = new app.keepalive.history.StateSetter(3, themeExpandedState);
            composerImpl.updateRememberedValue(themeExpandedSlot);
        }
        Function1 onThemeExpandedChange = (Function1) themeExpandedSlot;
        composerImpl.endReplaceGroup();
        // Unlike the language picker, this one has no leading content, and it gets a fresh padding
        // modifier with the same values.
        app.keepalive.components.OptionPickers.OptionPicker(themeTitle, themeDescription, themeModeItems, themeExpanded, onThemeExpandedChange, "dropdown_theme", null, false, null, PaddingBridge.padding(companion, horizontalPadding, verticalPadding), composerImpl, 221184, 448);
        app.keepalive.compose.SettingsUi.Caption(StringResources_androidKt.stringResource(R.string.settings_section_notifications, composerImpl, 0), composerImpl, 0);
        String stickyTitle = StringResources_androidKt.stringResource(R.string.settings_sticky_notification, composerImpl, 0);
        String stickyDescription = StringResources_androidKt.stringResource(R.string.settings_sticky_notification_description, composerImpl, 0);
        // The switch shows on only when both flags are true; for example, permission granted but
        // sticky notification off shows it off.
        boolean stickyChecked = ((SettingsUiState) uiState.getValue()).notificationsGranted && ((SettingsUiState) uiState.getValue()).showStickyNotification;
        composerImpl.startReplaceGroup(-249552053);
        Context context = this.$context;
        ManagedActivityResultLauncher notificationLauncher = this.$notificationLauncher;
        // The callback captures the view model, context, UI state holder and notification
        // launcher, so a new instance of any of them rebuilds it.
        boolean stickyInvalid = composerImpl.changedInstance(viewModel) | composerImpl.changed(uiState) | composerImpl.changedInstance(context) | composerImpl.changedInstance(notificationLauncher);
        Object stickySlot = composerImpl.rememberedValue();
        if (stickyInvalid || stickySlot == empty) {
            stickySlot = new StickyNotificationToggle(viewModel, context, uiState, notificationLauncher);
            composerImpl.updateRememberedValue(stickySlot);
        }
        Function1 stickyCallback = (Function1) stickySlot;
        composerImpl.endReplaceGroup();
        app.keepalive.compose.SettingsUi.SwitchItem(stickyTitle, stickyDescription, stickyChecked, stickyCallback, "toggle_sticky_notification", composerImpl, 24576);
        app.keepalive.compose.SettingsUi.Caption(StringResources_androidKt.stringResource(R.string.settings_section_sending, composerImpl, 0), composerImpl, 0);
        // The title and every option label go through intervalLabelRes, so the current value
        // reads the same as its entry in the list.
        String lateSendGraceTitle = StringResources_androidKt.stringResource(app.keepalive.compose.SettingsUi.intervalLabelRes(((SettingsUiState) uiState.getValue()).lateSendGraceMinutes), composerImpl, 0);
        String lateSendGraceDescription = StringResources_androidKt.stringResource(R.string.settings_late_send_grace, composerImpl, 0);
        composerImpl.startReplaceGroup(-249536163);
        // Options arrive as Numbers and are turned to int minutes, which serve as both the label
        // key and the callback's change key.
        Iterable graceMinuteOptions = SettingsStore.graceMinuteOptions;
        ArrayList graceItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(graceMinuteOptions, 10));
        for (Number graceOption : (Iterable<Number>) graceMinuteOptions) {
            int minutes = graceOption.intValue();
            String graceLabel = StringResources_androidKt.stringResource(app.keepalive.compose.SettingsUi.intervalLabelRes(minutes), composerImpl, 0);
            composerImpl.startReplaceGroup(1226494349);
            // changed(minutes) uses the int overload, so an option whose minute value moves
            // position in the list gets a new callback.
            boolean graceInvalid = composerImpl.changedInstance(viewModel) | composerImpl.changed(minutes);
            Object graceSlot = composerImpl.rememberedValue();
            if (graceInvalid || graceSlot == empty) {
                // The deferred action is built from the minute value, the number 1 and the view
                // model, and is cached per option.
                graceSlot = new navgraph.DeferredAction(minutes, 1, viewModel);
                composerImpl.updateRememberedValue(graceSlot);
            }
            Function0 graceAction = (Function0) graceSlot;
            composerImpl.endReplaceGroup();
            graceItems.add(new Pair(graceLabel, graceAction));
        }
        composerImpl.endReplaceGroup();
        MutableState lateSendGraceExpandedState = this.$lateSendGraceExpanded;
        boolean lateSendGraceExpanded = (Boolean) lateSendGraceExpandedState.getValue();
        composerImpl.startReplaceGroup(-249528738);
        Object graceExpandedSlot = composerImpl.rememberedValue();
        if (graceExpandedSlot == empty) {
            graceExpandedSlot = new app.keepalive.history.StateSetter(4, lateSendGraceExpandedState);
            composerImpl.updateRememberedValue(graceExpandedSlot);
        }
        Function1 onLateSendGraceExpandedChange = (Function1) graceExpandedSlot;
        composerImpl.endReplaceGroup();
        // The grace picker follows the theme picker's pattern: the title shows the current value's
        // label, and items are label and action pairs.
        app.keepalive.components.OptionPickers.OptionPicker(lateSendGraceTitle, lateSendGraceDescription, graceItems, lateSendGraceExpanded, onLateSendGraceExpandedChange, "dropdown_late_send_grace", null, false, null, PaddingBridge.padding(companion, horizontalPadding, verticalPadding), composerImpl, 221184, 448);
        String lateSendGraceHint = StringResources_androidKt.stringResource(R.string.settings_late_send_grace_hint, composerImpl, 0);
        // This typography local is read again for the retention info text, so both texts use the
        // current theme typography.
        CompositionLocal localTypography = TypographyKt.getLocalTypography();
        TextStyle hintStyle = ((Typography) composerImpl.consume(localTypography)).getBodySmall();
        long hintColor = ColorSchemeColors.onSurfaceVariant((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme()));
        float hintPadding = 4;
        // The hint uses the same bridge padding as the pickers but with 4 in place of 12, in
        // bodySmall style and the scheme's onSurfaceVariant color.
        TextBridge.Text(lateSendGraceHint, PaddingBridge.padding(companion, horizontalPadding, hintPadding), hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composerImpl, 48, 0, 65528);
        String exactWakeTitle = StringResources_androidKt.stringResource(R.string.settings_exact_wake, composerImpl, 0);
        String exactWakeDescription = StringResources_androidKt.stringResource(R.string.settings_exact_wake_description, composerImpl, 0);
        // Shown on only when exact alarms are granted and exact wake is enabled; a false in either
        // flag shows it off.
        boolean exactWakeChecked = ((SettingsUiState) uiState.getValue()).exactAlarmGranted && ((SettingsUiState) uiState.getValue()).exactWakeEnabled;
        composerImpl.startReplaceGroup(-249501470);
        ManagedActivityResultLauncher exactAlarmLauncher = this.$exactAlarmLauncher;
        // Keyed on the view model, UI state holder and exact-alarm launcher; unlike the sticky
        // toggle, it captures no context.
        boolean exactWakeInvalid = composerImpl.changedInstance(viewModel) | composerImpl.changed(uiState) | composerImpl.changedInstance(exactAlarmLauncher);
        Object exactWakeSlot = composerImpl.rememberedValue();
        if (exactWakeInvalid || exactWakeSlot == empty) {
            exactWakeSlot = new ExactWakeToggle(viewModel, exactAlarmLauncher, uiState);
            composerImpl.updateRememberedValue(exactWakeSlot);
        }
        Function1 exactWakeCallback = (Function1) exactWakeSlot;
        composerImpl.endReplaceGroup();
        app.keepalive.compose.SettingsUi.SwitchItem(exactWakeTitle, exactWakeDescription, exactWakeChecked, exactWakeCallback, "toggle_exact_wake", composerImpl, 24576);
        app.keepalive.compose.SettingsUi.Caption(StringResources_androidKt.stringResource(R.string.settings_section_history, composerImpl, 0), composerImpl, 0);
        String autoCleanupTitle = StringResources_androidKt.stringResource(R.string.settings_history_cleanup, composerImpl, 0);
        String autoCleanupDescription = StringResources_androidKt.stringResource(R.string.settings_history_cleanup_description, composerImpl, 0);
        boolean historyRetentionEnabled = ((SettingsUiState) uiState.getValue()).autoCleanupEnabled;
        boolean enablingCleanup = this.$enablingCleanup;
        // While cleanup is being switched on the switch already shows on, whatever the stored flag says.
        boolean autoCleanupEnabled = historyRetentionEnabled || enablingCleanup;
        composerImpl.startReplaceGroup(-249474584);
        // The retention holders are read before the check so they are ready if the callback must
        // be rebuilt. Only the uiState holder and view model invalidate it, and the callback
        // captures all five.
        boolean autoCleanupInvalid = composerImpl.changed(uiState) | composerImpl.changedInstance(viewModel);
        Object autoCleanupSlot = composerImpl.rememberedValue();
        MutableState retentionEditMode = this.$retentionEditMode;
        MutableState retentionPeriod = this.$retentionPeriod;
        MutableState retentionPeriodExpandedState = this.$retentionPeriodExpanded;
        if (autoCleanupInvalid || autoCleanupSlot == empty) {
            autoCleanupSlot = new AutoCleanupToggle(viewModel, uiState, retentionPeriod, retentionEditMode, retentionPeriodExpandedState);
            composerImpl.updateRememberedValue(autoCleanupSlot);
        }
        Function1 autoCleanupCallback = (Function1) autoCleanupSlot;
        composerImpl.endReplaceGroup();
        app.keepalive.compose.SettingsUi.SwitchItem(autoCleanupTitle, autoCleanupDescription, autoCleanupEnabled, autoCleanupCallback, "toggle_history_retention", composerImpl, 24576);
        // This group wraps the whole conditional retention block, so the composer can replace it
        // when the condition flips; it closes after the block.
        composerImpl.startReplaceGroup(-249456757);
        // The same stored flag as for the switch, read again, combined below with enablingCleanup.
        boolean retentionEnabled = ((SettingsUiState) uiState.getValue()).autoCleanupEnabled;
        MutableState showHistoryDialog = this.$showHistoryDialog;
        MutableState showRetentionDialog = this.$showRetentionDialog;
        // The retention row is shown when retention is on or being switched on.
        if (retentionEnabled || enablingCleanup) {
            // The retention row fills the width, inset by sixteen on its horizontal padding, with
            // an eight gap between items and vertical centering.
            Modifier retentionRowPaddedModifier = PaddingBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), horizontalPadding, 0.0F, 2);
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy retentionRowPolicy = RowKt.rowMeasurePolicy(ArrangementBridge.spacedBy(spacing), Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int retentionRowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap retentionRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier retentionRowModifier = ComposedModifierKt.materializeModifier(composerImpl, retentionRowPaddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 retentionRowNodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the retention row node; it is closed right after whichever branch ran, before
            // the enable note.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(retentionRowNodeFactory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.apply(retentionRowPolicy, setMeasurePolicy);
            composerImpl.apply(retentionRowLocalMap, setCompositionLocalMap);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(retentionRowKeyHash))) {
                ComposerSteps.setCompositeKeyHash(retentionRowKeyHash, composerImpl, retentionRowKeyHash, setCompositeKeyHash);
            }
            composerImpl.apply(retentionRowModifier, setModifier);
            // Each branch has its own replace group with a distinct key, so switching modes
            // discards the other branch's slots instead of misreading them.
            if ((Boolean) retentionEditMode.getValue()) {
                composerImpl.startReplaceGroup(-630599895);
                // The label comes from the draft retentionPeriod, so it changes as soon as a new
                // option is picked, before anything is saved.
                String retentionPeriodLabel = StringResources_androidKt.stringResource(app.keepalive.compose.SettingsUi.daysToLabelRes(((Number) retentionPeriod.getValue()).intValue()), composerImpl, 0);
                String retentionPeriodDescription = StringResources_androidKt.stringResource(R.string.settings_retention_period, composerImpl, 0);
                composerImpl.startReplaceGroup(1226594103);
                Iterable retentionPeriodOptions = SettingsViewModel.retentionPeriodOptions;
                ArrayList retentionOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(retentionPeriodOptions, 10));
                for (Number retentionOption : (Iterable<Number>) retentionPeriodOptions) {
                    int optionDays = retentionOption.intValue();
                    String retentionLabel = StringResources_androidKt.stringResource(app.keepalive.compose.SettingsUi.daysToLabelRes(optionDays), composerImpl, 0);
                    composerImpl.startReplaceGroup(-1070939259);
                    // Keyed only on the day value, because the action captures the draft holder
                    // and not the view model.
                    boolean retentionOptionInvalid = composerImpl.changed(optionDays);
                    Object retentionOptionSlot = composerImpl.rememberedValue();
                    if (retentionOptionInvalid || retentionOptionSlot == empty) {
                        retentionOptionSlot = new navgraph.DeferredAction(optionDays, retentionPeriod);
                        composerImpl.updateRememberedValue(retentionOptionSlot);
                    }
                    Function0 retentionOptionAction = (Function0) retentionOptionSlot;
                    composerImpl.endReplaceGroup();
                    retentionOptions.add(new Pair(retentionLabel, retentionOptionAction));
                }
                composerImpl.endReplaceGroup();
                boolean retentionPeriodExpanded = (Boolean) retentionPeriodExpandedState.getValue();
                composerImpl.startReplaceGroup(1226603463);
                // Like the other expanded setters, built once against the empty marker.
                Object retentionExpandedSlot = composerImpl.rememberedValue();
                if (retentionExpandedSlot == empty) {
                    retentionExpandedSlot = new app.keepalive.history.StateSetter(5, retentionPeriodExpandedState);
                    composerImpl.updateRememberedValue(retentionExpandedSlot);
                }
                Function1 onRetentionPeriodExpandedChange = (Function1) retentionExpandedSlot;
                composerImpl.endReplaceGroup();
                // A weight of 1 with fill true gives the picker all the row width left after the
                // cancel and save buttons.
                app.keepalive.components.OptionPickers.OptionPicker(retentionPeriodLabel, retentionPeriodDescription, retentionOptions, retentionPeriodExpanded, onRetentionPeriodExpandedChange, "dropdown_retention_period", null, false, null, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composerImpl, 221184, 448);
                composerImpl.startReplaceGroup(1226612593);
                Object cancelSlot = composerImpl.rememberedValue();
                if (cancelSlot == empty) {
                    // Built once, capturing the retention expanded holder and edit-mode holder,
                    // with the number 6.
                    cancelSlot = new ViewModelActionRunnable(retentionPeriodExpandedState, 6, retentionEditMode);
                    composerImpl.updateRememberedValue(cancelSlot);
                }
                Function0 onCancel = (Function0) cancelSlot;
                composerImpl.endReplaceGroup();
                // A text button tagged retention_cancel, whose label comes from the shared
                // cancel-button lambda.
                ButtonKt.TextButton(onCancel, TestTagKt.testTag(companion, "retention_cancel"), false, null, null, null, null, null, null, SettingsScreenLambdas.cancelButtonContent, composerImpl, 805306422, 508);
                composerImpl.startReplaceGroup(1226633724);
                boolean saveInvalid = composerImpl.changed(uiState) | composerImpl.changedInstance(viewModel);
                Object saveSlot = composerImpl.rememberedValue();
                if (saveInvalid || saveSlot == empty) {
                    // The save action captures the view model, both dialog flags, the draft
                    // period, the edit mode, the expanded flag and the UI state holder. Saving can
                    // therefore open one of the dialogs below.
                    saveSlot = new SimDetailSaveAction(viewModel, retentionPeriodExpandedState, uiState, showHistoryDialog, retentionPeriod, retentionEditMode, showRetentionDialog);
                    composerImpl.updateRememberedValue(saveSlot);
                }
                Function0 onSave = (Function0) saveSlot;
                composerImpl.endReplaceGroup();
                Material3Bridge.SaveButton(onSave, TestTagKt.testTag(companion, "retention_save"), false, null, null, null, null, null, null, composerImpl, 805306416);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-628753318);
                // The saved retentionDays from uiState is turned into a label resource, and that
                // label's text is inserted as the single format argument of the retention info
                // string.
                String retentionInfo = StringResources_androidKt.stringResource(R.string.settings_retention_info, new Object[]{StringResources_androidKt.stringResource(app.keepalive.compose.SettingsUi.daysToLabelRes(((SettingsUiState) uiState.getValue()).retentionDays), composerImpl, 0)}, composerImpl, 0);
                TextStyle retentionInfoStyle = ((Typography) composerImpl.consume(localTypography)).getBodyLarge();
                // Weighted like the picker, so the info text takes the row width left of the edit
                // button.
                TextBridge.Text(retentionInfo, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, retentionInfoStyle, composerImpl, 0, 0, 65532);
                composerImpl.startReplaceGroup(1226670041);
                boolean editInvalid = composerImpl.changed(uiState);
                Object editSlot = composerImpl.rememberedValue();
                if (editInvalid || editSlot == empty) {
                    // The edit action captures the UI state holder, draft period and edit mode,
                    // with the number 3, and is rebuilt only when the uiState holder changes.
                    editSlot = new SimActionCallback(uiState, retentionPeriod, retentionEditMode, 3);
                    composerImpl.updateRememberedValue(editSlot);
                }
                Function0 onEdit = (Function0) editSlot;
                composerImpl.endReplaceGroup();
                ButtonKt.TextButton(onEdit, TestTagKt.testTag(companion, "retention_edit"), false, null, null, null, null, null, null, SettingsScreenLambdas.editButtonContent, composerImpl, 805306416, 508);
                composerImpl.endReplaceGroup();
            }
            // Closes the retention row node for whichever branch ran.
            composerImpl.endNode();
            // The note appears only while cleanup is being switched on, under the retention row.
            if (enablingCleanup) {
                String enableNote = StringResources_androidKt.stringResource(R.string.settings_retention_enable_note, composerImpl, 0);
                TextStyle noteStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodySmall();
                long noteColor = ColorSchemeColors.onSurfaceVariant((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme()));
                TextBridge.Text(enableNote, PaddingBridge.padding(companion, horizontalPadding, hintPadding), noteColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composerImpl, 48, 0, 65528);
            }
        }
        composerImpl.endReplaceGroup();
        app.keepalive.compose.SettingsUi.Caption(StringResources_androidKt.stringResource(R.string.logs_title, composerImpl, 0), composerImpl, 0);
        // The logs row passes the stored callback directly, with the open_logs test tag.
        app.keepalive.components.ActionRows.ActionRow(StringResources_androidKt.stringResource(R.string.settings_open_logs, composerImpl, 0), this.$onOpenLogs, null, "open_logs", composerImpl, 3072, 4);
        app.keepalive.compose.SettingsUi.Caption(StringResources_androidKt.stringResource(R.string.settings_section_about, composerImpl, 0), composerImpl, 0);
        // The about card's modifier fills the width, uses the picker padding pair and is tagged
        // about_version for tests.
        Modifier aboutCardModifier = TestTagKt.testTag(PaddingBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), horizontalPadding, verticalPadding), "about_version");
        // The about card is a row holding a column of version and source text. Both nodes close at
        // the two endNode() calls after the source text.
        MeasurePolicy aboutRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl, 0);
        int aboutRowKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap aboutRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
        Modifier aboutRowModifier = ComposedModifierKt.materializeModifier(composerImpl, aboutCardModifier);
        ComposeUiNode.Companion.getClass();
        Function0 aboutNodeFactory = ComposeUiNode.Companion.getConstructor();
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(aboutNodeFactory);
        } else {
            composerImpl.useNode();
        }
        composerImpl.apply(aboutRowMeasurePolicy, setMeasurePolicy);
        composerImpl.apply(aboutRowLocalMap, setCompositionLocalMap);
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(aboutRowKeyHash))) {
            ComposerSteps.setCompositeKeyHash(aboutRowKeyHash, composerImpl, aboutRowKeyHash, setCompositeKeyHash);
        }
        composerImpl.apply(aboutRowModifier, setModifier);
        MeasurePolicy aboutColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composerImpl, 0);
        int aboutColumnKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap aboutColumnLocalMap = composerImpl.getCurrentCompositionLocalMap();
        // Materializing the bare companion gives the inner column no extra modifiers.
        Modifier aboutColumnModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(aboutNodeFactory);
        } else {
            composerImpl.useNode();
        }
        composerImpl.apply(aboutColumnMeasurePolicy, setMeasurePolicy);
        composerImpl.apply(aboutColumnLocalMap, setCompositionLocalMap);
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(aboutColumnKeyHash))) {
            ComposerSteps.setCompositeKeyHash(aboutColumnKeyHash, composerImpl, aboutColumnKeyHash, setCompositeKeyHash);
        }
        composerImpl.apply(aboutColumnModifier, setModifier);
        String versionText = StringResources_androidKt.stringResource(R.string.about_version, composerImpl, 0);
        CompositionLocal aboutTypography = TypographyKt.getLocalTypography();
        TextBridge.Text(versionText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composerImpl.consume(aboutTypography)).getBodyLarge(), composerImpl, 0, 0, 65534);
        // Only the part of versionName before the first "-" is shown; for example, "2.1.0-beta"
        // gives "2.1.0". A name with no "-" stays whole, since split always returns at least one
        // element, and the app name is the second format argument.
        String sourceText = StringResources_androidKt.stringResource(R.string.about_version_info, new Object[]{kotlin.text.StringsKt.split(this.$viewModel.versionName, new String[]{"-"}, false, 0).get(0), StringResources_androidKt.stringResource(R.string.app_name, composerImpl, 0)}, composerImpl, 0);
        TextStyle sourceTextStyle = ((Typography) composerImpl.consume(aboutTypography)).getBodySmall();
        TextBridge.Text(sourceText, null, ColorSchemeColors.onSurfaceVariant((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sourceTextStyle, composerImpl, 0, 0, 65530);
        // The first endNode closes the inner column and the second closes the about row, in the
        // reverse of their opening order.
        composerImpl.endNode();
        composerImpl.endNode();
        // Three link rows follow. Each uses a UriOpener built with a different number and keyed
        // only on the URI handler instance.
        String sourceCodeTitle = StringResources_androidKt.stringResource(R.string.about_source_code, composerImpl, 0);
        composerImpl.startReplaceGroup(-249261982);
        UriHandler uriHandler = this.$uriHandler;
        boolean sourceCodeInvalid = composerImpl.changedInstance(uriHandler);
        Object sourceCodeSlot = composerImpl.rememberedValue();
        if (sourceCodeInvalid || sourceCodeSlot == empty) {
            sourceCodeSlot = new UriOpener(uriHandler, 1);
            composerImpl.updateRememberedValue(sourceCodeSlot);
        }
        Function1 openSourceCode = (Function1) sourceCodeSlot;
        composerImpl.endReplaceGroup();
        // The row takes the title, the address text, the opener callback, a test tag and no
        // description.
        app.keepalive.compose.SettingsUi.ItemRow(sourceCodeTitle, "https://github.com/example-dev/keepsimalive", openSourceCode, "about_source_code", null, composerImpl, 3120, 16);
        String reportBugTitle = StringResources_androidKt.stringResource(R.string.about_report_bug, composerImpl, 0);
        composerImpl.startReplaceGroup(-249252894);
        boolean reportBugInvalid = composerImpl.changedInstance(uriHandler);
        Object reportBugSlot = composerImpl.rememberedValue();
        if (reportBugInvalid || reportBugSlot == empty) {
            reportBugSlot = new UriOpener(uriHandler, 2);
            composerImpl.updateRememberedValue(reportBugSlot);
        }
        Function1 openReportBug = (Function1) reportBugSlot;
        composerImpl.endReplaceGroup();
        app.keepalive.compose.SettingsUi.ItemRow(reportBugTitle, "https://github.com/example-dev/keepsimalive/issues/new", openReportBug, "about_report_bug", null, composerImpl, 3120, 16);
        String sponsorTitle = StringResources_androidKt.stringResource(R.string.about_sponsor, composerImpl, 0);
        String sponsorDescription = StringResources_androidKt.stringResource(R.string.about_sponsor_description, composerImpl, 0);
        composerImpl.startReplaceGroup(-249241470);
        boolean sponsorInvalid = composerImpl.changedInstance(uriHandler);
        Object sponsorSlot = composerImpl.rememberedValue();
        if (sponsorInvalid || sponsorSlot == empty) {
            sponsorSlot = new UriOpener(uriHandler, 0);
            composerImpl.updateRememberedValue(sponsorSlot);
        }
        Function1 openSponsor = (Function1) sponsorSlot;
        composerImpl.endReplaceGroup();
        // The sponsor row is the only link row with a description, and its last mask differs from
        // the other two.
        app.keepalive.compose.SettingsUi.ItemRow(sponsorTitle, "https://www.buymeacoffee.com/example-dev", openSponsor, "about_sponsor", sponsorDescription, composerImpl, 3120, 0);
        // Closes the scrolling column, so the indicator below is a sibling in the box and does not
        // scroll.
        composerImpl.endNode();
        // Aligned to the center of the end edge through the box scope, so it overlays the column's
        // right side.
        components.LayoutUi.ScrollIndicator(scrollState, boxScope.align(Modifier.Companion, Alignment.Companion.getCenterEnd()), composerImpl, 0);
        // Each dialog sits in its own replace group, so showing or hiding one does not shift the
        // other's slots.
        composerImpl.startReplaceGroup(-2025261353);
        if ((Boolean) showHistoryDialog.getValue()) {
            // The dialog reports the draft day count from retentionPeriod, not the saved value in
            // uiState.
            int historyDialogDays = ((Number) retentionPeriod.getValue()).intValue();
            composerImpl.startReplaceGroup(-2025252634);
            Object historyDismissSlot = composerImpl.rememberedValue();
            if (historyDismissSlot == empty) {
                // Dismissing only touches showHistoryDialog, and this callback is built once.
                historyDismissSlot = new StateSetterCallback(5, showHistoryDialog);
                composerImpl.updateRememberedValue(historyDismissSlot);
            }
            Function0 onHistoryDismiss = (Function0) historyDismissSlot;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-2025250443);
            boolean historyConfirmInvalid = composerImpl.changedInstance(viewModel);
            Object historyConfirmSlot = composerImpl.rememberedValue();
            if (historyConfirmInvalid || historyConfirmSlot == empty) {
                // The confirm action captures the view model, this dialog's flag, the edit mode
                // and the draft period, plus the selector 0.
                historyConfirmSlot = new DialogConfirmAction(viewModel, showHistoryDialog, retentionEditMode, retentionPeriod, 0);
                composerImpl.updateRememberedValue(historyConfirmSlot);
            }
            Function0 onHistoryConfirm = (Function0) historyConfirmSlot;
            composerImpl.endReplaceGroup();
            // The history dialog shows the enable-retention title and confirm resources with the
            // draft day count.
            app.keepalive.compose.SettingsUi.ShowOptionDialog(R.string.settings_retention_enable_title, R.string.settings_retention_enable_confirm, historyDialogDays, onHistoryDismiss, onHistoryConfirm, composerImpl, 3072);
        }
        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(-2025235044);
        if ((Boolean) showRetentionDialog.getValue()) {
            int retentionDialogDays = ((Number) retentionPeriod.getValue()).intValue();
            composerImpl.startReplaceGroup(-2025226233);
            Object retentionDismissSlot = composerImpl.rememberedValue();
            if (retentionDismissSlot == empty) {
                retentionDismissSlot = new StateSetterCallback(6, showRetentionDialog);
                composerImpl.updateRememberedValue(retentionDismissSlot);
            }
            Function0 onRetentionDismiss = (Function0) retentionDismissSlot;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-2025224010);
            boolean retentionConfirmInvalid = composerImpl.changedInstance(viewModel);
            Object retentionConfirmSlot = composerImpl.rememberedValue();
            if (retentionConfirmInvalid || retentionConfirmSlot == empty) {
                // Built like the history confirm action, but with the shorten dialog's flag and
                // the selector 1.
                retentionConfirmSlot = new DialogConfirmAction(viewModel, showRetentionDialog, retentionEditMode, retentionPeriod, 1);
                composerImpl.updateRememberedValue(retentionConfirmSlot);
            }
            Function0 onRetentionConfirm = (Function0) retentionConfirmSlot;
            composerImpl.endReplaceGroup();
            // Shows the shorten-retention strings with the same draft day count.
            app.keepalive.compose.SettingsUi.ShowOptionDialog(R.string.settings_retention_shorten_title, R.string.settings_retention_shorten_confirm, retentionDialogDays, onRetentionDismiss, onRetentionConfirm, composerImpl, 3072);
        }
        composerImpl.endReplaceGroup();
        // Closes the outer box node opened first. This must stay the final endNode so that every
        // node opened in this method is closed in reverse order.
        composerImpl.endNode();
        return Unit.INSTANCE;
    }
}
