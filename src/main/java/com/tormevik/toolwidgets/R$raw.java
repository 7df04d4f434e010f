/*
 * Two int ids for raw resources: type byte 0x0f, entries 0 and 1.
 */
package com.tormevik.toolwidgets;

public final class R$raw {
    public static final int keep = 0x7f0f0000;
    public static final int zeus_keep_res_live = 0x7f0f0001;

    private R$raw() {}
}
