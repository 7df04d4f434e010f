/* Part of the stand-in for the xiang.yun ad SDK: why an ad could not be shown. */
package unnamed;

public class AdError {
}
