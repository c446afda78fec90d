package com.elrivia.ysb.base.sharedata;

import com.elrivia.ysb.model.im.IMMessageVo;
import com.elrivia.ysb.model.vo.ChatEmojIconGroupVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * @function 聊天界面数据: the messages the open chat (CHAT_ID) shows, the positions of its first and
 * last visible rows (-1 before the list scrolled), and the emoji groups of the emoji panel.
 */
public class IMMessageDataShareData {

    /** The chat the messages belong to. */
    public static String CHAT_ID;

    public static int firstPosition = -1;

    public static int lstPosition = -1;

    private static CopyOnWriteArrayList<IMMessageVo> messageData = new CopyOnWriteArrayList<>();

    private static List<ChatEmojIconGroupVo> emojiData = new ArrayList<>();

    public static CopyOnWriteArrayList<IMMessageVo> findMessageData() {
        return messageData;
    }

    public static void refreshMessageData(CopyOnWriteArrayList<IMMessageVo> list) {
        messageData = list != null ? list : new CopyOnWriteArrayList<>();
        firstPosition = -1;
        lstPosition = -1;
    }

    public static void add(IMMessageVo imMessageVo) {
        if (imMessageVo != null) {
            messageData.add(imMessageVo);
        }
    }

    public static List<ChatEmojIconGroupVo> findEmojiData() {
        return emojiData;
    }

    /** The groups in the map's order. */
    public static void refreshEmojiData(Map<String, ChatEmojIconGroupVo> map) {
        emojiData = map != null ? new ArrayList<>(map.values()) : new ArrayList<>();
    }
}
