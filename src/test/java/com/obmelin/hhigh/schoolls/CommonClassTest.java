/*
 * Runs under Robolectric, so Preference storage, fonts and dates work without a device.
 */
package com.obmelin.hhigh.schoolls;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.text.TextPaint;

import com.obmelin.hhigh.schoolls.CommonClassPkg.Preference;
import com.obmelin.hhigh.schoolls.CommonClassPkg.TypefaceSpan;
import com.obmelin.hhigh.schoolls.CommonClassPkg.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class CommonClassTest {

    @Test
    public void taskArrayComesBackEqual() {
        ArrayList<HashMap<String, String>> tasks = new ArrayList<>();
        HashMap<String, String> task = new HashMap<>();
        task.put("click", "3");
        task.put("phase", "2");
        tasks.add(task);
        Preference.setTaskArray2(tasks);
        // HashMap and ArrayList compare by content, so equality shows the list came back from
        // storage with the same maps and values.
        assertEquals(tasks, Preference.getTaskArray2());
    }

    @Test
    public void typefaceSpanPutsTheAppFontOnThePaint() {
        TextPaint paint = new TextPaint();
        new TypefaceSpan(Appcontroller.getApp(), "DDINExp").updateDrawState(paint);
        Typeface typeface = paint.getTypeface();
        // Robolectric's shadow reports the asset path the typeface came from, so the span's font
        // name must resolve to the same file Utils loads.
        assertEquals("font/DDINExp.otf", shadowOf(typeface).getFontDescription().getFamilyName());
    }

    @Test
    public void currentDateCheckResetsClicksOnANewDayOnly() {
        Preference.setDate("2000-01-01");
        Preference.setCClick(7);
        // The stored day is long past, so this call resets 7 to 0.
        Utils.CurrentDateCheck();
        assertEquals(0, Preference.getCClick());
        Preference.setCClick(4);
        // It is the same day now, so 4 stays.
        Utils.CurrentDateCheck();
        assertEquals(4, Preference.getCClick());
    }
}
