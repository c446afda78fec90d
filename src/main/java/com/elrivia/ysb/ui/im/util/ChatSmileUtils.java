package com.elrivia.ysb.ui.im.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.elrivia.ysb.model.vo.ChatEmojiconVo;

/**
 * Turns chat text into what a chat row shows: each default emoji that has a picture is drawn as
 * that picture; the others stay their characters.
 */
public class ChatSmileUtils {

    public static Spannable getSmiledText(Context context, String text) {
        Spannable spannable = new SpannableString(text == null ? "" : text);
        if (text == null) {
            return spannable;
        }
        for (ChatEmojiconVo emoji : ChatDefaultEmojiconDatas.getData()) {
            if (emoji.getIcon() == 0 || emoji.getEmojiText() == null || emoji.getEmojiText().isEmpty()) {
                continue;
            }
            int index = text.indexOf(emoji.getEmojiText());
            while (index >= 0) {
                Drawable drawable = ContextCompat.getDrawable(context, emoji.getIcon());
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), index,
                            index + emoji.getEmojiText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                index = text.indexOf(emoji.getEmojiText(), index + emoji.getEmojiText().length());
            }
        }
        return spannable;
    }
}
