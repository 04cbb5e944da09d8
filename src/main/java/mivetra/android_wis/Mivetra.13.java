package mivetra.android_wis;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;
import androidx.core.app.NotificationCompat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import mivetra.android_wis.request.RequestQueue;
import mivetra.android_wis.request.Response;
import mivetra.android_wis.request.VolleyError;
import mivetra.android_wis.request.toolbox.ImageRequest;
import mivetra.android_wis.request.toolbox.Volley;

/**
 * All state is static and shared by every call. wis_cookie and editor are reassigned from the
 * "wis_defaults" preferences on each buildNotification call.
 */
public class Mivetra {

	protected static SharedPreferences.Editor editor;
	protected static String s = "";
	protected static SharedPreferences wis_cookie;
	/**
	 * Seconds since the epoch, taken once when the class is initialised rather than per call.
	 * Inbox dates and timeouts are measured from that moment.
	 */
	protected static Long current_time = new Date().getTime() / 1000;
	protected static Activity activity = null;
	protected static RequestQueue queue = null;

	protected interface custom {
		public void onCustomEvent();
	}

	protected interface customLabel {
		public void onCustomEventInLabel();
	}

	protected interface customAction {
		public void onCustomEventInAction();
	}

	protected interface scrollStart {
		public void onScrollStartEvent();
	}

	protected interface pageDownUp {
		public void onPageDownUpEvent();
	}

	protected interface shake {
		public void onShakeEvent();
	}

	protected interface pageEnd {
		public void onPageendEvent();
	}

	protected interface pageStart {
		public void onPageStart();
	}

	protected interface pageHalfwayDown {
		public void onPageHalfwayDown();
	}

    public interface PushClickCallback {
        void onSuccess(Uri deeplink);
        void onError();
    }

    public interface PushClickCallbackv2 {
        void onSuccess(Uri deeplink, Bundle pushData);
        void onError();
    }

