package mivetra.android_wis;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.http.AndroidHttpClient;
import androidx.annotation.Nullable;
import com.google.firebase.perf.network.FirebasePerfHttpClient;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.client.methods.HttpGet;
import org.json.JSONObject;

public class Mivetra {

	protected static String s = "";
	protected static SharedPreferences wis_cookie;
	protected static SharedPreferences.Editor editor;
	/**
	 * Captured in seconds once, when the class loads; checkLabel compares every counter timestamp
	 * against this same instant.
	 */
	protected static Long current_time = new Date().getTime()/1000;
	protected static Integer second = 60;
	protected static Map<String, String> parametermap = null;
	private static Timer timer = null;
	protected static String allowedOrientation = "0";

	protected static void handleImage(String image_url, final String functionName, String delay, int srctype, JSONObject jsonObject, final Activity activity, @Nullable Bitmap bmpImage){
		try{
			WisUtil.addLog(wis_cookie,"handleImage called.");
			if(image_url.startsWith("//")){
				image_url = "https:"+image_url;
			}
			try{
				// A failed download leaves bmpImage null and the popup is still scheduled.
				if (bmpImage == null) {
					bmpImage = getImageFromURL(image_url);
				}
			}catch(Exception ex){
				ex.getMessage();
			}
			String event_key = tryCatch("","_spid","0",jsonObject);
			String variable_key = tryCatch("","_spidf","0",jsonObject);
			tryCatch("","_spiid","0",jsonObject);
			if(isNumeric(event_key)&&Integer.parseInt(event_key)>0) {
				String key = parametermap.get(variable_key);
				if (key != null) {
					// Every "$$total$$" in the serialized JSON is replaced and the result
					// reparsed; an empty lookup result leaves the placeholder in place.
					if (jsonObject.toString().contains("$$total$$")) {
						String value = getSocialProofValue("https://socialproof.example/sproof/?s=" + s + "&t=" + event_key + "&i=" + key + "&e=g", event_key, key);
						if (!value.equals("")) {
							JSONObject object = new JSONObject(jsonObject.toString().replaceAll("\\$\\$total\\$\\$", value));
							jsonObject = object;
						}
					}
				}
			}
			if(!allowedOrientation.equals("0")){
				onConfigChanged(activity,functionName,jsonObject,bmpImage);
			}
			final JSONObject finalJsonObject = jsonObject;
			final Bitmap finalBmpImage = bmpImage;
			// Each call replaces the shared timer reference.
			timer = new Timer();
			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					// TimerTask runs on the timer's own thread, so cookies is posted back to the
					// UI thread.
					activity.runOnUiThread(new Runnable(){
						public void run(){
							cookies(activity,functionName,finalJsonObject,finalBmpImage);
						}
					});
				}
			}, Long.parseLong(delay));
		}catch(Exception ex){
			WisUtil.addLog(wis_cookie,"handleImage failed. error : "+ex.getMessage());
			ex.getMessage();
		}
	}

	protected static Bitmap getImageFromURL(String image_url){
		Bitmap b = null;
		InputStream in = null;
		AndroidHttpClient client = null;
		try
		{
			client = AndroidHttpClient.newInstance("analytics-client");
			in = FirebasePerfHttpClient.execute(client,new HttpGet(image_url)).getEntity().getContent();
			b = BitmapFactory.decodeStream(in);
		}
		catch (Exception ex)
		{
			ex.getMessage();
		}
		finally {
			if( in != null ){
				try {
					in.close();
				}catch(IOException ex){
					ex.getMessage();
				}
			}
			if( client != null ) client.close();
		}
		return b;
	}

	/**
	 * Expects a response shaped like {value: {event_key: text}} and returns "" on any failure or
	 * missing key.
	 */
	protected static String getSocialProofValue(String request_url,String event_key,String value) {
		HttpURLConnection con = null;
		InputStream is =null;
		String result_text = "";
		AndroidHttpClient client = null;
		try {
			con = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(request_url).openConnection());
			client = AndroidHttpClient.newInstance("analytics-client");
			is = FirebasePerfHttpClient.execute(client,new HttpGet(request_url)).getEntity().getContent();
			// The body is decoded as ISO-8859-1, so multibyte UTF-8 characters arrive split.
			BufferedReader reader = new BufferedReader(new InputStreamReader(is, "iso-8859-1"), 8);
			StringBuilder sb = new StringBuilder();
			String line = null;
			while ((line = reader.readLine()) != null) {
				sb.append(line + "\n");
			}
			String result = sb.toString();
			JSONObject json = new JSONObject(result);
			if(!json.isNull(value)){
				JSONObject json_in =  new JSONObject(json.getString(value));
				if(!json_in.isNull(event_key)){
					result_text = json_in.getString(event_key);
				}
			}
		}catch(Exception ex){
			ex.getMessage();
		}finally{
			if( is != null ){
				try {
					is.close();
				}catch(IOException ex){
					ex.getMessage();
				}
			}
			if( client != null ) client.close();
		}
		return result_text;
	}

	protected static void checkLabel(String label_key,String mode,String event_action,String value,String name,String event_count,String prevent_duration,long duration,SharedPreferences wis_cookie,String request_url){
		try{
			SharedPreferences.Editor editor = wis_cookie.edit();
			Integer eventcount = 0;
			long start_time = 0;
			if(mode.equals("i")){
				if(event_action.equals("v")){
					editor.putString("wis_l_"+name,value+" "+duration);
					sendRequest(request_url);
					editor.commit();
				}else if(event_action.equals("c")){
					String cookie ;
					// The first occurrence only seeds "1 <seconds>"; the threshold check below
					// runs only on later occurrences.
					if(wis_cookie.getString("eventcounter_"+label_key,null)==null){
						eventcount = 1;
						editor.putString("eventcounter_"+label_key,eventcount+" "+current_time);
						editor.commit();
					}else{
						cookie = wis_cookie.getString("eventcounter_"+label_key,null);
						// The stored format is "count seconds"; without a space both stay 0, so
						// the window has expired.
						if(cookie.contains(" ")){
							String[] count_array = cookie.split(" ");
							if(isNumeric(count_array[0]))eventcount = Integer.valueOf(count_array[0]);
							if(isNumeric(count_array[1]))start_time = Long.parseLong(count_array[1]);
						}
						// prevent_duration is in minutes: start 1000 with "5" gives 1300, so at
						// 1200 the count rises and at 1400 it resets to 0.
						if(start_time+(Integer.valueOf(prevent_duration) * second) > (current_time)){
							eventcount++;
							editor.putString("eventcounter_"+label_key,eventcount+" "+current_time);
							editor.commit();
						}else{
							eventcount = 0;
							editor.putString("eventcounter_"+label_key,eventcount+" "+current_time);
							editor.commit();
						}
						if(eventcount.equals(Integer.valueOf(event_count))){
							editor.putString("wis_l_"+name,value+" "+duration);
							sendRequest(request_url);
							editor.commit();
						}
					}
				}
			}else if(mode.equals("d")){
				// Removal and the request happen only when the label was stored.
				String cookie = wis_cookie.getString("wis_l_"+name,null);
				if(cookie!=null){
					editor.remove("wis_l_"+name);
					editor.commit();
					sendRequest(request_url);
				}
			}
		}catch(Exception ex){
			ex.getMessage();
		}
	}
}
