/*
 * Persists per-item playback state in shared preferences, keying each value by a FieldContent
 * prefix joined with the play id: last position, furthest position, duration, a completion flag
 * and a separate video position. For an empty or null id the setters do nothing and the getters
 * return 0 or false, except the video pair, which builds the key without checking.
 * saveCurrentPosition ties the keys together: it always records the position and raises the stored
 * maximum only while the item is not marked complete.
 */
package com.elrivia.ysb.ui.education.utils;

import android.text.TextUtils;

import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.base.local.FieldContent;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class EduVoiceUtils {

    /**
     * 保存进度
     */
    public static void saveProgress(String playId, int progress) {
        if (!TextUtils.isEmpty(playId)) {
            SharedPreferenceUtil.push(FieldContent.eduContentId + playId, progress);
        }
    }

    /**
     * 获取进度
     */
    public static int getSaveProgress(String playId) {
        if (!TextUtils.isEmpty(playId)) {
            // Reads back what saveProgress stored under the same prefix and id.
            return SharedPreferenceUtil.getValueInt(FieldContent.eduContentId + playId);
        } else {
            return 0;
        }
    }

    /**
     * 清除进度
     */
    public static void clearSaveProgress(String playId) {
        if (!TextUtils.isEmpty(playId)) {
            SharedPreferenceUtil.remove(FieldContent.eduContentId + playId);
        }
    }

    /**
     * 保存最大进度
     */
    public static void saveMaxProgress(String playId, int progress) {
        if (!TextUtils.isEmpty(playId)) {
            SharedPreferenceUtil.push(FieldContent.maxProgress + playId, progress);
        }
    }

    /**
     * 获取最大进度
     */
    public static int getSaveMaxProgress(String playId) {
        if (!TextUtils.isEmpty(playId)) {
            return SharedPreferenceUtil.getValueInt(FieldContent.maxProgress + playId);
        } else {
            return 0;
        }
    }

    /**
     * 保存时长
     */
    public static void saveDuration(String playId, int duration) {
        if (!TextUtils.isEmpty(playId)) {
            SharedPreferenceUtil.push(FieldContent.duration + playId, duration);
        }
    }

    /**
     * 获取时长
     */
    public static int getDuration(String playId) {
        if (!TextUtils.isEmpty(playId)) {
            return SharedPreferenceUtil.getValueInt(FieldContent.duration + playId);
        } else {
            return 0;
        }
    }


    /**
     * 保存当前播放完成
     */
    public static void savePlayComplete(String playId, boolean isFinish) {
        if (!TextUtils.isEmpty(playId)) {
            SharedPreferenceUtil.push(FieldContent.onCompletion + playId, isFinish);
        }
    }

    /**
     * 获取当前播放的完成状态
     */
    public static boolean getPlayCompleteStatus(String playId) {
        if (!TextUtils.isEmpty(playId)) {
            return SharedPreferenceUtil.getValueBoolean(FieldContent.onCompletion + playId);
        } else {
            return false;
        }
    }

    /**
     * 格式化时长
     */
    public static String formatDuration(double duration) {
        SimpleDateFormat finalDuration = null;
        // The input is in milliseconds. From one hour the output is HH:mm:ss, otherwise mm:ss.
        // For example, 90,000 ms gives "01:30".
        if (duration >= 3600 * 1000)  //3600 * 1000
            finalDuration = new SimpleDateFormat("HH:mm:ss");
        else
            finalDuration = new SimpleDateFormat("mm:ss");
        // Formatting the millisecond count as a date in UTC makes the pattern read as elapsed
        // time; a local zone would shift the hours field by its offset.
        finalDuration.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return finalDuration.format(duration);
    }

    /**
     * 保存当前进度
     */
    public static void saveCurrentPosition(String playId, int currentPosition) {
        LogUtil.testInfo("====进度保存-playId>" + playId + "-position->" + currentPosition);
        // The plain progress is overwritten on every call, even when the position moves backwards.
        saveProgress(playId, currentPosition);
        // Once the item is marked complete the maximum is frozen. Example: a stored maximum of
        // 30000 and a position of 45000 raise it to 45000; a later position of 20000 leaves it at
        // 45000.
        if (!EduVoiceUtils.getPlayCompleteStatus(playId)) {
            //最大进度
            int maxPosition = EduVoiceUtils.getSaveMaxProgress(playId);
            if (currentPosition > maxPosition) {
                EduVoiceUtils.saveMaxProgress(playId, currentPosition);
            }
        }
    }

    /**
     * 保存视频的进度
     */
    public static void saveVideoPosition(String playId,int currentPosition){
        // Stored without an empty-id check, under its own prefix rather than the progress one.
        SharedPreferenceUtil.push(FieldContent.videoPosition + playId, currentPosition);
    }

    public static int getVideoPosition(String playId){
       return SharedPreferenceUtil.getValueInt(FieldContent.videoPosition + playId);
    }
}
