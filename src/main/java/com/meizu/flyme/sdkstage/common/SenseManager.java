/*
 * Singleton, created by init from Application.onCreate, that watches two signals: which activity
 * comes to the foreground, and ambient light. Activity tracking records the current top component
 * and registers a dynamic proxy as an app-events listener on a window-manager extension class
 * found by reflection. When a different component resumes, it broadcasts a switch intent to its
 * own package, stops tracking and runs the SwitchListeners. The light sensor is started with a
 * target state and stops after the first reading that crosses its threshold, passing a
 * recommendation to NightModeHelper.
 */
package com.meizu.flyme.sdkstage.common;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.meizu.common.alphame.AlphaMe;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import app.nightmode.NightModeHelper;
import app.util.ComponentUtil;
import app.util.DebugLog;

public class SenseManager {

    /**
     * These three static references are set together by registerReflectiveListener and cleared
     * together after a successful unregister.
     */
    private static Class<?> listenerType;
    private static Object appEventsListener;
    private static Object appEventsManager;
    private static SenseManager instance;
    private Context context;
    /**
     * The value is expected to be a String array of package, state and class. Only arrays of three
     * or more elements with state "resume" trigger a switch.
     */
    private final AlphaMe.ActionReceiver appEventReceiver = new AlphaMe.ActionReceiver("APP_EVENT") {
        public void onReceiver(String action, Object value) {
            DebugLog.debug("NightMode", "action:" + action + " value:" + value);
            if ("APP_EVENT".equals(action)) {
                String[] event = (String[]) value;
                if (event != null && event.length >= 3 && TextUtils.equals(event[1], "resume")) {
                    String packageName = event[0];
                    String className = event[2];
                    // A resume of the component that was on top when tracking began is ignored;
                    // any other component counts as a switch.
                    if (SenseManager.this.topComponent == null || !ComponentUtil.matches(SenseManager.this.topComponent, packageName, className)) {
                        Intent i = new Intent("com.meizu.flyme.sdkstage.nightmode.sense.switch");
                        i.setPackage(SenseManager.this.context.getPackageName());
                        SenseManager.this.context.sendBroadcast(i);
                        // Tracking stops before listeners run, so a listener that calls
                        // addSwitchListener starts fresh tracking that is not then stopped.
                        SenseManager.this.stopActivityTracking();
                        if (SenseManager.this.switchListeners != null && SenseManager.this.switchListeners.size() > 0) {
                            Iterator<SwitchListener> iterator = SenseManager.this.switchListeners.iterator();

                            while (iterator.hasNext()) {
                                SwitchListener listener = iterator.next();
                                listener.onSwitch();
                            }
                        }
                    }
                }
            }

        }
    };
    /**
     * Copy-on-write lets a listener remove itself from inside onSwitch while the list is being
     * iterated.
     */
    private CopyOnWriteArrayList<SwitchListener> switchListeners;
    /**
     * Captured by startActivityTracking and set back to null by stopActivityTracking.
     */
    private ComponentName topComponent;
    private boolean tracking = false;
    private Sensor lightSensor;
    private final Object sensorLock = new Object();
    private SensorManager sensorManager;
    private boolean lightListening = false;
    /**
     * -1 when idle, 0 while waiting for a bright (day) reading, 1 while waiting for a dark (night)
     * reading.
     */
    private int lightState = -1;
    private SensorEventListener lightListener = new SensorEventListener() {
        // Switches to day at 20 lux or more, to night at 10 lux or less
        public void onSensorChanged(SensorEvent event) {
            float lux = event.values[0];
            DebugLog.debug("NightMode", "checkLightJob:" + (SenseManager.this.lightState == 1 ? "openJob" : "closeJob") + " lux:" + lux);
            // With state 1, a reading of 8 lux sends a night recommendation and stops the sensor.
            // A reading of 15 lux returns and keeps listening. With state 0, 25 lux sends day.
            if (SenseManager.this.lightState == 0 && lux >= 20.0F) {
                DebugLog.debug("NightMode", "switch day");
                SenseManager.this.notifyLightsChanged(0, lux);
            } else {
                if (SenseManager.this.lightState != 1 || !(lux <= 10.0F)) {
                    return;
                }

                DebugLog.debug("NightMode", "switch night");
                SenseManager.this.notifyLightsChanged(1, lux);
            }
            // Reached only after a notification, so each start yields at most one recommendation.
            SenseManager.this.stopLightSensor();
        }

        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    private SenseManager(Context context) {
        this.context = context.getApplicationContext();
        this.switchListeners = new CopyOnWriteArrayList();
    }

    /**
     * init must have run first; otherwise this throws.
     */
    public static SenseManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("You must init SenseManager in the onCreate of Application");
        } else {
            return instance;
        }
    }

    public static void init(Application application) {
        if (instance == null) {
            instance = new SenseManager(application);
        }

    }

    // Handles calls made on the reflective app-events listener proxy
    private Object handleProxyCall(Object proxy, Method method, Object[] args) throws Throwable {
        // hashCode, equals and toString are answered by identity, so the proxy can be stored and
        // compared in listener collections. onActivityStateChange expects package, class and a
        // Bundle holding "state".
        switch(method.getName()) {
            case "onActivityStateChange":
                this.handleActivityState((String)args[0], (String)args[1], (Bundle)args[2]);
                return null;
            case "hashCode":
                return System.identityHashCode(proxy);
            case "equals":
                return proxy == args[0];
            case "toString":
                return proxy.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
            default:
                return null;
        }
    }

    /**
     * An open value of 1 is sent as a night recommendation (true); any other value is sent as
     * false.
     */
    private void notifyLightsChanged(int open, float lux) {
        DebugLog.warn("SenseManager", "notifyLightsChanged  open:" + open + " lux:" + lux);
        NightModeHelper.notifyRecommendation(this.context, open == 1);
    }

    /**
     * Same switch logic as appEventReceiver, but the state comes from the Bundle, which must be
     * non-null.
     */
    private void handleActivityState(String packageName, String className, Bundle bundle) {
        DebugLog.info("NightMode", "onActivityStateChange packageName:" + packageName + " className:" + className + "state:" + bundle.getString("state"));
        if (TextUtils.equals(bundle.getString("state"), "resume")) {
            if (this.topComponent == null || !ComponentUtil.matches(this.topComponent, packageName, className)) {
                DebugLog.info("NightMode", "sendBroadcast: com.meizu.flyme.sdkstage.nightmode.sense.switch");
                Intent intent = new Intent("com.meizu.flyme.sdkstage.nightmode.sense.switch");
                intent.setPackage(this.context.getPackageName());
                this.context.sendBroadcast(intent);
                this.stopActivityTracking();
                if (this.switchListeners != null && this.switchListeners.size() > 0) {
                    Iterator<SwitchListener> iterator = this.switchListeners.iterator();

                    while (iterator.hasNext()) {
                        SwitchListener listener = iterator.next();
                        listener.onSwitch();
                    }
                }
            }
        }
    }

    /**
     * True only when the returned scene is the string "game".
     */
    public boolean isGameScene() {
        Object scene = AlphaMe.getInstance().invoke("getScene", new Object[0]);
        return "game".equals(scene);
    }

    public boolean isTracking() {
        return this.tracking;
    }

    /**
     * Finds the listener interface from registerAppEventsListener's parameter and gets the manager
     * instance. It then wraps handleProxyCall in a proxy and registers that proxy. Any failure,
     * such as a missing class or method, is logged and nothing is registered.
     */
    public void registerReflectiveListener() {
        try {
            Class<?> windowManagerExtClass = Class.forName("flyme.view.WindowManagerExt");
            Method getInstance = windowManagerExtClass.getDeclaredMethod("getInstance", Context.class);
            Method[] methods = windowManagerExtClass.getDeclaredMethods();

            for (Method method : methods) {
                if (method.getName().equals("registerAppEventsListener")) {
                    // There is no break, so if several methods share this name, the last one found
                    // sets the type.
                    listenerType = method.getParameterTypes()[0];

                }
            }
            getInstance.setAccessible(true);
            appEventsManager = getInstance.invoke(null, this.context);
            appEventsListener = Proxy.newProxyInstance(listenerType.getClassLoader(), new Class[]{listenerType}, (proxy, method, args) -> this.handleProxyCall(proxy, method, args));
            Method registerAppEventsListener = windowManagerExtClass.getDeclaredMethod("registerAppEventsListener", listenerType);
            registerAppEventsListener.setAccessible(true);
            registerAppEventsListener.invoke(appEventsManager, appEventsListener);
        } catch (Exception e) {
            DebugLog.errorWithThrowable("NightMode", "registerActivityStateChange error", e);
        }

    }

    /**
     * The top component is captured before registering, so the first event is compared against it.
     * tracking becomes true even when registration failed.
     */
    public void startActivityTracking() {
        DebugLog.info("NightMode", "registerActivityStateChange");
        this.topComponent = ComponentUtil.getTopComponent(this.context);
        // A listener still registered from earlier tracking is replaced, not left firing.
        this.unregisterReflectiveListener();
        this.registerReflectiveListener();
        this.tracking = true;
    }

    public void addSwitchListener(SwitchListener switchListener) {
        // Each new listener restarts tracking. Null and duplicate listeners are ignored and do not
        // restart it.
        if (switchListener != null && !this.switchListeners.contains(switchListener)) {
            startActivityTracking();
            this.switchListeners.add(switchListener);
        }
    }

    /**
     * The target state is updated even when already listening, so a second call changes which
     * threshold applies without registering again. The SensorManager and light sensor are looked
     * up once under sensorLock and cached. Without a light sensor nothing is registered.
     */
    public void startLightSensor(int state) {
        this.lightState = state;
        if (lightListening) {
            return;
        }

        lightListening = true;
        synchronized (this.sensorLock) {
            if (sensorManager == null && context != null) {
                sensorManager = (SensorManager)this.context.getSystemService(Context.SENSOR_SERVICE);
                if (sensorManager == null) {
                    DebugLog.warn("SenseManager", "the SensorManager is null!!!");
                    return;
                }

                lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            }

            if (sensorManager != null && lightSensor != null) {
                sensorManager.registerListener(this.lightListener, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    /**
     * Acts only when all three static references are set, and clears them on success, so a second
     * call just logs. If the reflective call throws, the references stay set.
     */
    public void unregisterReflectiveListener() {
        try {
            if (appEventsManager != null && appEventsListener != null && listenerType != null) {
                Method unRegisterAppEventsListener = appEventsManager.getClass().getDeclaredMethod("unRegisterAppEventsListener", listenerType);
                unRegisterAppEventsListener.setAccessible(true);
                unRegisterAppEventsListener.invoke(appEventsManager, appEventsListener);
                DebugLog.info("NightMode", "unregisterActivityStateChange finish");
                appEventsListener = null;
                appEventsManager = null;
                listenerType = null;
            } else {
                DebugLog.info("NightMode", "Activity state listener unregistered or released");
            }
        } catch (Exception e) {
            DebugLog.errorWithThrowable("NightMode", "unregisterActivityStateChange error", e);
        }

    }

    /**
     * Clears the top component first, so a later resume is never matched against a stale one.
     */
    public void stopActivityTracking() {
        DebugLog.info("NightMode", "unregisterActivityStateChange");
        this.topComponent = null;
        this.unregisterReflectiveListener();
        this.tracking = false;
    }

    /**
     * Tracking stops on every call, even if other listeners remain or this listener was never
     * added.
     */
    public void removeSwitchListener(SwitchListener switchListener) {
        this.stopActivityTracking();
        if (switchListener != null && this.switchListeners.contains(switchListener)) {
            this.switchListeners.remove(switchListener);
        }
    }

    /**
     * Acts only while listening and when a SensorManager exists; lightState goes back to -1.
     */
    public void stopLightSensor() {
        DebugLog.debug("NightMode", "unregisterLightSensor");
        if (lightListening && sensorManager != null) {
            lightListening = false;
            lightState = -1;
            sensorManager.unregisterListener(lightListener);
        }
    }

    public interface SwitchListener {
        void onSwitch();
    }
}
