package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

import kotlin.Unit;

/** Requests the ad of a position that a notification or link names, in the top screen. */
public final class AdRequestor {

    /**
     * With no screen on top, nothing is requested. When show is false the ad is only loaded; when
     * true, it also shows once loaded.
     */
    public void request(String position, boolean show) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        if (show) {
            AdLoader.create(activity, position, null, () -> Unit.INSTANCE).load();
        } else {
            new FlowAd(activity, position).load();
        }
    }
}
