package app.keepalive.editor;

import N.m3;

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

/**
 * Card holding a dialling-code field and a number field. Each field's change handler is stored in
 * composition and rebuilt only when its captured inputs change.
 */
public final class EditableFieldCard implements Function3 {
    public final Function2 onNumberChange;
    public final int limit;
    public final NumberDraft baseDraft;
    public final NumberDraft rateDraft;
    public final NumberDraft totalDraft;
    public final NumberDraft dailyLimitDraft;
    public final Function1 onUpdate;
    public final Function2 onChange;
    public final MutableState codeState;
    public final MutableState numberState;
    public final MutableState firstState;
    public final MutableIntState firstIntState;
    public final MutableIntState secondIntState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableIntState intervalState;

    public EditableFieldCard(Function2 onNumberChange, int limit, NumberDraft baseDraft, NumberDraft rateDraft, NumberDraft totalDraft, NumberDraft dailyLimitDraft, Function1 onUpdate, Function2 onChange, MutableState codeState, MutableState numberState, MutableState firstState, MutableIntState firstIntState, MutableIntState secondIntState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableIntState intervalState) {
        this.onNumberChange = onNumberChange;
        this.limit = limit;
        this.baseDraft = baseDraft;
        this.rateDraft = rateDraft;
        this.totalDraft = totalDraft;
        this.dailyLimitDraft = dailyLimitDraft;
        this.onUpdate = onUpdate;
        this.onChange = onChange;
        this.codeState = codeState;
        this.numberState = numberState;
        this.firstState = firstState;
        this.firstIntState = firstIntState;
        this.secondIntState = secondIntState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.intervalState = intervalState;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        ColumnScope card = (ColumnScope) object;
        Composer composer = (Composer) object2;
        int changed = ((Number) object3).intValue();
        Intrinsics.checkNotNullParameter(card, "$this$Card");
        ComposerImpl skippingComposer;
        if ((changed & 0x11) == 16 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            float spacing = 16;
            Modifier padding = androidx.compose.foundation.layout.b_2.g(companion, spacing);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, padding);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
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
                A0.E_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            composer.apply(materializeModifier, ComposeUiNode.Companion.getSetModifier());
            String title = StringResources_androidKt.stringResource(R.string.schedule_sms, composer, 0);
            CompositionLocal typography = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composerImpl.consume(typography)).getTitleMedium();
            FontWeight fontWeight = FontWeight.Companion.getBold();
            m3.b(title, null, N.i0_2.q((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65498);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.c(companion, spacing), composer, 0);
            MutableState codeState = this.codeState;
            // The field shows the removePrefix form of the stored code, and mode 0 prepends "+" again on
            // every edit before storing.
            String input = StringsKt.removePrefix((String) codeState.getValue(), "+");
            KeyboardOptions keyboardOptions = F.V_2.KeyboardOptions(null, 4, 0, 123);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            composerImpl.startReplaceGroup(396119330);
            // A new handler is built only when one of these values differs from the last pass or
            // nothing is stored yet. The state objects are not part of this check.
            boolean invalid = composerImpl.changed(onNumberChange) | composerImpl.changed(limit) | composerImpl.changedInstance(baseDraft) | composerImpl.changedInstance(rateDraft) | composerImpl.changedInstance(totalDraft) | composerImpl.changedInstance(dailyLimitDraft) | composerImpl.changed(onUpdate) | composerImpl.changed(onChange);
            Object cached = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableState numberState = this.numberState;
            if (invalid || cached == empty) {
                // Mode 0 needs codeState as the edited state and numberState as the paired one.
                // Passing them the other way round would store the code text in the number state.
                FieldChangeHandler handler = new FieldChangeHandler(onNumberChange, codeState, numberState, limit, baseDraft, rateDraft, totalDraft, dailyLimitDraft, onUpdate, onChange, firstState, firstIntState, secondIntState, secondState, thirdState, fourthState, fifthState, intervalState, 0);
                composerImpl.updateRememberedValue(handler);
                cached = handler;
            }
            Function1 onCodeTextChange = (Function1) cached;
            composerImpl.endReplaceGroup();
            OutlinedTextFieldKt.OutlinedTextField(input, onCodeTextChange, fillWidth, false, false, null, (Function2) SimDetailLambdas.titleLambda, null, null, null, (Function2) SimDetailLambdas.plusLambda, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, null, composer, 1573248, 12779526, 0, 8223672);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.c(companion, 12), composer, 0);
            String numberText = (String) numberState.getValue();
            composerImpl.startReplaceGroup(396140750);
            boolean invalid2 = composerImpl.changed(onNumberChange) | composerImpl.changed(limit) | composerImpl.changedInstance(baseDraft) | composerImpl.changedInstance(rateDraft) | composerImpl.changedInstance(totalDraft) | composerImpl.changedInstance(dailyLimitDraft) | composerImpl.changed(onUpdate) | composerImpl.changed(onChange);
            Object cached2 = composerImpl.rememberedValue();
            if (invalid2 || cached2 == empty) {
                // The same states in reverse order, with mode 1, so recalculate still receives the
                // code before the number.
                FieldChangeHandler handler = new FieldChangeHandler(onNumberChange, numberState, codeState, limit, baseDraft, rateDraft, totalDraft, dailyLimitDraft, onUpdate, onChange, firstState, firstIntState, secondIntState, secondState, thirdState, fourthState, fifthState, intervalState, 1);
                composerImpl.updateRememberedValue(handler);
                cached2 = handler;
            }
            Function1 onNumberTextChange = (Function1) cached2;
            composerImpl.endReplaceGroup();
            OutlinedTextFieldKt.OutlinedTextField(numberText, onNumberTextChange, fillWidth, false, false, null, (Function2) SimDetailLambdas.minusLambda, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1992607482, true, new StateIconContent(1, numberState), composer, 54), null, null, null, false, null, null, null, false, 4, 0, null, null, null, composer, 806879616, 100663296, 0, 8125880);
            composerImpl.endNode();
        }
        return Unit.INSTANCE;
    }
}
