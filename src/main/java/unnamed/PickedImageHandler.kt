package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.blankj.utilcode.util.Utils

/** Hands an image that the user picked (request 131) to the page that asked for it. */
object PickedImageHandler {

    interface Callback {
        fun onPicked(bitmap: Bitmap)
    }

    /**
     * There is a single static slot, so setting it replaces the callback set before.
     */
    var callback: Callback? = null

    fun decodeBitmap(uri: Uri?): Bitmap? = uri?.let {
        // Any thrown error or an undecodable stream gives null. use closes the stream either way.
        runCatching { Utils.getApp().contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }.getOrNull()
    }
}
