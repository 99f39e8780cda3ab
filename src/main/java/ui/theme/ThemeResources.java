/*
 * Static helpers that read styled attributes from a TypedArray or TintTypedArray, plus font-scale
 * checks on the current Configuration. The color and drawable resolvers first look up the
 * attribute's resource id through j.a_2. They fall back to the array's own getter when there is no
 * id or that lookup returns null. Dimension lookup follows one level of theme-attribute reference.
 */
package ui.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.widget.TintTypedArray;

public class ThemeResources {

    public static ColorStateList resolveColorStateList(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            // A zero id means the value is not a resource reference, such as an inline color
            // literal, so the array's own getColorStateList handles it.
            if (resourceId != 0) {
                ColorStateList colorStateList = j.a_2.a(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    /**
     * Same steps as resolveColorStateList, applied to a TintTypedArray.
     */
    public static ColorStateList resolveColorStateListCompat(Context context, TintTypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = j.a_2.a(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    public static int resolveDimensionPixelSize(Context context, TypedArray attributes, int index, int defaultValue) {
        TypedValue tv = new TypedValue();
        boolean ok = attributes.getValue(index, tv);
        // When the value is a theme-attribute reference (?attr/...), tv.data holds that
        // attribute's id, which is resolved against the context's theme. Only one level of
        // reference is followed.
        if (ok && tv.type == TypedValue.TYPE_ATTRIBUTE) {
            int[] attrs = { tv.data };
            TypedArray taa = context.getTheme().obtainStyledAttributes(attrs);
            int dimension = taa.getDimensionPixelSize(0, defaultValue);
            // The dimension is read before recycle because the temporary array must not be used
            // after it is recycled.
            taa.recycle();
            return dimension;
        }
        // Plain dimensions, and indexes whose value cannot be read, fall back to
        // getDimensionPixelSize with defaultValue.
        return attributes.getDimensionPixelSize(index, defaultValue);
    }

    public static Drawable resolveDrawable(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable drawable = j.a_2.b(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return attributes.getDrawable(index);
    }

    public static float getFontScale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.fontScale;
    }

    static int getResourceIdOrDefault(TypedArray typedArray, int index, int defaultValue) {
        // Checks hasValue first so an undefined attribute yields defaultValue.
        return typedArray.hasValue(index) ? typedArray.getResourceId(index, defaultValue) : defaultValue;
    }

    /**
     * Builds a TextAppearance from the referenced style id. Returns null, not a default, when the
     * index holds no resource id, so callers must handle null.
     */
    public static TextAppearance resolveTextAppearance(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                return new TextAppearance(context, resourceId);
            }
        }
        return null;
    }

    public static boolean isLargeFontScale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // The thresholds are inclusive: a fontScale of exactly 1.3 counts as large and exactly 2.0
        // as extra large. Every extra-large scale is therefore also large.
        return configuration.fontScale >= 1.3f;
    }

    public static boolean isExtraLargeFontScale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.fontScale >= 2.0f;
    }
}
