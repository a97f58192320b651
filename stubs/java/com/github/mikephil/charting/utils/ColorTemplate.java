// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting.utils.ColorTemplate): colour helpers and a few palettes.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public final class ColorTemplate {
    public static final int COLOR_NONE = 0x00112233;
    public static final int COLOR_SKIP = 0x00112234;

    public static final int[] MATERIAL_COLORS = {
            rgb("#4caf50"), rgb("#ffc107"), rgb("#f44336"), rgb("#2196f3")};
    public static final int[] JOYFUL_COLORS = {
            rgb("#d9508a"), rgb("#fe9507"), rgb("#fef35d"), rgb("#6aa786"), rgb("#35c2d1")};
    public static final int[] COLORFUL_COLORS = {
            rgb("#c12552"), rgb("#ff6600"), rgb("#f5c700"), rgb("#6a961f"), rgb("#b36435")};
    public static final int[] LIBERTY_COLORS = {
            rgb("#cff8f6"), rgb("#94d4d4"), rgb("#88b4bb"), rgb("#76aeaf"), rgb("#2a6d82")};
    public static final int[] PASTEL_COLORS = {
            rgb("#405980"), rgb("#95a57c"), rgb("#d9b8a2"), rgb("#bf8686"), rgb("#b3305c")};
    public static final int[] VORDIPLOM_COLORS = {
            rgb("#c0ff8c"), rgb("#fff78c"), rgb("#ffd08c"), rgb("#8ceaff"), rgb("#ff8c9d")};

    private ColorTemplate() {
    }

    /**
     * Uses Color.parseColor, so an eight-digit #AARRGGBB value keeps its alpha here; the library's
     * rgb parses the hex as a number and returns an opaque colour.
     */
    public static int rgb(String hex) {
        return Color.parseColor(hex.startsWith("#") ? hex : "#" + hex);
    }

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }

    public static int colorWithAlpha(int color, int alpha) {
        return (color & 0xffffff) | ((alpha & 0xff) << 24);
    }

    public static List<Integer> createColors(Resources r, int[] colors) {
        List<Integer> result = new ArrayList<>();
        for (int id : colors) result.add(r.getColor(id));
        return result;
    }

    public static List<Integer> createColors(int[] colors) {
        List<Integer> result = new ArrayList<>();
        for (int c : colors) result.add(c);
        return result;
    }
}
