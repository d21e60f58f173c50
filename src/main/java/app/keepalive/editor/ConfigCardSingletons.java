package app.keepalive.editor;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Icon button contents of the schedule summary card, created once: edit the schedule, reset it.
 */
public abstract class ConfigCardSingletons {
    public static final ComposableLambda editButtonContent = new ComposableLambdaImpl(1772146327, false, SimSettingsComposables.editIcon);
    public static final ComposableLambda deleteButtonContent = new ComposableLambdaImpl(-1893372154, false, SimSettingsComposables.deleteIcon);
}
