package settingsui;

import androidx.compose.ui.platform.UriHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click handler of the about links (kind 0 sponsor, 1 source code, 2 bug report): opens the URL the
 * row hands over.
 */
public final class UriOpener implements Function1 {
    public final UriHandler uriHandler;
    public final int kind;

    public UriOpener(UriHandler uriHandler, int kind) {
        this.uriHandler = uriHandler;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object url) {
        this.uriHandler.openUri((String) url);
        return Unit.INSTANCE;
    }
}
