/*
 * Static helpers for live screens. They turn JSON strings into typed intro items, turn live videos
 * into player models, test status and live-type codes, force a refresh on a SmartRefreshLayout,
 * and format a remaining-time countdown.
 */
package com.elrivia.ysb.ui.live.utils;

import com.elrivia.framework.util.GsonUtil;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.model.vo.LiveContentVo;
import com.elrivia.ysb.model.vo.LiveIntroInfoVo;
import com.elrivia.ysb.model.vo.LiveVideoVo;
import com.elrivia.ysb.model.vo.NoticeImageVo;
import com.elrivia.ysb.model.vo.TextContentVo;
import com.elrivia.ysb.ui.live.player.model.VideoModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

public class LiveDataUtils {

    private static final String TAG = "CURRENT_PROGRESS";

    public static List<LiveIntroInfoVo> changeList(List<String> jsonStrings){
        List<LiveContentVo> liveContentVos = new ArrayList<>();
        // First pass: each string is parsed as a LiveContentVo so its type field can choose the
        // target class for the content.
        for (String json : jsonStrings) {
            liveContentVos.add(GsonUtil.gsonToBean(json,LiveContentVo.class));
        }
        List<LiveIntroInfoVo> liveIntroInfoVos = new ArrayList<>();
        for (LiveContentVo obj : liveContentVos) {
            Class clazz = null;
            // For any type other than TEXT or IMAGE, clazz stays null and is passed as-is to
            // gsonToBean.
            switch (obj.type){
                case "TEXT":
                    clazz = TextContentVo.class;
                    break;
                case "IMAGE":
                    clazz = NoticeImageVo.class;
                    break;
                default:
                    break;
            }
            // The content is serialized back to JSON and parsed again, which converts the
            // generically parsed value into the chosen class.
            liveIntroInfoVos.add(new LiveIntroInfoVo(obj.type, GsonUtil.gsonToBean(GsonUtil.gsonString(obj.content),clazz)));
        }
        return liveIntroInfoVos;
    }

    public static List<VideoModel> getVideoModels(List<LiveVideoVo> videos){
        List<VideoModel> videoModels = new ArrayList<>();
        for (LiveVideoVo vo:videos) {
            VideoModel model = new VideoModel();
            // Each URL comes from OssHandler using the object key and the "FREE" argument, and the
            // sequence number and watched flag are copied unchanged.
            model.setUrl(OssHandler.getOssObjectKeyUrl(vo.getVideoObjectKey(),"FREE"));
            model.setVideoSeqNbr(vo.getVideoSeqNbr());
            model.setWatched(vo.isWatched());
            videoModels.add(model);
        }
        return videoModels;
    }

    /**
     * 是否为正在直播
     */
    public static boolean isLiveStreaming(String status){
        return "2".equals(status);
    }

    /**
     * 是否是预告状态
     */
    public static boolean isForecast(String status){
        // Forecast covers codes "1" and "4"; live is "2" and ended is "3" or "0".
        return "1".equals(status) || "4".equals(status);
    }

    /**
     * 是否是结束状态
     */
    public static boolean isLiveEnd(String status){
        return "3".equals(status) || "0".equals(status);
    }

    /**
     * 是否带视频
     */
    public static boolean isVideo(String status){
        // True for the live code "2" and for the ended code "0", but not for "3".
        return "2".equals(status) || "0".equals(status);

    }

    public static boolean isThirdLive(String liveType){
        return "EDU_THIRD_PARTY_LIVE".equals(liveType);
    }

    public static void autoRefresh(SmartRefreshLayout refreshLayout) {
        Class refreshLayoutClass = refreshLayout.getClass();
        try {
            // getDeclaredFields covers only the runtime class itself, so if refreshLayout is a
            // subclass, mState is not found and nothing is reset.
            Field[] fields = refreshLayoutClass.getDeclaredFields();
            for (Field field : fields) {
                if ("mState".equals(field.getName())) {
                    field.setAccessible(true);
                    // The private mState field is forced to None before autoRefresh, so the
                    // refresh starts from that state whatever state the layout was in.
                    field.set(refreshLayout, RefreshState.None);
                }
            }
        } catch (Exception exception){
            // Reflection failures are only printed, and autoRefresh below still runs.
            exception.printStackTrace();
        }
        refreshLayout.autoRefresh();

    }

    /**
     * 格式化剩余时间
     *
     */
    public static String stringFormatTime(long millisUntilFinished) {
        // For example, 90,061,000 ms gives 90,061 s, which is 1 day, 1 hour, 1 minute and 1
        // second, or "01:01:01:01". Sub-second remainders are truncated, so 999 ms gives
        // "00:00:00:00". The day field is not limited to two digits.
        long time = millisUntilFinished;
        if (time <= 0) {
            return "00:00:00:00";
        } else {
            time = time / 1000;
            int min = (int) Math.floor(time);
            int sec = min % 60;
            int minute = min / 60 % 60;
            int hour = min / 3600 % 24;
            int day = min / 86400;
            StringBuilder mFormatBuilder = new StringBuilder();
            Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
            return mFormatter.format("%02d:%02d:%02d:%02d", day, hour, minute, sec).toString();
        }
    }
}
