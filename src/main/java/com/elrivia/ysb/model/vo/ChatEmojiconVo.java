package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * One emoji of the chat panel: a NORMAL one is a drawable (icon) with its text code (emojiText),
 * a BIG_EXPRESSION one is a picture on OSS (objectKey) with the expression it came from.
 */
public class ChatEmojiconVo implements Serializable {

    public enum Type {
        /** a small emoji drawn inline in the text */
        NORMAL,
        /** a big expression sent as a picture */
        BIG_EXPRESSION
    }

    public int icon;
    public String emojiText;
    public String name;
    public String objectKey;
    public Type type;
    public ExpressionVo expressionVo;

    public ChatEmojiconVo() {
    }

    public ChatEmojiconVo(int icon, String emojiText) {
        this(icon, emojiText, Type.NORMAL);
    }

    public ChatEmojiconVo(int icon, String emojiText, Type type) {
        this.icon = icon;
        this.emojiText = emojiText;
        this.type = type;
    }

    public ChatEmojiconVo(String objectKey, String name, Type type, ExpressionVo expressionVo) {
        this.objectKey = objectKey;
        this.name = name;
        this.type = type;
        this.expressionVo = expressionVo;
    }

    public int getIcon() {
        return icon;
    }

    public String getEmojiText() {
        return emojiText;
    }

    public String getName() {
        return name;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public Type getType() {
        return type;
    }

    public ExpressionVo getExpressionVo() {
        return expressionVo;
    }
}