	/**
	 * Maps a push payload to a posted notification. Any exception thrown here ends the whole call
	 * after logging, so a bad value can drop the notification entirely.
	 */
	protected static void buildNotification(Map<String, String> json_data,
			Context context) {
		try {
			if(queue == null){
				queue = Volley.newRequestQueue(context);
			}

			wis_cookie = context.getSharedPreferences("wis_defaults",Context.MODE_PRIVATE);
			editor = wis_cookie.edit();
			WisUtil.addLog(wis_cookie,"buildnotification called.");

			// Keys of the payload fields; the stored configuration may override them
			String IC = "i";
			String IM = "m";
			// The same number is used for setPriority on the builder and as the channel importance
			// on Android O and later. A numeric "p" replaces the default of 4.
			int pr = 4;
			String L = "l";
			String T = "t";
			String B = "b";
			String S = "s";
			String V = "v";

			if(json_data.get("p") != null && isNumeric(json_data.get("p"))){
				pr = Integer.parseInt(json_data.get("p"));
			}

			if (wis_cookie.getString("_title", null) != null) {
				T = wis_cookie.getString("_title", null);
			}
			if (wis_cookie.getString("_body", null) != null) {
				B = wis_cookie.getString("_body", null);
			}
			if (wis_cookie.getString("_image", null) != null) {
				IM = wis_cookie.getString("_image", null);
			}
			if (wis_cookie.getString("_icon", null) != null) {
				IC = wis_cookie.getString("_icon", null);
			}
			if (wis_cookie.getString("_sound", null) != null) {
				S = wis_cookie.getString("_sound", null);
			}
			if (wis_cookie.getString("_vibrate", null) != null) {
				V = wis_cookie.getString("_vibrate", null);
			}
			if (wis_cookie.getString("_link", null) != null) {
				L = wis_cookie.getString("_link", null);
			}

			JSONObject jsonObject = new JSONObject(json_data);
			String title = "";
			String body = "";
			String link = "";
			String image = "";
			String icon = "";
			String sound = "";
			String vibrate = "";

			// A configured key containing "|" is passed to findValueRecursive as a path. Any other
			// key is a direct lookup, and a missing key leaves the field as "".
			if (T.contains("|")) {
				title = findValueRecursive(jsonObject, T);
			} else {
				if(json_data.get(T) != null){
					title = json_data.get(T);
				}
			}
			if (B.contains("|")) {
				body = findValueRecursive(jsonObject, B);
			} else {
				if(json_data.get(B) != null){
					body = json_data.get(B);
				}
			}
			if (L.contains("|")) {
				link = findValueRecursive(jsonObject, L);
			} else {
				if(json_data.get(L) != null){
					link = json_data.get(L);
				}
			}
			if (IM.contains("|")) {
				image = findValueRecursive(jsonObject, IM);
			} else {
				if(json_data.get(IM) != null){
					image = json_data.get(IM);
				}
			}
			if (IC.contains("|")) {
				icon = findValueRecursive(jsonObject, IC);
			} else {
				if(json_data.get(IC) != null){
					icon = json_data.get(IC);
				}
			}
			if (S.contains("|")) {
				sound = findValueRecursive(jsonObject, S);
			} else {
				if(json_data.get(S) != null){
					sound = json_data.get(S);
				}
			}
			if (V.contains("|")) {
				vibrate = findValueRecursive(jsonObject, V);
			} else {
				if(json_data.get(V) != null){
					vibrate = json_data.get(V);
				}
			}

			// A push with neither a title nor a body posts nothing and sends no tracking request.
			if (title.equals("") && body.equals("")) {
                WisUtil.addLog(wis_cookie,"buildnotification title & body null. return.");
				return;
            }

            if(isEnabledAppInbox(context)){
                if(json_data.get("wisibxttl") != null && !json_data.get("wisibxttl").equals("")){
                    json_data.put("wisibxchannel","push");
                    // "wisibxttl" is in minutes. For example, "30" gives current_time + 1800. A
                    // non-numeric value throws here, which skips the notification as well.
                    long ttl = (Integer.parseInt(json_data.get("wisibxttl")) * 60) + current_time;
                    json_data.put("wisibxdate",String.valueOf(current_time));
                    json_data.put("wisibxtimeout",String.valueOf(ttl));
                    json_data.put("wisibxcap",title);
                    json_data.put("wisibxbody",body);
                    json_data.put("wisibxu",link);
                    json_data.put("wisibximg",image);
                    if(json_data.get("wisibxr") == null){
                        json_data.put("wisibxr","2");
                    }
                    if(json_data.get("campaign_label") != null && json_data.get("campaign_label").equals("api")){
                        json_data.put("wisibxchannel","push_api");
                    }
                    String jsonString = WisInboxHelper.toMessageString(json_data);
                    if(!jsonString.isEmpty()){
                        setInboxMessage(context,jsonString);
                    }
                }
            }

			// Inbox fields are written into json_data above, so they are copied into the extras
			// too. The extras reach the intent only when "zbid" is present.
			Bundle extras = new Bundle();
			for (Map.Entry<String, String> entry : json_data.entrySet()) {
				extras.putString(entry.getKey(), entry.getValue());
			}

			Map<String, String> post_data = new HashMap();

			if(json_data.get("zbidn") != null){
				extras.putString("zbidn", json_data.get("zbidn"));
			}

			if(json_data.get("zbidcn") != null){
				extras.putString("zbidcn", json_data.get("zbidcn"));
			}

			if(json_data.get("zbidclid") != null){
				extras.putString("zbidclid", json_data.get("zbidclid"));
			}

			if(json_data.get("zbidcln") != null){
				extras.putString("zbidcln", json_data.get("zbidcln"));
			}

			if(json_data.get("zbidapp") != null){
				extras.putString("zbidapp", json_data.get("zbidapp"));
			}

			if(json_data.get("zbidappn") != null){
				extras.putString("zbidappn", json_data.get("zbidappn"));
			}

			if (wis_cookie.getString("_s", null) != null) {
				post_data.put("s", wis_cookie.getString("_s", null).toString());
			}
			post_data.put("a", "v");

			// An empty link still builds an ACTION_VIEW intent, with an empty Uri.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
			if (json_data.get("zbid") != null) {
                WisUtil.addLog(wis_cookie, "buildnotification zbid not null");

				extras.putString("zbid", json_data.get("zbid"));
				intent.putExtras(extras);

				post_data.put("zbid", json_data.get("zbid"));
				post_data.put("wiscfrom", "pushview");
				if(json_data.get("wisxid") != null) {
					post_data.put("wis_subscription_id", json_data.get("wisxid"));
				}

				// The view-tracking request is only sent for payloads carrying "zbid". An empty
				// request string is not sent.
				String requestString = createRequest("track", post_data,
						context);
				if (!requestString.equals("")) {
					sendRequest(requestString);
				}
			} else {
                WisUtil.addLog(wis_cookie, "buildnotification zbid null");
			}

			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// Request code 0 plus notify id 0 means each push replaces the previous notification
			// and its pending intent.
			PendingIntent contentIntent = PendingIntent.getActivity(
					context.getApplicationContext(), 0, intent,
					PendingIntent.FLAG_ONE_SHOT);

			// The channel id follows the sound setting
			String id = "";
			// "1" maps to channel "default". Any other non-empty value, including "0", is used as
			// the channel id itself, and an empty sound gives id "".
			if (!sound.equals("") && sound.equals("1")) {
				id = "default";
			} else if (!sound.equals("") && !sound.equals("1")) {
				id = sound;
			}

			Uri soundUri = RingtoneManager
					.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

			NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
					context.getApplicationContext(), id)
					.setSmallIcon(getIcon(context))
					.setAutoCancel(true)
					.setContentIntent(contentIntent)
					.setChannelId(id)
					.setPriority(pr);
					
			String nbc ="";

			if(json_data.get("bgcolor") != null){
				nbc = json_data.get("bgcolor");
				try {
					mBuilder.setColor(Color.parseColor(nbc));
				} catch (Exception exception) {
					exception.getMessage();
				}
			} 

			Uri alarmSound = null;
			// "1" uses the system notification tone. Any other value except "0" is looked up as a
			// raw resource name. If that lookup fails, alarmSound stays null.
			if (!sound.equals("") && sound.equals("1")) {
				mBuilder = mBuilder.setSound(soundUri);
			} else if (!sound.equals("") && (!sound.equals("1") && !sound.equals("0"))) {
				int resourceId = context.getResources().getIdentifier(sound, "raw", context.getPackageName());
				if (resourceId != 0) {
					alarmSound = Uri.parse("android.resource://" + context.getPackageName() + "/" + resourceId);
					mBuilder = mBuilder.setSound(alarmSound);
				}
			}else {
				mBuilder.setSound(null);
			}

			if (!vibrate.equals("") && (vibrate.equals("1") || vibrate.equals("Y"))) {
				// Pattern in milliseconds: a 100 ms delay, 100 ms on, 100 ms off. Vibration is
				// enabled by "1" or "Y".
				long[] vibrationPattern = {100, 100, 100};
				mBuilder.setVibrate(vibrationPattern);
			}

			String cat = "";

			NotificationManager mNotificationManager = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				// Replace all existing channels with a single one for this notification
				List<NotificationChannel> chs = mNotificationManager.getNotificationChannels();
				for(NotificationChannel s:chs){
					mNotificationManager.deleteNotificationChannel(s.getId());
				}
				NotificationChannel channel = new NotificationChannel(id, "notification",
						pr);
				AudioAttributes audioAttributes = new AudioAttributes.Builder()
						.setUsage(AudioAttributes.USAGE_NOTIFICATION)
						.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
						.build();

				if ((!sound.equals("") && (!sound.equals("1") && !sound.equals("0")))) {
					// For a custom sound whose raw resource was not found, alarmSound is null, and
					// the channel gets a null sound.
					channel.setSound(alarmSound, audioAttributes);
				}

				mNotificationManager.createNotificationChannel(channel);
			}

