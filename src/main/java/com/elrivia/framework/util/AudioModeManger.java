package com.elrivia.framework.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;

import com.elrivia.framework.context.ContextHandler;

/**
 * 播放语音时的听筒/扬声器切换：贴近耳朵（距离传感器为近）时用听筒，离开时用扬声器。
 * 开始播放时 register，停止播放时 unregister，两者成对调用。
 */
public class AudioModeManger {

    private SensorManager sensorManager;
    private Sensor proximitySensor;
    private AudioManager audioManager;
    private boolean registered = false;

    private final SensorEventListener listener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (audioManager == null || event.values == null || event.values.length == 0) {
                return;
            }
            float distance = event.values[0];
            boolean near = distance < proximitySensor.getMaximumRange();
            if (near) {
                // 听筒
                audioManager.setSpeakerphoneOn(false);
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            } else {
                // 扬声器
                audioManager.setMode(AudioManager.MODE_NORMAL);
                audioManager.setSpeakerphoneOn(true);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * 开始监听距离传感器，默认用扬声器播放
     */
    public void register() {
        if (registered) {
            return;
        }
        Context context = ContextHandler.getApplication();
        if (context == null) {
            return;
        }
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (audioManager != null) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(true);
        }
        if (sensorManager == null) {
            return;
        }
        proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        if (proximitySensor != null) {
            registered = sensorManager.registerListener(listener, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * 停止监听，恢复扬声器播放
     */
    public void unregister() {
        if (registered && sensorManager != null) {
            sensorManager.unregisterListener(listener);
        }
        registered = false;
        if (audioManager != null) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(true);
        }
    }
}
