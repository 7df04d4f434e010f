package unnamed

import android.app.Activity
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.renrilin.stepward.R

object ExitDialogHelper {

    /** Tells the user that one more back press leaves the app. */
    fun showExitPrompt(activity: Activity, cancelable: Boolean) {
        // The only button closes the dialog, and nothing here leaves the app. The next back press
        // is left to the activity.
        AlertDialog.Builder(activity)
            .setMessage(R.string.exit_prompt_message)
            .setCancelable(cancelable)
            .setPositiveButton(R.string.exit_dialog_ok, null)
            .show()
    }

    /** The login page is not part of this app: the user is told to log in. */
    fun showLogin(activity: Activity) {
        Toast.makeText(activity, R.string.login_required, Toast.LENGTH_SHORT).show()
    }

    /** The user accepted the privacy terms. */
    fun handlePrivacy(activity: Activity) {
        // Clearing the pending flag is what makes ConsentChecker.check report consent.
        PrefsStore.putBoolean(ConsentChecker.KEY_PRIVACY_PENDING, false)
    }
}
