package com.elrivia.ysb.ui.im.util;

import com.elrivia.ysb.model.vo.ChatEmojiconVo;

/**
 * The default emoji group of the chat input. The app holds no picture per emoji, so each emoji is
 * its Unicode character: it is typed into the input as text (icon 0, no picture).
 */
public class ChatDefaultEmojiconDatas {

    private static final String[] EMOJI_TEXTS = {
            "\uD83D\uDE00", "\uD83D\uDE01", "\uD83D\uDE02", "\uD83D\uDE03", "\uD83D\uDE04", "\uD83D\uDE05",
            "\uD83D\uDE06", "\uD83D\uDE09", "\uD83D\uDE0A", "\uD83D\uDE0B", "\uD83D\uDE0D", "\uD83D\uDE0E",
            "\uD83D\uDE0F", "\uD83D\uDE12", "\uD83D\uDE13", "\uD83D\uDE14", "\uD83D\uDE16", "\uD83D\uDE18",
            "\uD83D\uDE1C", "\uD83D\uDE1D", "\uD83D\uDE1E", "\uD83D\uDE20", "\uD83D\uDE21", "\uD83D\uDE22",
            "\uD83D\uDE23", "\uD83D\uDE25", "\uD83D\uDE28", "\uD83D\uDE2A", "\uD83D\uDE2D", "\uD83D\uDE30",
            "\uD83D\uDE31", "\uD83D\uDE32", "\uD83D\uDE33", "\uD83D\uDE37", "\uD83D\uDC4D", "\uD83D\uDC4E",
            "\uD83D\uDC4F", "\uD83D\uDE4F", "\uD83D\uDCAA", "\uD83C\uDF39", "\u2764", "\uD83C\uDF89"
    };

    private static final ChatEmojiconVo[] DATA = createData();

    private static ChatEmojiconVo[] createData() {
        ChatEmojiconVo[] data = new ChatEmojiconVo[EMOJI_TEXTS.length];
        for (int i = 0; i < EMOJI_TEXTS.length; i++) {
            data[i] = new ChatEmojiconVo(0, EMOJI_TEXTS[i], ChatEmojiconVo.Type.NORMAL);
        }
        return data;
    }

    public static ChatEmojiconVo[] getData() {
        return DATA;
    }
}
