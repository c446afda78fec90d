/*
 * Watches Wi-Fi state changes through a broadcast receiver registered on the given context and
 * forwards each new state to an optional listener. registerBroadcast creates and registers a
 * receiver filtered to WIFI_STATE_CHANGED_ACTION, and unregisterReceiver removes it from that same
 * context. The receiver logs the state name and then passes the raw WifiManager state constant to
 * the listener.
 */
package com.elrivia.ysb.ui.setting.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

import com.elrivia.framework.util.LogUtil;

/**
 * 观察wifi当前状态类
 */

public class WifiStateManager {

    private Context context;
    private WifiBroadcastReceiver receiver;
    private WifiChangeStateListener wifiChangeStateListener;

    public WifiStateManager(Context context) {
        this.context = context;
    }


    /**
     * Receivers registered this way get onReceive on the context's main thread.
     */
    public void registerBroadcast(){
        IntentFilter filter = new IntentFilter();
        filter.addAction( WifiManager.WIFI_STATE_CHANGED_ACTION);
        receiver = new WifiBroadcastReceiver();
        context.registerReceiver(receiver, filter);
    }

    /**
     * 注销wifi状态广播接收器
     */
    public void unregisterReceiver(){
        // The null check makes a call before registerBroadcast do nothing.
        if (receiver != null){
            context.unregisterReceiver(receiver);
        }
    }


    /**
     * Non-static, so on each broadcast it reads the enclosing manager's current listener.
     */
    class WifiBroadcastReceiver extends BroadcastReceiver {


        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)){
                // A missing extra reads as WIFI_STATE_UNKNOWN, so the listener still receives a
                // defined constant.
                int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
                switch (wifiState) {
                    case WifiManager.WIFI_STATE_DISABLED:
                        LogUtil.testInfo("WiFi disabled");
                        break;
                    case WifiManager.WIFI_STATE_DISABLING:
                        LogUtil.testInfo("WiFi disabling");
                        break;
                    case WifiManager.WIFI_STATE_ENABLED:
                        LogUtil.testInfo("WiFi enabled");
                        break;
                    case WifiManager.WIFI_STATE_ENABLING:
                        LogUtil.testInfo("WiFi enabling");
                        break;
                    case WifiManager.WIFI_STATE_UNKNOWN:
                        LogUtil.testInfo("WiFi state unknown");
                        break;
                    default:
                        break;
                }
                // States outside the five named ones are forwarded too. A listener set after
                // registration still receives later events.
                if (wifiChangeStateListener != null){
                    wifiChangeStateListener.onWifiStateChange(wifiState);
                }
            }

        }


    }
    /**
     * May be called before or after registerBroadcast; passing null stops forwarding.
     */
    public void setWifiChangeStateListener(WifiChangeStateListener wifiChangeStateListener) {
        this.wifiChangeStateListener = wifiChangeStateListener;
    }

    public interface WifiChangeStateListener {
        void onWifiStateChange(int state);
    }
}
