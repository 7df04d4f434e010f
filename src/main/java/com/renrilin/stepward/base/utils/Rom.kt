/*
 * Each check maps a ROM name onto one of blankj's vendor tests, for example ColorOS onto isOppo
 * and MIUI onto isXiaomi.
 */
package com.renrilin.stepward.base.utils

import com.blankj.utilcode.util.RomUtils

/** The phone's ROM, as blankj's RomUtils reads it from the brand and manufacturer. */
object Rom {

    val romName: String
        get() = RomUtils.getRomInfo().name

    fun isColorOs(): Boolean = RomUtils.isOppo()

    fun isFuntouchOs(): Boolean = RomUtils.isVivo()

    fun isMiui(): Boolean = RomUtils.isXiaomi()

    fun isEmui(): Boolean = RomUtils.isHuawei()

    fun isSmartisan(): Boolean = RomUtils.isSmartisan()

    fun isFlyme(): Boolean = RomUtils.isMeizu()

    /**
     * The same vendor test as isFuntouchOs.
     */
    fun isVivo(): Boolean = RomUtils.isVivo()

    /**
     * The type A, B and C checks alias the ColorOS, Funtouch OS and MIUI checks.
     */
    fun isRomTypeA(): Boolean = isColorOs()

    fun isRomTypeB(): Boolean = isFuntouchOs()

    fun isRomTypeC(): Boolean = isMiui()
}
