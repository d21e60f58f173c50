package fonts;

import android.graphics.Typeface;

/**
 * What FontLoader.getFont returns, as androidx.core's package-private FontRequestWorker.TypefaceResult: the
 * typeface and result code 0 on success, or no typeface and the failure code.
 */
public final class TypefaceResult {
    public final Typeface typeface;
    public final int result;

    public TypefaceResult(Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }

    public TypefaceResult(int result) {
        this.typeface = null;
        this.result = result;
    }
}
