package mivetra.android_wis;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import androidx.appcompat.app.AppCompatActivity;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class Mivetra {
    protected static String eventname = "";
    protected static String s = "";
    protected static SharedPreferences wis_cookie = null;
    protected static String s_top = "10";
    protected static String s_btm = "0";
    protected static String s_end = "10";
    protected static String shkthr = "3";
    protected static Activity activity = null;
private static boolean eventflg=false;

protected interface pageStart {
   public void  onPageStart();
}
protected static  pageStart pageStartListener=null;

protected interface pageHalfwayDown {
   public void  onPageHalfwayDown();
}
protected static  pageHalfwayDown pageHalfwayDownListener=null;
protected interface shake {
   public void  onShakeEvent();
}
protected static  shake shakeListener=null;
protected interface pageDownUp {
   public void  onPageDownUpEvent();
}
protected static  pageDownUp pageDownUpListener=null;
protected interface scrollStart {
   public void  onScrollStartEvent();
}
protected static scrollStart scrollStartListener=null;
protected interface pageEnd {
   public void  onPageendEvent();
}

protected static  pageEnd pageEndListener=null;
    protected static void eventCalled(final Activity activity){
        try{
            if (!eventflg) {
                eventflg=true;
            }else if(eventflg){
                return;
            }
            final DisplayMetrics displ = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displ);

            int shake_thr=shkthr.matches("-?\\d+(\\.\\d+)?") ? Integer.parseInt(shkthr) :3;
            int sense_top=s_top.matches("-?\\d+(\\.\\d+)?") ? Integer.parseInt(s_top) :10;
            int sense_bottom=s_btm.matches("-?\\d+(\\.\\d+)?") ? Integer.parseInt(s_btm) :0;
            int sense_end=s_end.matches("-?\\d+(\\.\\d+)?") ? Integer.parseInt(s_end) :10;
            if (eventname.equals("SHAKE")){
                final int finalShakethr = shake_thr;
                SensorEventListener mSensorListener = new SensorEventListener() {

                    int shakecounter = 0;
                    public void onAccuracyChanged(Sensor sensor, int accuracy) {
                    }

                    public void onSensorChanged(SensorEvent event) {
                        if (Math.abs(event.values[0]) >= finalShakethr && Math.abs(event.values[1]) >=finalShakethr && Math.abs(event.values[2]) >= finalShakethr) {
                            if (++shakecounter <= 1 && Mivetra.shakeListener != null) {
                                Mivetra.shakeListener.onShakeEvent();
                            }
                        }
                    }
                };
                SensorManager mSensorManager = (SensorManager)activity.getSystemService(Context.SENSOR_SERVICE);
                mSensorManager.registerListener(mSensorListener, mSensorManager
                        .getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                        SensorManager.SENSOR_DELAY_NORMAL);
            }

            ArrayList<String> views = new ArrayList<String>();

            final ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();
            views=listOfSubview(viewGroup,"",views);
              if (!eventname.equals("SHAKE") && !eventname.equals("PAGEVIEW")){
                  boolean isScrollView=isContainScrollView(views);
              if (isScrollView) {
                  final View scrollView =returnScrollView(viewGroup,"",new ArrayList<String>());
                  if (scrollView == null) {
                      return;
                  }
                  View lastview = scrollView;
                  if (((ViewGroup) lastview).getChildCount() > 0) {
                      lastview = ((ViewGroup) lastview).getChildAt(((ViewGroup) lastview).getChildCount() - 1);
                  }
                  final View finalLastview = lastview;
                  final int finalSense_top = sense_top;
                  final int finalSense_bottom = sense_bottom;
                  final ViewTreeObserver.OnScrollChangedListener onScrollChangedListener =
                          new ViewTreeObserver.OnScrollChangedListener() {
                              int pageendcounter = 0;
                              int scrollcounter = 0;
                              int pagedownupcounter = 0;
                              int pagehalfcounter = 0;
                              int pagestartcounter = 0;
                              int distance1 = 0;
                              Boolean flag1 = false;
                              Boolean flag2 = false;
                              Boolean  scrollstartflag=false;

                              public void onScrollChanged() {
                                  if (scrollView.getScrollY() >= finalSense_top) {
                                         scrollstartflag=true;
                                  }
                                  int dis = finalLastview.getBottom() - scrollView.getHeight();
                                  distance1 = scrollView.getScrollY() - distance1;
                                  if (scrollView.getScrollY() >= dis - finalSense_bottom) {
                                      flag1 = true;
                                  }
                                  if (flag1 && scrollView.getScrollY() <= finalSense_top) {
                                      flag2 = true;
                                  }
                                  if (scrollstartflag && scrollView.getScrollY() < finalSense_top) {
                                      if (pagestartcounter < 1) {
                                          pagestartcounter += 1;
                                          if (Mivetra.pageStartListener != null) {
                                              Mivetra.pageStartListener.onPageStart();
                                          }
                                      }
                                  }
                                  if (flag1 && flag2) {
                                      if (pagedownupcounter < 1 && Mivetra.pageDownUpListener != null) {
                                          pagedownupcounter += 1;
                                          Mivetra.pageDownUpListener.onPageDownUpEvent();
                                      }
                                  }
                                  if (scrollView.getScrollY() >= (dis / 2)) {
                                      if (pagehalfcounter < 1) {
                                          pagehalfcounter += 1;
                                          if (Mivetra.pageHalfwayDownListener != null) {
                                              Mivetra.pageHalfwayDownListener.onPageHalfwayDown();
                                          }
                                      }
                                  }
                                  if (scrollcounter < 1) {
                                      scrollcounter += 1;
                                      if (Mivetra.scrollStartListener != null) {
                                          Mivetra.scrollStartListener.onScrollStartEvent();
                                      }
                                  }
                                  if (scrollView.getScrollY() >= dis - finalSense_bottom) {
                                      if (pageendcounter < 1 && Mivetra.pageEndListener != null) {
                                          pageendcounter += 1;
                                          Mivetra.pageEndListener.onPageendEvent();
                                      }
                                  }
                              }
                          };
                  scrollView.setOnTouchListener(new View.OnTouchListener() {
                      public boolean onTouch(View v, MotionEvent event) {
                          scrollView.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);
                          return false;
                      }
                  });
            }
            }
        }catch (Exception e){
            e.getMessage();
        }

    }

    protected static String findPercentage(Integer screen, String percent) {
        Integer value=0;
        try {
        if(percent.matches("-?\\d+(\\.\\d+)?")){
            value = ((screen * (Integer.parseInt(percent))) / 100);
        }
        }catch (Exception e){
            e.getMessage();
        }
        return value.toString();
    }

    protected static float findRatio(String width, String height, Bitmap bitmap) {
        float ratio = 1;
        float w;
        float h;
        try {
            if (width.contains("p") || height.contains("p")) {
                if (substring(width,"p").matches("-?\\d+(\\.\\d+)?")) {
                    w = Integer.parseInt(substring(width,"p"));
                } else {
                    w = 1;
                }
                if (substring(height,"p").matches("-?\\d+(\\.\\d+)?")) {
                    h = Integer.parseInt(substring(height,"p"));
                } else {
                    h = 1;
                }
                ratio = (w / h);
            } else {
                if (bitmap == null) {
                    return ratio;
                }
                w = bitmap.getWidth();
                h = bitmap.getHeight();
                ratio = (w / h);
            }
        }catch (Exception e){
            e.getMessage();
        }
        return ratio;
    }

    public String getuid(final Context context) {
        if(context==null){
            return null;
        }
        String uId="";
        try {
                SharedPreferences prefs = context.getSharedPreferences("wis_defaults",
                        Context.MODE_PRIVATE);
                if (prefs.getString("uid", null) != null) {
                    uId = prefs.getString("uid", null);
                }
            }catch (Exception e){
            e.getMessage();
        }
        return uId;
    }

    protected static boolean isNumeric(String str)
    {
        return str.matches("-?\\d+(\\.\\d+)?");  //match a number with optional '-' and decimal.
    }

    protected static void invokeMethod(Activity activity, String methodName, String id,String classname) {
        try {
            Class<?> dynamicClass = Class.forName(activity.getPackageName() + "." + classname);
            Method method = dynamicClass.getMethod(methodName, String.class);
            method.invoke(dynamicClass.newInstance(),id);
        } catch (ClassNotFoundException c) {
            c.getMessage();
        } catch (NoSuchMethodException n) {
            n.getMessage();
        } catch (InvocationTargetException i) {
            i.getMessage();
        } catch (IllegalAccessException i) {
            i.getMessage();
        } catch (InstantiationException i) {
            i.getMessage();
        }
    }
    protected static void invokeMethodwithList(Activity activity, String methodName, List<String> id,String classname) {
        try {
            Class<?> dynamicClass = Class.forName(activity.getPackageName() + "." + classname);
            Method method = dynamicClass.getMethod(methodName, List.class);
            method.invoke(dynamicClass.newInstance(),id);
        } catch (ClassNotFoundException c) {
            c.getMessage();
        } catch (NoSuchMethodException n) {
            n.getMessage();
        } catch (InvocationTargetException i) {
            i.getMessage();
        } catch (IllegalAccessException i) {
            i.getMessage();
        } catch (InstantiationException i) {
            i.getMessage();
        }
    }

    protected static void invokeMethodwithJSON(Activity activity, String methodName, JSONObject id,String classname) {
        try {
            Class<?> dynamicClass;
            if(!classname.contains(".")) {
                dynamicClass = Class.forName(activity.getPackageName() + "." + classname);
            }else{
                dynamicClass = Class.forName(classname);
            }
            Object obj = dynamicClass.getConstructor().newInstance();
            Method method = dynamicClass.getMethod(methodName, JSONObject.class);
            method.invoke(obj,id);

        } catch (ClassNotFoundException c) {
            WisUtil.addLog(wis_cookie,"invoke method with activity ClassNotFoundException : "+  c.getMessage());
            c.getMessage();
        } catch (NoSuchMethodException n) {
            WisUtil.addLog(wis_cookie,"invoke method with activity NoSuchMethodException : "+  n.getMessage());
            n.getMessage();
        } catch (InvocationTargetException i) {
            WisUtil.addLog(wis_cookie,"invoke method with activity InvocationTargetException : "+  i.getMessage());
            i.getMessage();
        } catch (IllegalAccessException i) {
            WisUtil.addLog(wis_cookie,"invoke method with activity IllegalAccessException : "+  i.getMessage());
            i.getMessage();
        } catch (InstantiationException i) {
            WisUtil.addLog(wis_cookie,"invoke method with activity InstantiationException : "+  i.getMessage());
            i.getMessage();
        }
    }
    protected static void invokeMethodwithJSON(final Context context, String methodName, JSONObject id, String classname) {
        try {
            Class<?> dynamicClass;
            if(!classname.contains(".")) {
                dynamicClass = Class.forName(context.getPackageName() + "." + classname);
            }else{
                dynamicClass = Class.forName(classname);
            }
            Object obj = dynamicClass.getConstructors()[0].newInstance(new Object[]{});
            Method method = dynamicClass.getMethod(methodName, JSONObject.class);
            method.invoke(obj,id);
        } catch (ClassNotFoundException c) {
            WisUtil.addLog(wis_cookie,"invoke method with context ClassNotFoundException : "+  c.getMessage());
            c.getMessage();
        } catch (NoSuchMethodException n) {
            WisUtil.addLog(wis_cookie,"invoke method with context NoSuchMethodException : "+  n.getMessage());
            n.getMessage();
        } catch (InvocationTargetException i) {
            WisUtil.addLog(wis_cookie,"invoke method with context InvocationTargetException : "+  i.getMessage());
            i.getMessage();
        } catch (IllegalAccessException i) {
            WisUtil.addLog(wis_cookie,"invoke method with context IllegalAccessException : "+  i.getMessage());
            i.getMessage();
        } catch (InstantiationException i) {
            WisUtil.addLog(wis_cookie,"invoke method with context InstantiationException : "+  i.getMessage());
            i.getMessage();
        }
    }
    protected static void invokeSomeMethod(Activity activity, String methodName, JSONObject id, String classname, String fragmenttag){
        try {
            if (!(activity instanceof Activity)) {
                return;
            }
            List<Fragment> apiFragmentList = new ArrayList<Fragment>();
            List<androidx.fragment.app.Fragment> compactFragmentList = new ArrayList<androidx.fragment.app.Fragment>();
            Class<?> dynamicClass;
            if (!classname.contains(".")) {
                dynamicClass = Class.forName(Mivetra.activity.getPackageName() + "." + classname);
            } else {
                dynamicClass = Class.forName(classname);
            }
            Constructor<?> constructor = dynamicClass.getConstructors()[0];
            final Method method = dynamicClass.getMethod(methodName, JSONObject.class);
            if (!fragmenttag.equals("1")) {
                method.invoke(activity, id);
                return;
            }
            // Fragments are only looked up on API 26 and above
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    compactFragmentList = ((AppCompatActivity) activity).getSupportFragmentManager()
                            .getFragments();
                } catch (Exception e) {
                    e.getMessage();
                }
                try {
                    apiFragmentList = activity.getFragmentManager().getFragments();
                   } catch (Exception e) {
                    e.getMessage();
                }
            }
            if (compactFragmentList.size() > 0 && constructor.newInstance()
                    .getClass().toString()
                    .equals(compactFragmentList.get(compactFragmentList.size() - 1)
                            .getClass().toString())) {
                method.invoke(compactFragmentList.get(compactFragmentList.size() - 1), id);
            }else if (apiFragmentList.size() > 0 && constructor.newInstance()
                    .getClass().toString()
                    .equals(apiFragmentList.get(apiFragmentList.size() - 1)
                            .getClass().toString())) {
                method.invoke(apiFragmentList.get(apiFragmentList.size() - 1), id);
            }else{
                method.invoke(activity, id);
            }
        } catch (ClassNotFoundException c) {
            WisUtil.addLog(wis_cookie, "invoke inline method ClassNotFoundException : " + c.getMessage());
            c.getMessage();
        } catch (NoSuchMethodException n) {
            WisUtil.addLog(wis_cookie, "invoke inline method NoSuchMethodException : " + n.getMessage());
            n.getMessage();
        } catch (InvocationTargetException i) {
            WisUtil.addLog(wis_cookie, "invoke inline method InvocationTargetException : " + i.getMessage());
            i.getMessage();
        } catch (IllegalAccessException i) {
            WisUtil.addLog(wis_cookie, "invoke inline method IllegalAccessException : " + i.getMessage());
            i.getMessage();
        } catch (InstantiationException i) {
            WisUtil.addLog(wis_cookie, "invoke inline method InstantiationException : " + i.getMessage());
            i.getMessage();
        }
    }

    protected static boolean isTablet(final Context context) {
        if (context == null) {
            return false;
        }
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
        boolean large = ((context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }

    protected static ArrayList<String> listOfSubview(View v, String ws, ArrayList<String> viewCollector) {
        try {

            viewCollector.add(v.toString());
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;

                for (int i = 0; i < vg.getChildCount(); i++) {
                    listOfSubview(vg.getChildAt(i), ws + " ", viewCollector);
                    viewCollector.add(vg.getChildAt(i).toString()+ "!" + vg.getChildAt(i).getId());
                }

            }
        }catch(Exception e){
            e.getMessage();
        }
        return viewCollector;
    }

    protected static ArrayList<String> listOfViewByTag(View v, String ws, ArrayList<String> viewCollector) {
        try {
            viewCollector.add(v.toString());
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    listOfSubview(vg.getChildAt(i), ws + " ", viewCollector);
                    viewCollector.add(vg.getChildAt(i).toString()+vg.getChildAt(i).getTag()+ "!" + vg.getChildAt(i).getId());
                }
            }
        }catch(Exception e){
            e.getMessage();
        }
        return viewCollector;
    }

    protected static boolean isContainScrollView(ArrayList<String> views){
        boolean isScrollView=false;
        try {
            for (String vw : views) {
                if (vw.contains("ScrollView")||vw.contains("RecyclerView")||vw.contains("ListView")) {
                    isScrollView = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return isScrollView;
    }
}
