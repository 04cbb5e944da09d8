/*
 * Queues Volley GET requests for JSON objects and images on the shared Mivetra.queue and returns
 * the results through the Json and Image callbacks.
 */
package mivetra.android_wis;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import org.json.JSONObject;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.JsonObjectRequest;

public class ServerRequest {

    /**
     * On success the JSON object is passed to response.getData; the error listener does nothing,
     * so a failed request produces no callback at all.
     */
    protected void requestMessage(String url, final Json response, int retry){

        Request<JSONObject> jsonRequest=new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                response.getData(jsonObject);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        // Volley reads these as the initial timeout in milliseconds, one retry and a backoff
        // multiplier of 1, so retry acts as a timeout: 5000 gives 5 seconds per attempt, with up
        // to two attempts.
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(retry,1,1F));
        // Both request methods use the shared Mivetra.queue, so it must exist before either
        // method is called.
        Mivetra.queue.add(jsonRequest);

    }

    protected void processImage(Context context,final Image image, String url, int retry){
        // A maximum width and height of 0 decode the bitmap at full size; RGB_565 uses two bytes
        // per pixel and has no alpha.
        Request<Bitmap> imageRequest = new ImageRequest(url, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap bitmap) {
                image.getImage(bitmap);
            }
        }, 0, 0, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.RGB_565, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        imageRequest.setRetryPolicy(new DefaultRetryPolicy(retry,1,1F));
        Mivetra.queue.add(imageRequest);
    }

    protected void processJsonArray(Activity activity, Json response, String url, int retry){
    }

}
