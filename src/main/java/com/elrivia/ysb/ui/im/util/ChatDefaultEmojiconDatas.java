package com.elrivia.ysb.ui.im.util;

import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ChatEmojiconVo;

/**
 * The default emoji group of the chat input: each emoji is its Unicode character, typed into the
 * input as text, and its picture (ICONS, same order) is its tile in the panel.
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

    private static final int[] ICONS = {
            R.drawable.img_emoji_1, R.drawable.img_emoji_2, R.drawable.img_emoji_3, R.drawable.img_emoji_4,
            R.drawable.img_emoji_5, R.drawable.img_emoji_6, R.drawable.img_emoji_7, R.drawable.img_emoji_8,
            R.drawable.img_emoji_9, R.drawable.img_emoji_10, R.drawable.img_emoji_11, R.drawable.img_emoji_12,
            R.drawable.img_emoji_13, R.drawable.img_emoji_14, R.drawable.img_emoji_15, R.drawable.img_emoji_16,
            R.drawable.img_emoji_17, R.drawable.img_emoji_18, R.drawable.img_emoji_19, R.drawable.img_emoji_20,
            R.drawable.img_emoji_21, R.drawable.img_emoji_22, R.drawable.img_emoji_23, R.drawable.img_emoji_24,
            R.drawable.img_emoji_25, R.drawable.img_emoji_26, R.drawable.img_emoji_27, R.drawable.img_emoji_28,
            R.drawable.img_emoji_29, R.drawable.img_emoji_30, R.drawable.img_emoji_31, R.drawable.img_emoji_32,
            R.drawable.img_emoji_33, R.drawable.img_emoji_34, R.drawable.img_emoji_35, R.drawable.img_emoji_36,
            R.drawable.img_emoji_37, R.drawable.img_emoji_38, R.drawable.img_emoji_39, R.drawable.img_emoji_40,
            R.drawable.img_emoji_41, R.drawable.img_emoji_42
    };

    private static final ChatEmojiconVo[] DATA = createData();

    private static ChatEmojiconVo[] createData() {
        ChatEmojiconVo[] data = new ChatEmojiconVo[EMOJI_TEXTS.length];
        for (int i = 0; i < EMOJI_TEXTS.length; i++) {
            data[i] = new ChatEmojiconVo(ICONS[i], EMOJI_TEXTS[i], ChatEmojiconVo.Type.NORMAL);
        }
        return data;
    }

    public static ChatEmojiconVo[] getData() {
        return DATA;
    }
}
