package unnamed;

import android.content.Context;

import com.tormevik.toolwidgets.widgets.CashWidget;

/** The cash widget's side of the notifications. */
public final class WidgetNotifier {

    /**
     * Holds only static calls, so it is never made.
     */
    private WidgetNotifier() {
    }

    /** The guide has ended: the cash widget shows the new state. */
    public static void stopNotification(Context context) {
        CashWidget.refresh(context);
    }
}
