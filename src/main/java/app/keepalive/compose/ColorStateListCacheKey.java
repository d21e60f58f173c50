/*
 * Two keys built from the same Resources and Theme objects compare equal and hash alike, so a
 * lookup with a fresh key finds the existing cache entry.
 */
package app.keepalive.compose;

import android.content.res.Resources;

import java.util.Objects;

/**
 * The key of HistoryComposables.getCachedColorStateList's cache: resources and theme.
 */
public final class ColorStateListCacheKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ColorStateListCacheKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public boolean equals(Object o) {
        // The theme goes through Objects.equals, so two keys with a null theme match; resources is
        // dereferenced directly and must not be null.
        return o instanceof ColorStateListCacheKey && this.resources.equals(((ColorStateListCacheKey) o).resources) && Objects.equals(this.theme, ((ColorStateListCacheKey) o).theme);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts a null theme, matching how equals treats it.
        return Objects.hash(this.resources, this.theme);
    }
}
