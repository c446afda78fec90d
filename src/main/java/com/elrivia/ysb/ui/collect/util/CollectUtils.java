/*
 * Helpers for favorite items: one checks whether a favorite holds a plain voice message by
 * unpacking its nested JSON, and the other builds the caption that shows a favorite's source and
 * date.
 */
package com.elrivia.ysb.ui.collect.util;

import android.text.TextUtils;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.vo.QueryFavoriteListVo;

public class CollectUtils {


    /**
     * 判断是否为普通语音
     */
    public static boolean isCommonVoice(QueryFavoriteListVo vo) {
        // Returns true only when the favorite's type and the inner voice type both equal "VOICE".
        // The content is parsed as a message, then its custom object is turned back into JSON and
        // parsed as voice details.
        if (vo != null && "VOICE".equals(vo.type)) {
            Object json = GsonUtil.gsonToBean(vo.content, IMMessageContentVo.class).custom;
            MessageDetailsVoiceVo voiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(json),
                    MessageDetailsVoiceVo.class);
            if ("VOICE".equals(voiceVo.getVoiceType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取收藏文件来源和时间
     */
    public static String getCollectSouceDate(String source, String createTime) {
        // No separator is placed between the source and the date, and the result is the empty
        // string when both inputs are empty. A current activity is needed to read the prefix
        // string.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(source)) {
            builder.append(ContextHandler.currentActivity().getString(R.string.str_come_from) + " ");
            builder.append(source);
        }
        if (!TextUtils.isEmpty(createTime)){
            String date = DateUtil.getNewFormatDateString(createTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            builder.append(date);
        }
        return builder.toString();
    }
}
