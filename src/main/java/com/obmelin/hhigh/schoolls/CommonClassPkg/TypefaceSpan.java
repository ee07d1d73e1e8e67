/*
 * A text span that applies a font loaded from the app's assets to both measuring and drawing,
 * sharing loaded Typeface objects through a small static cache.
 */
package com.obmelin.hhigh.schoolls.CommonClassPkg;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.util.LruCache;

import com.obmelin.hhigh.schoolls.Appcontroller;

public class TypefaceSpan extends MetricAffectingSpan {
    /**
     * An <code>LruCache</code> for previously loaded typefaces.
     */
    private static LruCache<String, Typeface> sTypefaceCache =
            new LruCache<String, Typeface>(12);

    private Typeface mTypeface;

    public TypefaceSpan(Context context, String typefaceName) {
        // Whatever name is given, the font loaded is always "font/DDINExp.otf"; the name only
        // serves as the cache key, so each distinct name loads its own copy until evicted beyond
        // 12 entries.
        mTypeface = sTypefaceCache.get(typefaceName);

        if (mTypeface == null) {
            mTypeface = Typeface.createFromAsset(Appcontroller.getApp().getAssets(),
                    "font/DDINExp.otf");

            // Cache the loaded Typeface
            sTypefaceCache.put(typefaceName, mTypeface);
        }
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        p.setTypeface(mTypeface);

        // OR-ing keeps the paint's existing flags and adds subpixel positioning; measuring and
        // drawing do the same so measured widths match the drawn text.
        p.setFlags(p.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setTypeface(mTypeface);

        tp.setFlags(tp.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }
}
