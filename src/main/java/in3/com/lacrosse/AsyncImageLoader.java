/*
 * Decodes a drawable resource into a Bitmap on a background thread, then shows it in the given
 * ImageView on the UI thread. doInBackground passes its result to onPostExecute. If decoding
 * throws, the error is logged and null is passed on, so the view is left with no image.
 */
package in3.com.lacrosse;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

public class AsyncImageLoader extends AsyncTask <Void, Void, Bitmap> {

    private ImageView imageView;
    private int imageId;
    private Context context;

    public AsyncImageLoader(ImageView imageView, int imageId, Context context) {

        this.imageView = imageView;
        this.imageId = imageId;
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Bitmap doInBackground(Void... params) {

        Bitmap bmp = null;

        try {
            // This runs off the UI thread, so the view is not touched here.
            bmp = BitmapFactory.decodeResource(context.getResources(), imageId);
        } catch (Exception e) {
            Log.wtf("AsyncImageLoader", "doInBackground");
            e.printStackTrace();
        }

        return bmp;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {

        try {
            imageView.setImageBitmap(bitmap);
        } catch (Exception e) {
            Log.wtf("AsyncImageLoader", "onPostExecute");
            e.printStackTrace();
        }
        super.onPostExecute(bitmap);
    }
}
