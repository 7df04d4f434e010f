package com.renrilin.stepward;

import com.blankj.utilcode.util.RomUtils;

import java.util.TimeZone;

import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

/** The phone the tests pretend to be: its brand, and its local time of day. */
public final class TestDevice {

    private TestDevice() {
    }

    /** Brand and manufacturer; RomUtils reads the ROM from them again. */
    public static void setBrand(String brand) {
        ShadowBuild.setBrand(brand);
        ShadowBuild.setManufacturer(brand);
        // Clears RomUtils' cached result, so the next read sees the new brand.
        ReflectionHelpers.setStaticField(RomUtils.class, "bean", null);
    }

    /** Moves the local time of day by choosing the default time zone (the clock itself is real). */
    public static void setLocalTime(int hour, int minute) {
        // Minutes since UTC midnight. For example, at 10:30 UTC this is 630.
        long utcMinute = (System.currentTimeMillis() / 60000L) % 1440L;
        // For 08:00 wanted at 10:30 UTC: (480 - 630) mod 1440 = 1290.
        long offset = Math.floorMod(hour * 60L + minute - utcMinute, 1440L);
        // Offsets over 12 h go the other way, so 1290 becomes -150, which is GMT-02:30.
        if (offset > 720) {
            offset -= 1440;
        }
        long abs = Math.abs(offset);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", offset < 0 ? "-" : "+", abs / 60, abs % 60)));
    }
}
