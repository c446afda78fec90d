// Stand-in for the Baidu location SDK (com.baidu.location), not served by any registry: only what this app calls; it answers as a device that cannot find where it is.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Locates the device and tells the registered listeners. This stand-in has no GPS or network
 * position: each start() gives the listeners one result with code 62 (no position), on the main
 * thread.
 */
public class LocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void start() {
        final BDLocation result = new BDLocation(BDLocation.TypeCriteriaException, option.coorType);
        handler.post(() -> {
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
                l.onReceiveLocation(result);
            }
        });
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }
}
