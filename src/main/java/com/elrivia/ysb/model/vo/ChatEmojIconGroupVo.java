/*
 * Describes one group of emoji in a picker: its emoji list, a name, a type of normal or big
 * expression, an icon that is a resource for normal groups and a group id for big ones, an object
 * key for big-expression icons, a comment emoji type and a selected flag. The constructor that is
 * called fixes the type, and the type decides whether icon or objectKey identifies the group.
 */
package com.elrivia.ysb.model.vo;

import java.util.List;

public class ChatEmojIconGroupVo {
    /**
     * 每个表情实体
     */
    private List<ChatEmojiconVo> emojiconList;
    /**
     * 普通表情,资源名，大表情下表示GroupId
     */
    private int icon;
    /**
     * 分组名称
     */
    private String name;
    /**
     * emjicon类型，大表情/普通表情
     */
    private ChatEmojiconVo.Type type;

    /**
     * 评论业务，表情类型
     */
    private String emojType;
    /**
     * 是否选中
     */
    private boolean itemCheck;

    public boolean isItemCheck() {
        return itemCheck;
    }

    public void setItemCheck(boolean itemCheck) {
        this.itemCheck = itemCheck;
    }

    public String getEmojType() {
        return emojType;
    }

    public void setEmojType(String emojType) {
        this.emojType = emojType;
    }

    /**
     * These accessors use objectKey, which is declared below them; member order does not matter in
     * Java.
     */
    public String getObjectKey() {
        return objectKey;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    /**
     * 大表情使用
     */
    private String objectKey;

    /**
     * The no-argument constructor leaves type null, so getType() returns null until setType is
     * called.
     */
    public ChatEmojIconGroupVo() {
    }

    /**
     * 普通表情分组
     *
     * @param icon         资源名
     * @param emojiconList 分组表情列表
     */
    public ChatEmojIconGroupVo(int icon, List<ChatEmojiconVo> emojiconList) {
        this.icon = icon;
        this.emojiconList = emojiconList;
        this.type = ChatEmojiconVo.Type.NORMAL;
    }

    /**
     * 大表情分组
     *
     * @param objectKey    资源icon key
     * @param emojiconList 大表情表情列表
     */
    public ChatEmojIconGroupVo(String objectKey, List<ChatEmojiconVo> emojiconList) {
        // icon keeps its default of 0 here, so for big-expression groups objectKey is the
        // identifier.
        this.objectKey = objectKey;
        this.emojiconList = emojiconList;
        this.type = ChatEmojiconVo.Type.BIG_EXPRESSION;
    }

    /**
     * 构造实例
     *
     * @param icon         普通表情资源名，大表情GroupId
     * @param emojiconList 表情列表
     * @param type         表情类型
     */
    public ChatEmojIconGroupVo(int icon, List<ChatEmojiconVo> emojiconList, ChatEmojiconVo.Type type) {
        // Unlike the two constructors above, the type is taken as given rather than derived from
        // which argument was passed.
        this.icon = icon;
        this.emojiconList = emojiconList;
        this.type = type;
    }


    public List<ChatEmojiconVo> getEmojiconList() {
        return emojiconList;
    }

    public void setEmojiconList(List<ChatEmojiconVo> emojiconList) {
        this.emojiconList = emojiconList;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ChatEmojiconVo.Type getType() {
        return type;
    }

    public void setType(ChatEmojiconVo.Type type) {
        this.type = type;
    }

    /**
     * emojType, objectKey and itemCheck are left out of this text.
     */
    @Override
    public String toString() {
        return "ChatEmojIconGroupVo{" +
                "emojiconList=" + emojiconList +
                ", icon=" + icon +
                ", name='" + name + '\'' +
                ", type=" + type +
                '}';
    }
}
