/*
 * Background task that downloads an image from its first URL argument and decodes it to a Bitmap.
 * On the main thread it then saves the image as splash.jpg in a splash_screen folder under the
 * app's files directory. A null result skips the save.
 */
package mobi.ixlato.network.v1.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import mobi.ixlato.network.NetWorkApplication;

public class ImageDownloader extends AsyncTask<String, String, Bitmap> {

    private static final String TAG = "AsyncTaskLoadImage";

    private ImageView imageView;

    @Override
    protected Bitmap doInBackground(String... urls) {
        // Stays null when the URL is malformed, the connection fails or the stream does not decode
        // as an image.
        Bitmap bitmap = null;

        try {
            // Calling execute with no arguments throws ArrayIndexOutOfBoundsException here.
            URL url = new URL(urls[0]);
            Bitmap image = BitmapFactory.decodeStream((InputStream) FirebasePerfUrlConnection.getContent(url));
            bitmap = image;
        } catch (IOException e) {
            Log.e(TAG, e.getMessage());
        }

        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {

        if (bitmap != null)
            saveImage(bitmap);
    }

    private void saveImage(Bitmap bitmap) {

        // For files directory F the target is F/splash_screen/splash.jpg; mkdir creates only that
        // last level.
        File mydir = new File(NetWorkApplication.getInstance().getFilesDir() + "/splash_screen");

        File fileWithinMyDir = new File(mydir.getAbsoluteFile() + "/splash.jpg");

        if (!mydir.exists()) {
            mydir.mkdir();
        }
        try {
            // Returns false when the file already exists; the stream below then overwrites it.
            fileWithinMyDir.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            FileOutputStream out = new FileOutputStream(fileWithinMyDir);

            if (bitmap != null)
                bitmap.compress(Bitmap.CompressFormat.PNG, 70, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
