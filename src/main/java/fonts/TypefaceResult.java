package fonts;

import android.graphics.Typeface;

/**
 * Stand-in for androidx.core's package-private FontRequestWorker.TypefaceResult, as the copy FontLoader returns
 * it: the typeface and result code 0 on success, or no typeface and the failure code.
 */
public final class SyncConfig {
    public final Typeface typeface;
    public final int result;

    public SyncConfig(Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }

    public SyncConfig(int result) {
        this.typeface = null;
        this.result = result;
    }
}
