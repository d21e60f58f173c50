package fonts;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Does what androidx.core's package-private FontProvider.getFontFamilyResult does, for FontLoader: fetches each
 * request's fonts through the public FontsContractCompat.fetchFonts, returns the first failing result as is, else
 * status 0 with one font set per request (getFontsWithFallbacks).
 */
public final class FontFamilyFetcher {
    private FontFamilyFetcher() {
    }

    public static FontsContractCompat.FontFamilyResult fetchFonts(Context context, List<FontRequest> requests) throws PackageManager.NameNotFoundException {
        List<FontsContractCompat.FontInfo[]> sets = new ArrayList<>();
        for (FontRequest request : requests) {
            FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
            if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
                return result;
            }
            sets.add(result.getFonts());
        }
        return new Result(sets);
    }

    /** The library's list-carrying result, whose constructor is package-private there. */
    private static final class Result extends FontsContractCompat.FontFamilyResult {
        private final List<FontsContractCompat.FontInfo[]> sets;

        Result(List<FontsContractCompat.FontInfo[]> sets) {
            super(STATUS_OK, sets.get(0));
            this.sets = sets;
        }

        @Override
        public List<FontsContractCompat.FontInfo[]> getFontsWithFallbacks() {
            return this.sets;
        }
    }
}
