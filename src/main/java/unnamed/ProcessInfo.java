package unnamed;

import com.blankj.utilcode.util.Utils;

public final class ProcessInfo {

    private ProcessInfo() {
    }

    /** The name of the app's main process, as its manifest gives it. */
    public static String mainProcessName() {
        // This is the package name unless the manifest names another process.
        return Utils.getApp().getApplicationInfo().processName;
    }
}
