package unnamed

import android.app.Activity
import android.content.Intent
import com.renrilin.stepward.module.dialog.newUser.redpacket.ResultActivity
import com.renrilin.stepward.module.dialog.newUser.redpacket.ResultViewModel

object GuideDialogLauncher {

    /** The new user's guide: the new-people red packet, in mode one; its result comes back as request 1. */
    fun showGuide(activity: Activity) {
        // the mode extra that ResultActivity reads
        val intent = Intent(activity, ResultActivity::class.java).putExtra(StringDecoder.decode(""), ResultViewModel.MODE_ONE)
        // The activity's result handler must check request code 1 to pick out the guide's result.
        activity.startActivityForResult(intent, 1)
    }
}
