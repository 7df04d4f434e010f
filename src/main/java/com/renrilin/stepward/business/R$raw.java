/*
 * Holds IDs of two raw resources for Resources.openRawResource.
 */
package com.renrilin.stepward.business;

public final class R$raw {
        public static final int keep = 2131689472;
        public static final int zeus_keep_res_live = 2131689473;

        private R$raw() {
        }
    }
