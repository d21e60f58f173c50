/*
 * Supplies the bodies of small composable slots: a themed title, two icons and two plain text
 * labels. Each instance holds a Context and a kind. Other lambdas wrap it with
 * rememberComposableLambda, so Compose calls invoke with a Composer and a changed bitmask. Every
 * branch reads its string from the stored Context at composition time, so text follows the current
 * configuration, and every branch returns Unit whether it skipped or emitted.
 */
package app.logs;


import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;

import android.content.Context;

import app.ralrolia.keepsimalive.R;
import app.icon.ContentCopyIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.keepalive.compose.bridge.IconBridge;
import app.keepalive.compose.bridge.TextBridge;

/**
 * One class serves five composable bodies; kind picks which one, and every value of 4 or more
 * takes the default branch.
 */
public final class LabelContent implements Function2 {
    /**
     * Fixed at construction. In the shown callers, LogViewerLambda passes 2 and LogScreenLambda
     * passes 3 and 4.
     */
    public final int kind;
    public final Context context;

    public LabelContent(final Context context, final int kind) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * Both arguments are cast without checks, so a caller must pass a Composer and a Number, or
     * invoke fails with ClassCastException.
     */
    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Kind 0 shows a title string styled with the theme's titleLarge text style.
            case 0: {
                final Composer composer = (Composer) composerArg;
                // When the low two bits of changedArg equal 2 and getSkipping() returns true, skipToGroupEnd()
                // runs instead of emitting anything. Each branch repeats this check.
                if ((((Number) changedArg).intValue() & 0x3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    final String title = context.getString(R.string.logs_title);
                    // Throws NullPointerException, with the quoted expression as message, if
                    // getString returned null, before anything is emitted.
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    // Only this branch reads a style, from LocalTypography. The style is argument 16, so
                    // bit 16 is cleared in the last argument: 65534 here against 131070 (0x1FFFE) in
                    // branches 3 and default.
                    final CompositionLocal localTextStyle = TypographyKt.getLocalTypography();
                    TextBridge.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((Typography) ((ComposerImpl) composer).consume(localTextStyle)).getTitleLarge(), composer, 0, 0, 65534);
                }
                return unit;
            }
            case 1: {
                final Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 0x3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Unlike branch 2, this passes 0 as the flags argument and takes its image
                    // from Icons.AutoMirrored.Filled.ArrowBack.
                    IconBridge.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), context.getString(R.string.action_back), null, 0L, composer, 0, 12);
                }
                return unit;
            }
            case 2: {
                final Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 0x3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // ContentCopyIcon.icon is a static field, so every pass draws the same
                    // ImageVector. The trailing 12 is the same default mask that branch 1 passes.
                    IconBridge.Icon(ContentCopyIcon.icon, context.getString(R.string.log_viewer_copy_all), null, 0L, composer, 0x6, 12);
                }
                return unit;
            }
            case 3: {
                final Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 0x3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // The label is looked up again on every composition of this branch rather than
                    // cached in a field.
                    final String filterLabel = context.getString(R.string.log_viewer_filter);
                    Intrinsics.checkNotNullExpressionValue(filterLabel, "getString(...)");
                    // Same call shape as the default branch. The two differ only in which string
                    // resource they show.
                    TextBridge.Text(filterLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070);
                }
                return unit;
            }
            // LogScreenLambda reaches this branch with kind 4, using it as the second label slot
            // of its text field.
            default: {
                final Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 0x3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    final String filterHint = context.getString(R.string.log_viewer_filter_hint);
                    Intrinsics.checkNotNullExpressionValue(filterHint, "getString(...)");
                    TextBridge.Text(filterHint, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070);
                }
                return unit;
            }
        }
    }
}
