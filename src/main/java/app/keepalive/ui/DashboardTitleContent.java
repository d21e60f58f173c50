package app.keepalive.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import N.m3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.ralrolia.keepsimalive.R;

/**
 * Draws a column with a heading resource, then a row with the title formatted into a second
 * resource followed by a third resource, both in the given color.
 */
public final class SimLabelContent implements Function2 {
    public final String title;
    public final long color;

    public SimLabelContent(String title, long color) {
        this.title = title;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changed).intValue();
        // Recomposition is skipped only when (flags & 3) == 2 and composer.getSkipping() is true.
        // Otherwise the whole layout is emitted.
        if ((flags & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            ComposerImpl composer2 = (ComposerImpl) composer;
            int keyHash = composer2.getCompoundKeyHash();
            CompositionLocalMap map = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 got = ComposeUiNode.Companion.getConstructor();
            composer2.startReusableNode();
            // A node is created on first insertion and reused afterwards. The column opened here
            // and the row opened below are each matched by one of the two endNode() calls at
            // the end.
            if (composer2.getInserting()) {
                composer2.createNode(got);
            } else {
                composer2.useNode();
            }
            Function2 got2 = ComposeUiNode.Companion.getSetMeasurePolicy();
            composer.apply(columnPolicy, got2);
            Function2 got3 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            composer.apply(map, got3);
            Function2 got4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written when inserting, or when the stored value differs from
            // keyHash.
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                A0.E_2.m(keyHash, composer2, keyHash, got4);
            }
            Function2 got5 = ComposeUiNode.Companion.getSetModifier();
            composer.apply(materialized, got5);
            String text1 = StringResources_androidKt.stringResource(R.string.dashboard_title, composer, 0);
            m3.b(text1, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122878);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            int keyHash2 = composer2.getCompoundKeyHash();
            CompositionLocalMap map2 = composer2.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, modifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(got);
            } else {
                composer2.useNode();
            }
            composer.apply(rowPolicy, got2);
            composer.apply(map2, got3);
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash2)) {
                A0.E_2.m(keyHash2, composer2, keyHash2, got4);
            }
            composer.apply(materialized2, got5);
            // The title is substituted into a formatted string resource.
            String text2 = StringResources_androidKt.stringResource(R.string.dashboard_version, new Object[]{this.title}, composer, 0);
            CompositionLocal typography = TypographyKt.getLocalTypography();
            long color = this.color;
            composer2 = (ComposerImpl) composer;
            TextStyle style = ((Typography) composer2.consume(typography)).getLabelSmall();
            m3.b(text2, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.n(modifier, 4), composer, 0);
            // Both row texts use the same color and typography style.
            long color2 = color;
            String text3 = StringResources_androidKt.stringResource(R.string.app_name, composer, 0);
            m3.b(text3, null, color2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (((Typography) composer2.consume(typography)).getLabelSmall()), composer, 0, 0, 65530);
            composer2.startReplaceGroup(118332737);
            composer2.endReplaceGroup();
            composer2.endNode();
            composer2.endNode();
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