			if(image.startsWith("//")){
				image = "https:"+image;
			}else if(image.startsWith("/")){
				if(wis_cookie.getString("_default_cdn_domain", null) != null){
					image = "https:"+wis_cookie.getString("_default_cdn_domain", null)+image;
				}
			}

			if(json_data.get("cat") != null){
				cat = json_data.get("cat");
			}

            // Only an http(s) image with cat "banner" uses the banner layout. Every other case,
            // including an empty image, goes through createBigPictureNotification.
            if(image.equals("")){
                WisUtil.addLog(wis_cookie, "buildnotification createBigtextNotification");
                createBigPictureNotification(mNotificationManager, mBuilder, title, body, "", context);
            }else if (image.startsWith("http") && !cat.equals("banner")) {
                WisUtil.addLog(wis_cookie, "buildnotification createBigPictureNotification");
                createBigPictureNotification(mNotificationManager, mBuilder, title, body, image, context);
            }else if(image.startsWith("http") && cat.equals("banner")){
                WisUtil.addLog(wis_cookie, "buildnotification createBannerNotification");
                createBannerNotification(mNotificationManager, mBuilder, context, title, image, id, nbc);
			}else{
                WisUtil.addLog(wis_cookie, "buildnotification default createBigPictureNotification");
				createBigPictureNotification(mNotificationManager, mBuilder, title, body, image, context);
			}

