/*
 * Emits the dashboard title block by driving the Composer directly rather than through Column and
 * Row calls. Each of the two layout nodes follows the same sequence: build its measure policy,
 * read the compound key hash, the composition locals and the materialized modifier, start a
 * reusable node, create or reuse it, then apply the policy, locals, key hash and modifier. The
 * column holds the title text and then the row. The row holds the version text, a spacer and the
 * app name. The row's node is closed before the column's.
 */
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


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.ralrolia.keepsimalive.R;
import app.keepalive.compose.ComposerSteps;
import app.keepalive.compose.bridge.SizeBridge;
import app.keepalive.compose.bridge.TextBridge;

/**
 * Draws a column with a heading resource, then a row with the versionName formatted into a second
 * resource followed by a third resource, both in the given color.
 */
public final class DashboardTitleContent implements Function2 {
    /**
     * Substituted into the dashboard_version string on each composition that is not skipped.
     */
    public final String versionName;
    /**
     * A Compose color in its packed long form, handed unchanged to both row texts.
     */
    public final long color;

    public DashboardTitleContent(String versionName, long color) {
        this.versionName = versionName;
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
            // Top arrangement with start alignment stacks the title above the row, both aligned to
            // the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The hash, locals and modifier are all read before the node starts. The hash is
            // compared against the remembered value below.
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            // The same factory creates both the column node and the row node.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // A node is created on first insertion and reused afterwards. The column opened here
            // and the row opened below are each matched by one of the two endNode() calls at
            // the end.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The four setter lambdas fetched for the column are reused for the row, so each is
            // looked up only once.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // apply runs the setter on the node just started with the given value, which is how
            // policy, locals and modifier reach the column.
            composer.apply(columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            composer.apply(columnLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written when inserting, or when the stored value differs from
            // keyHash.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposerSteps.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            composer.apply(columnModifier, setModifier);
            // The title is emitted first, so it is the column's top child, above the row.
            String titleText = StringResources_androidKt.stringResource(R.string.dashboard_title, composer, 0);
            TextBridge.Text(titleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122878);
            // Vertical centering lines up the version text, the spacer and the app name along the
            // row's middle.
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            // The row node is opened while the column is still open, so it becomes the column's
            // second child, after the title.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The setters fetched for the column now target the row node, because apply always
            // acts on the current node.
            composer.apply(rowPolicy, setMeasurePolicy);
            composer.apply(rowLocals, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                ComposerSteps.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            composer.apply(rowModifier, setModifier);
            // The versionName is substituted into a formatted string resource.
            String versionText = StringResources_androidKt.stringResource(R.string.dashboard_version, new Object[]{this.versionName}, composer, 0);
            CompositionLocal typography = TypographyKt.getLocalTypography();
            long color = this.color;
            // labelSmall is read from the theme typography that the composition local provides.
            TextStyle style = ((Typography) composerImpl.consume(typography)).getLabelSmall();
            TextBridge.Text(versionText, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
            // A spacer made through SizeBridge.width with 4 separates the version text from the
            // app name.
            SpacerKt.Spacer(SizeBridge.width(modifier, 4), composer, 0);
            // Both row texts use the same color and typography style.
            String appName = StringResources_androidKt.stringResource(R.string.app_name, composer, 0);
            TextBridge.Text(appName, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (((Typography) composerImpl.consume(typography)).getLabelSmall()), composer, 0, 0, 65530);
            composerImpl.startReplaceGroup(118332737);
            composerImpl.endReplaceGroup();
            // The first endNode closes the row and the second closes the column, in the reverse
            // order of their startReusableNode calls. Dropping either call would leave a node
            // open.
            composerImpl.endNode();
            composerImpl.endNode();
        }
        return Unit.INSTANCE;
    }
}
