package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

public final class ImageUtils {

    private ImageUtils() {
    }

    /** The file path of a picked image: a file: uri's path, or the media store's path column. */
    public static String getPathFromUri(Context context, Uri uri) {
        // A file: uri already holds the path. Any other uri goes through the content resolver.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            // No row, a failed query or any exception gives null. The column itself may also hold
            // null.
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** Decodes the file, scaled down by powers of two to no more than the given size. */
    public static Bitmap decodeBitmap(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This pass reads only the size. If the file cannot be decoded, outWidth and outHeight are
        // -1, the loop ends at once and the final decode gives null.
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Example: a 4000x3000 image with a 1080x1920 limit doubles to a sample of 4, which gives
        // 1000x750.
        while (options.outWidth / sample > maxWidth || options.outHeight / sample > maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        // The decoder treats inSampleSize as a power of two, and the loop only produces powers of
        // two.
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