			// Runs after the notification has been handed off. A non-empty "wisqid" triggers a
			// further server fetch.
			if(json_data.get("wisqid") != null && !json_data.get("wisqid").equals("")){
				getMessageFromServer(context,json_data.get("wisqid"));
			}

		} catch (Exception e) {
			e.getMessage();
            WisUtil.addLog(wis_cookie, "buildnotification failed. error : " + e.getMessage());
		}
	}

	private static void createBigtextNotification(NotificationManager mNotificationManager, NotificationCompat.Builder mBuilder, String title, String body){
		try{
			NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
			if (!title.equals("")) {
				bigTextStyle.setBigContentTitle(title);
			}
			if (!body.equals("")) {
				bigTextStyle.bigText(body);
				mBuilder = mBuilder.setContentText(body);
			}
			mBuilder.setStyle(bigTextStyle);
			
			mNotificationManager.notify(0, mBuilder.build());
		}catch(Exception ex){
			ex.getMessage();
		}
	}

	/**
	 * The notification is posted from the image request callbacks, not directly. On error it is
	 * posted without a picture.
	 */
	private static void createBigPictureNotification(NotificationManager mNotificationManager, NotificationCompat.Builder mBuilder, String title, String body, String image, Context context){
		try {
			if(queue == null){
				queue = Volley.newRequestQueue(context);
			}
			// Builder setters return the same builder, so the title and text set below still apply
			// to finalNotification when the callback fires.
			final NotificationCompat.Builder finalNotification = mBuilder;
			final NotificationManager finalMnotification = mNotificationManager;
			if (!title.equals("")) {
				mBuilder.setContentTitle(title);
			}
			if (!body.equals("")) {
				mBuilder = mBuilder.setContentText(body);
				mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(body));
			}

			// Shows the notification with the downloaded picture, or without it on error
			ImageRequest request = new ImageRequest(image,
					new Response.Listener<Bitmap>() {
						@Override
						public void onResponse(Bitmap bitmap) {
							if (bitmap != null) {
								finalNotification.setLargeIcon(bitmap);
								// A null large icon in the expanded view hides the thumbnail
								// there. The collapsed view keeps the bitmap as its large icon.
								finalNotification.setStyle(
										new NotificationCompat.BigPictureStyle()
												.bigPicture(bitmap)
												.bigLargeIcon((Bitmap) null));
								finalMnotification.notify(0, finalNotification.build());
							}
						}
					}, 0, 0, ImageView.ScaleType.FIT_XY, Bitmap.Config.RGB_565,
					new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							finalMnotification.notify(0, finalNotification.build());
						}
					});

			queue.add(request);
		}catch(Exception ex){
			ex.getMessage();
		}
	}

    /**
     * The custom banner view is the private content. customBuilder, with only the icon, title and
     * optional colour, is what shows where private content is hidden.
     */
    private static void createBannerNotification(NotificationManager mNotificationManager, NotificationCompat.Builder mBuilder, Context context, String title, String image, String id, String nbc){
		try {
			RemoteViews bigView = new RemoteViews( context.getApplicationContext().getPackageName(),  R.layout.wis_banner_push_layout);
			bigView.setImageViewBitmap(R.id.banner, getImageFromURL(image));

			NotificationCompat.Builder customBuilder = null;

			customBuilder =new NotificationCompat.Builder(
					context.getApplicationContext(), id)
					.setSmallIcon(getIcon(context))
					.setContentTitle(title)
					.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);

			try {
				// An unparsable colour is ignored, and the banner is still posted without it.
				if(!nbc.equals("")){
					customBuilder.setColor(Color.parseColor(nbc));
				}
			} catch (Exception exception) {
				exception.getMessage();
			}

			mBuilder = mBuilder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
					.setCustomContentView(bigView);
			
			mBuilder.setPublicVersion(customBuilder.build());
			
			mNotificationManager.notify(0, mBuilder.build());
		}catch(Exception ex){
			ex.getMessage();
		}
	}

	/**
	 * Stores the Adjust attribution fields joined with ".", in argument order. A null argument
	 * appears as the text "null", e.g. "a.null.b...". commit() writes synchronously and overwrites
	 * any earlier value.
	 */
	public static void trackAppInstallWithAdjust(Context context, String adid, String click_label, String click_time, String adgroup, String campaign, String creativeid, String adjust_network, String adid2){
		try{
			String referral = adid+"."+click_label+"."+click_time+"."+adgroup+"."+campaign+"."+creativeid+"."+adjust_network+"."+adid2;
			if(context != null){
				WisUtil.addLog(context, "trackAppInstallWithAdjust called.");

				SharedPreferences adjust_referral = context.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE);
				adjust_referral.edit().putString("wis_referral_adjust", referral).commit();
			}
		}catch(Exception ex) {
			   ex.getMessage();
			   if(context != null) {
			   WisUtil.addLog(context, "trackAppInstallWithAdjust failed. error : " + ex.getMessage()); 
			   }
		}
    }

    /**
     * Resources.getFont needs API 26, so callers must check the version first. Any failure leaves
     * the button's typeface unchanged.
     */
    @TargetApi(Build.VERSION_CODES.O)
	private static void setFont(Button btn, int font_value, Activity act){
		try{
			Typeface typeface = act.getResources().getFont(font_value);
			btn.setTypeface(typeface);
		}catch(Exception ex){
			ex.getMessage();
		}
	}

	/**
	 * Same as the Button overload: API 26 is required, and on failure the current typeface is
	 * kept.
	 */
	@TargetApi(Build.VERSION_CODES.O)
	private static void setFont(TextView txt, int font_value, Activity act){
		try{
			Typeface typeface = act.getResources().getFont(font_value);
			txt.setTypeface(typeface);
		}catch(Exception ex){
			ex.getMessage();
		}
	}
}
