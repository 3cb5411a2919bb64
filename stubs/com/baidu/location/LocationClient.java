// Stand-in for the Baidu Location SDK's LocationClient (SDK and device not served): each start reports the fix set in
// the app's string resource stub_location ("country|province|city|district|adCode") to the listeners on the main thread.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static boolean agreePrivacy;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    /**
     * The option is stored but never read, so a scan span brings no repeated fixes as it does in
     * the SDK; each start delivers one fix.
     */
    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (!agreePrivacy) return;
        started = true;
        int id = context.getResources().getIdentifier("stub_location", "string", context.getPackageName());
        String[] parts = context.getString(id).split("\\|", -1);
        final BDLocation location = new BDLocation();
        location.setCountry(parts[0]);
        location.setProvince(parts[1]);
        location.setCity(parts[2]);
        location.setDistrict(parts[3]);
        location.setAdCode(parts[4]);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) return;
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) listener.onReceiveLocation(location);
            }
        });
    }

    public void restart() {
        stop();
        start();
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }
}
