package f1;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

import java.util.List;

/**
 * Stand-in for androidx.core TypefaceCompat's private static sTypefaceCompatImpl (a), as the copy
 * fonts/FontLoader calls it: r = createFromFontInfo, s = createFromFontInfoWithFallback, without a cancellation
 * signal. Goes through TypefaceCompat's public statics, which pick the same impl for the API level.
 */
public final class e_2 {
    public static final e_2 a = new e_2();

    private e_2() {
    }

    public Typeface r(Context context, FontsContractCompat.FontInfo[] fonts, int style) {
        return TypefaceCompat.createFromFontInfo(context, null, fonts, style);
    }

    public Typeface s(Context context, List<FontsContractCompat.FontInfo[]> fonts, int style) {
        return TypefaceCompat.createFromFontInfoWithFallback(context, null, fonts, style);
    }
}
