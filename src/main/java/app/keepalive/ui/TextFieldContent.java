/*
 * Compose restart lambda that renders a text field again from the captured text, enabled and
 * read-only flags and click callback. It passes the stored flags with bit 0 set and extraFlags as
 * given.
 */
package app.keepalive.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.keepalive.compose.CollectKt;

/**
 * Content for text field.
 */
public final class TextFieldContent implements Function2 {
    public final String text;
    public final boolean enabled;
    public final boolean readOnly;
    public final Function0 onClick;
    public final int flags;
    /**
     * This second flag word goes to renderTextField as its last argument, unchanged on every
     * invocation.
     */
    public final int extraFlags;

    public TextFieldContent(String text, boolean enabled, boolean readOnly, Function0 onClick, int flags, int extraFlags) {
        this.text = text;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onClick = onClick;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // flags gets its lowest bit set before updateChangedFlags, while extraFlags is passed through
        // unchanged. getClass throws only when the second argument is null.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CollectKt.renderTextField(this.text, this.enabled, this.readOnly, this.onClick, composer, updateChangedFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
