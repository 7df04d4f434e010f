/*
 * Part of the stand-in for the xiang.yun ad SDK: its ad listener, with empty methods that a
 * caller overrides.
 */
package unnamed;

public class AdCallbackAdapter {

    public void onAdLoaded() {
    }

    public void onAdFailed(String msg) {
    }

    public void onAdShowed() {
    }

    public void onAdShowFailed(AdError error) {
    }

    public void onAdClosed() {
    }
}
