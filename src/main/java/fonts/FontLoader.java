/*
 * Loads a Typeface synchronously for a list of FontRequest objects and keeps successes in a
 * 16-entry LRU cache under a caller-supplied key, such as the one buildRequestKey builds. getFont
 * looks in the cache first. On a miss it fetches the font family through FontFamilyFetcher and
 * folds the fetch status and each font's result code into one int code. It then builds the
 * typeface from the first font set, or from all sets with fallback. Every outcome other than a
 * typeface comes back as a TypefaceResult holding a code.
 */
package fonts;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import androidx.core.graphics.TypefaceCompat;

public abstract class FontLoader {
    /**
     * Shared by all callers; at most 16 typefaces are held, and the least recently used is evicted
     * first.
     */
    public static final LruCache fontCache = new LruCache(16);
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    public static final SimpleArrayMap pendingReplies;

    static {
        FontThreadFactory defaultThreadFactory = new FontThreadFactory();
        // Core size 0, maximum 1 and an unbounded queue give at most one worker thread; tasks wait
        // in the deque, and an idle thread ends after 10 seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), defaultThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
        lock = new Object();
        pendingReplies = new SimpleArrayMap(0);
    }

    /**
     * Joins one "id-style" pair per request with ";". For example, ids a and b with style 400 give
     * "a-400;b-400", and an empty list gives "".
     */
    public static String buildRequestKey(int style, List requests) {
        StringBuilder sb = new StringBuilder();
        for (int index = 0; index < requests.size(); index++) {
            sb.append(((FontRequest) requests.get(index)).getIdentifier());
            sb.append("-");
            sb.append(style);
            // The separator goes only between pairs, so the last pair has no trailing semicolon.
            if (index < requests.size() - 1) {
                sb.append(";");
            }
        }
        return sb.toString();
    }

    public static TypefaceResult getFont(String cacheKey, Context context, List requests, int style) {
        int resultCode = 0;
        Typeface typeface = null;
        androidx.tracing.Trace.beginSection("getFontSync");
        try {
            // A cache hit returns at once without fetching or building anything; the finally block
            // still ends the getFontSync trace section.
            Typeface cached = (Typeface) fontCache.get(cacheKey);
            if (cached != null) {
                return new TypefaceResult(cached);
            }
            try {
                FontsContractCompat.FontFamilyResult result = FontFamilyFetcher.fetchFonts(context, requests);
                int status = result.getStatusCode();
                List fontSets = (List) result.getFontsWithFallbacks();
                // Codes are 0 for success, 1 when the first font set is null or empty, -2 for
                // wrong certificates and -3 for any other failed status. Within the first set, the
                // first non-zero per-font code decides: codes [0, 2] give 2, and [0, -5] give -3.
                if (status == FontsContractCompat.FontFamilyResult.STATUS_OK) {
                    FontsContractCompat.FontInfo[] fontInfos = (FontsContractCompat.FontInfo[]) fontSets.get(0);
                    if (fontInfos != null && fontInfos.length != 0) {
                        int length = fontInfos.length;
                        int index = 0;
                        while (true) {
                            if (index >= length) {
                                resultCode = 0;
                                break;
                            }
                            int code = fontInfos[index].getResultCode();
                            if (code != 0) {
                                if (code < 0) {
                                    resultCode = -3;
                                } else {
                                    resultCode = code;
                                }
                                break;
                            } else {
                                index++;
                            }
                        }
                    } else {
                        resultCode = 1;
                    }
                } else if (status == FontsContractCompat.FontFamilyResult.STATUS_WRONG_CERTIFICATES) {
                    resultCode = -2;
                } else {
                    resultCode = -3;
                }
                if (resultCode != 0) {
                    return new TypefaceResult(resultCode);
                }
                // Fallback creation is used only on SDK 29 and later when more than one font set
                // came back; otherwise only the first set is used.
                if (fontSets.size() <= 1 || Build.VERSION.SDK_INT < 29) {
                    FontsContractCompat.FontInfo[] firstSet = (FontsContractCompat.FontInfo[]) fontSets.get(0);
                    androidx.tracing.Trace.beginSection("TypefaceCompat.createFromFontInfo");
                    try {
                        Typeface created = TypefaceCompat.createFromFontInfo(context, null, firstSet, style);
                        // Each inner trace section is ended on both the normal and the throwing
                        // path, so sections stay nested inside getFontSync.
                        Trace.endSection();
                        typeface = created;
                    } catch (Throwable throwable) {
                        Trace.endSection();
                        throw throwable;
                    }
                } else {
                    androidx.tracing.Trace.beginSection("TypefaceCompat.createFromFontInfoWithFallback");
                    try {
                        Typeface created = TypefaceCompat.createFromFontInfoWithFallback(context, null, fontSets, style);
                        Trace.endSection();
                        typeface = created;
                    } catch (Throwable throwable) {
                        Trace.endSection();
                        throw throwable;
                    }
                }
                if (typeface != null) {
                    fontCache.put(cacheKey, typeface);
                    return new TypefaceResult(typeface);
                }
                // Reached when typeface creation returned null, which is reported with the generic
                // -3 code.
                return new TypefaceResult(-3);
            } catch (PackageManager.NameNotFoundException ignored) {
                return new TypefaceResult(-1);
            }
        } finally {
            Trace.endSection();
        }
    }
}
