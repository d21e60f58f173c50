package app.logs;

import N.N1_2;
import N.m3;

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

/**
 * One class serves five composable bodies; querySale picks which one, and every value of 4 or more
 * takes the default branch.
 */
public final class ActionLambda implements Function2 {
    public final int querySale;
    public final Context context;

    public ActionLambda(final Context context_, final int querySale_) {
        this.querySale = querySale_;
        this.context = context_;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Every branch returns this same unit value, whether or not it emits content.
        final Unit unit = Unit.INSTANCE;
        switch (querySale) {
            case 0: {
                final Composer composer = (Composer) p1;
                // When the low two bits of p2 equal 2 and getSkipping() returns true, skipToGroupEnd()
                // runs instead of emitting anything. Each branch repeats this check.
                if ((((Number) p2).intValue() & 0x3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    final String string = context.getString(R.string.logs_title);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // Only this branch reads a style, from LocalTypography. The style is argument 16, so
                    // bit 16 is cleared in the last argument: 65534 here against 131070 (0x1FFFE) in
                    // branches 3 and default.
                    final CompositionLocal localTextStyle = TypographyKt.getLocalTypography();
                    m3.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((Typography) ((ComposerImpl) composer).consume(localTextStyle)).getTitleLarge(), composer, 0, 0, 65534);
                }
                return unit;
            }
            case 1: {
                final Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 0x3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Unlike branch 2, this passes 0 as the flags argument and takes its image
                    // from Icons.AutoMirrored.Filled.ArrowBack.
                    N1_2.a(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), context.getString(R.string.action_back), null, 0L, composer, 0, 12);
                }
                return unit;
            }
            case 2: {
                final Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 0x3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // The static ContentCopyIcon.icon goes with flags 0x6 here, where branch 1
                    // passes 0.
                    N1_2.a(ContentCopyIcon.icon, context.getString(R.string.log_viewer_copy_all), null, 0L, composer, 0x6, 12);
                }
                return unit;
            }
            case 3: {
                final Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 0x3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    final String string1 = context.getString(R.string.log_viewer_filter);
                    Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                    m3.b(string1, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070);
                }
                return unit;
            }
            default: {
                final Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 0x3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    final String string = context.getString(R.string.log_viewer_filter_hint);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    m3.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070);
                }
                return unit;
            }
        }
    }
}
