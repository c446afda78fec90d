/*
 * Defines a flat set of public static final String keys for other code to read; the class holds no
 * state and no methods. Each literal repeats its own field name, with the single exception of
 * IS_ORIGINAL_PHOTO, so the values stay distinct as long as the field names do. Because every key
 * is a compile-time constant, the Java compiler copies its value into each class that uses it, so
 * changing a literal takes effect there only after those classes are recompiled.
 */
package com.elrivia.ysb.base.local;

/**
 * Only static constants live here, so callers read them as IMStateContent.NAME without ever
 * creating an instance.
 */
public class IMStateContent {

    /**
     * 是否 是单聊,有可能是群聊,群会话
     */
    public static final String IM_IS_SINGLE = "IM_IS_SINGLE";
    /**
     * 是否是有团队id
     */
    public static final String IS_SHOW_ZONE = "IS_SHOW_ZONE";
    /**
     * imMessageManyPickView 中选中的position数据
     */
    public static final String IM_MANY_POSITION = "IM_MANY_POSITION";
    /**
     * imMessageManyPickView 中 多选状态
     */
    public static final String IM_MANY_BOOLEAN = "IM_MANY_BOOLEAN";
    /**
     * No description is given for this key; its value is simply its own name, which keeps it apart
     * from IM_MESSAGE_MORE_MANY_ARR just below.
     */
    public static final String IM_MESSAGE_MORE_ARR = "IM_MESSAGE_MORE_ARR";
    /**
     * imMessageManyPickView 中选中的regex数据
     */
    public static final String IM_MESSAGE_MORE_MANY_ARR = "IM_MESSAGE_MORE_MANY_ARR";
    /**
     * imMessageListFragment 跳转回传updata数据,保存会话id
     */
    public static final String IM_MESSAGE_NEW_LIST = "IM_MESSAGE_NEW_LIST";
    /**
     * 主页 扫码成功后的 msgType数据
     */
    public static final String IM_MESSAGE_PUSH_VO = "IM_MESSAGE_PUSH_VO";
    /**
     * 消息上的更多功能数据
     */
    public static final String IM_MESSAGE_MORE_MENU_TYPE = "IM_MESSAGE_MORE_MENU_TYPE";
    /**
     * im聊天发送选择的图片返回回来的数据
     */
    public static final String IM_MESSAGE_FILE_OSS_KEY = "IM_MESSAGE_FILE_OSS_KEY";
    /**
     * IM_MSG 业务成返回Activity 更新 RecyclerView position
     */
    public static final String IM_MESSAGE_ITEM_STATUS = "IM_MESSAGE_ITEM_STATUS";
    //是否是转发
    public static final String IM_IS_FORWARD = "IM_IS_FORWARD";
    //是否合并转发
    public static final String IM_MESSAGE_IS_MERGE_FORWARD = "IM_MESSAGE_IS_MERGE_FORWARD";
    //是否单条转发
    public static final String IM_MESSAGE_IS_SINGLE_FORWARD = "IM_MESSAGE_IS_SINGLE_FORWARD";
    /**
     * 点赞回传给 item更新
     */
    public static final String IM_MESSAGE_VO = "IM_MESSAGE_VO";
    /**
     * 评论回传给 item更新
     */
    public static final String IM_MESSAGE_LEARNING_ZONE_COMMENT = "IM_MESSAGE_LEARNING_ZONE_COMMENT";
    //是否是单条转发还是多条转发
    public static final String IM_MESSAGE_IS_SINGLE = "IM_MESSAGE_IS_SINGLE";
    //是否是发送
    public static final String IM_MESSAGE_IS_SEND = "IM_MESSAGE_IS_SEND";
    //是否是转发发送
    public static final String IM_IS_FORWARD_COMMENTS = "IM_IS_FORWARD_COMMENTS";
    //是否是单条转发评论
    public static final String IM_IS_FORWARD_COMMENTS_SINGLE = "IM_IS_FORWARD_COMMENTS_SINGLE";
    //是否是多条转发评论
    public static final String IM_IS_FORWARD_COMMENTS_MANY = "IM_IS_FORWARD_COMMENTS_MANY";
    //是否是转发评论的内容
    public static final String IM_IS_FORWARD_COMMENTS_CONTENT = "IM_IS_FORWARD_COMMENTS_CONTENT";
    /**
     * 首页中文资产 跳转
     */
    public static final String IM_GO_PREVIEW_IMAGE = "IM_GO_PREVIEW_IMAGE";
    /**
     * 我的中文资料 跳转
     */
    public static final String IM_COMPATIBLE_PREVIEW_IMAGE = "IM_COMPATIBLE_PREVIEW_IMAGE";
    /**新的拆包对象**/
    public static final String IM_MESSAGE_DB_VO = "IM_MESSAGE_DB_VO";
    /**
     * Sits beside IM_MESSAGE_DB_VO without a doc comment of its own; the two literals differ, so a
     * value stored under one is not found under the other.
     */
    public static final String IM_MESSAGE_ITEM_VO = "IM_MESSAGE_ITEM_VO";
    //是否是转发
    public static final String IM_MESSAGE_IS_FORWARD = "IM_MESSAGE_IS_FORWARD";
    //是否是从学习专区跳转转发操作
    public static final String IM_MESSAGE_IS_FORWARD_LEARNING_ZONE = "IM_MESSAGE_IS_FORWARD_LEARNING_ZONE";
    //是否刷新
    public static final String IM_MESSAGE_IS_REFRESH = "IM_MESSAGE_IS_REFRESH";
    //是否IM进入
    public static final String IM_MESSAGE_IS_IM_INTO = "IM_MESSAGE_IS_IM_INTO";
    //是否是从学习专区进入
    public static final String IM_MESSAGE_IS_LEARNING_ZONE = "IM_MESSAGE_IS_LEARNING_ZONE";
    //是否更多
    public static final String IM_MESSAGE_IS_MORE = "IM_MESSAGE_IS_MORE";
    //是否是收藏
    public static final String IM_MESSAGE_IS_COLLECTION="IM_MESSAGE_IS_COLLECTION";
    //学习专区 --期刊文章 vo
    public static final String IM_MESSAGE_JOURNAL_ARTICLE_INFO = "IM_MESSAGE_JOURNAL_ARTICLE_INFO";
    //学习专区 --团队 vo
    public static final String IM_MESSAGE_TEMA_INFO = "IM_MESSAGE_TEMA_INFO";
    // 学习专区 --文章类型 （期刊、团队）
    public static final String IM_LEARNING_SORT_SLIDE = "IM_LEARNING_SORT_SLIDE";
    //学习专区 icon显示的姓名
    public static final String IM_LEARING_SORT_CHATNAME = "IM_LEARING_SORT_CHATNAME";
    //转发内容 新IM消息体属性
    public static final String IM_SEND_MESSAGE_CONTENT = "IM_SEND_MESSAGE_CONTENT";
    //转发内容 新IM消息内容对象(iOS)
    public static final String IM_SEND_MESSAGE_CONTENT_IOS = "IM_SEND_MESSAGE_CONTENT_IOS";
    /**
     * This key and IM_FORWARD_CONTENT on the next line carry no description; each literal equals
     * its field name.
     */
    public static final String IM_SEND_MESSAGE_TYPE = "IM_SEND_MESSAGE_TYPE";
    public static final String IM_FORWARD_CONTENT = "IM_FORWARD_CONTENT";
    //是否是提问模式
    public static final String IM_IS_QUESTION = "IM_IS_QUESTION";
    /**
     * Differs from LIVE_FORWARD_TYPE two lines below only by prefix, and if either literal is
     * edited the two strings must stay different, or one key would read data written under the
     * other.
     */
    public static final String IM_FORWARD_TYPE = "IM_FORWARD_TYPE";
    //判断是否是直播转发问题模式
    public static final String LIVE_FORWARD_TYPE = "LIVE_FORWARD_TYPE";
    //底部表情面板更多数据
    public static final String IM_BOTTOM_EMOJ_PANEL_DATA = "IM_BOTTOM_EMOJ_PANEL_DATA";
    //判断底部表情面板是否加载过数据
    public static final String IM_BOTTOM_EMOJ_PANEL_IS_LOAD_DATA = "IM_BOTTOM_EMOJ_PANEL_IS_LOAD_DATA";
    //底部菜单显示影藏
    public static final String IM_BOTTOM_MENU_IS_SHOW = "IM_BOTTOM_MENU_IS_SHOW";
    /**
     * Shares the IM_BOTTOM_MENU prefix with the key above but is a separate string, so the two
     * flags are stored and read independently.
     */
    public static final String IM_BOTTOM_MENU_MEDCHAT_TEAM_IS_SHOW = "IM_BOTTOM_MENU_MEDCHAT_TEAM_IS_SHOW";
    //顶部菜单显示影藏
    public static final String IM_TOP_MENU_IS_SHOW = "IM_TOP_MENU_IS_SHOW";
    //顶部标题
    public static final String IM_TOP_TITLE = "IM_TOP_TITLE";
    //顶部标题显示影藏
    public static final String IM_TOP_TITLE_IS_SHOW = "IM_TOP_TITLE_IS_SHOW";
    /**
     * The three keys from here on have no description; they sit in the top-title group and, like
     * the rest, hold their own names as values.
     */
    public static final String IM_TOP_MENU_TYPE = "IM_TOP_MENU_TYPE";
    public static final String IM_TOP_TITLE_IS_DISTURB_MARK = "IM_TOP_TITLE_IS_DISTURB_MARK";
    public static final String IM_TOP_TITLE_IS_TOP = "IM_TOP_TITLE_IS_TOP";
    //判断是否是 新Message进入 item 状态
    public static final String IM_IS_NEW_MESSAGE = "IM_IS_NEW_MESSAGE";
    //判断是否底部触发
    public static final String IM_IS_NEW_MESSAGE_BOTTOM = "IM_IS_NEW_MESSAGE_BOTTOM";
    //判断是否位移
    public static final String IM_IS_OFFSET = "IM_IS_OFFSET";
    //底部 文本存储
    public static final String IM_IS_NEW_MESSAGE_TEXT = "IM_IS_NEW_MESSAGE_TEXT";
    /**
     * Pairs by name with IM_IS_NEW_MESSAGE_TEXT above, but as a separate string it addresses a
     * separate entry, so text and object never overwrite each other.
     */
    public static final String IM_IS_NEW_MESSAGE_VO = "IM_IS_NEW_MESSAGE_VO";
    public static final String IM_KEYBOARD_IS_SHOW = "IM_KEYBOARD_IS_SHOW";
    //判断是否草稿或者新消息数据冲突
    public static final String IM_DRAFT_AND_NEWMESSAGE_SLID_CONFLICT = "IM_DRAFT_AND_NEWMESSAGE_SLID_CONFLICT";
    /**
     * Two lines below, IS_ORIGINAL_PHOTO is the one key in this class whose literal is not its
     * field name: any lookup done by raw string must use "IS_ORIGINAL_GRAPH", since
     * "IS_ORIGINAL_PHOTO" will not match.
     */
    public static final String IM_IMAGE_FINISH_REFRESH = "IM_IMAGE_FINISH_REFRESH";
    // IM_MSG 图片跳转是否设置原图标记
    public static final String IS_ORIGINAL_PHOTO = "IS_ORIGINAL_GRAPH";
    //IM 图片视频预览
    public static final String IM_VIDEO_MESSAGE_VO = "IM_VIDEO_MESSAGE_VO";
    /**
     * List counterpart by name of IM_VIDEO_MESSAGE_VO above; the literal equals the field name, so
     * the two never collide.
     */
    public static final String IM_VIDEO_MESSAGE_LIST = "IM_VIDEO_MESSAGE_LIST";
    //拆包用的图片来源
    public static final String IM_MESSAGE_IMAGE_SOURCE = "IM_MESSAGE_IMAGE_SOURCE";
    //拆包用的oss key
    public static final String IM_SINGLE_OSS_KEY = "IM_SINGLE_OSS_KEY";
    //拆包用的OSSkey集合
    public static final String IM_SINGLE_OSS_PATH = "IM_SINGLE_OSS_PATH";
    // 区分文件类型
    public static final String IM_SINGLE_OSS_KEY_TYPE = "IM_SINGLE_OSS_KEY_TYPE";

    /**
     * Neither this key nor the one after it has a description; both follow the rule that the value
     * is the field name.
     */
    public static final String IM_BUTTOM_SLIDE = "IM_BUTTOM_SLIDE";
    public static final String IM_SCHOLARSHIP_RECEIVETYPE = "IM_SCHOLARSHIP_RECEIVETYPE";
    //通知刷新聊天面板单个用户
    public static final String IM_REFRESH_IS_UPDATE = "IM_REFRESH_IS_UPDATE";
    //通知刷新聊天面板单个图片用户
    public static final String IM_REFRESH_IS_IMAGE_UPDATE = "IM_REFRESH_IS_IMAGE_UPDATE";
    //通知刷新聊天面板单个红包用户
    public static final String IM_SCHOLARSHIP_REFRESH_IS_UPDATE = "IM_SCHOLARSHIP_REFRESH_IS_UPDATE";
    /**
     * Together with IM_SCHOLARSHIP_DETAILS_IS_SHOW on the next line, this forms a pair of distinct
     * keys in the IM_SCHOLARSHIP group.
     */
    public static final String IM_SCHOLARSHIP_DETAILS_KEY = "IM_SCHOLARSHIP_DETAILS_KEY";
    public static final String IM_SCHOLARSHIP_DETAILS_IS_SHOW = "IM_SCHOLARSHIP_DETAILS_IS_SHOW";
    //通知刷新防止 面板数据错乱
    public static final String IM_MESSAGE_ADAPTER_REFRESH_BOTTOM = "IM_MESSAGE_ADAPTER_REFRESH_BOTTOM";
    /**
     * The two keys from here on have no description; each literal equals its field name, and
     * neither repeats any other value in the class.
     */
    public static final String IM_MESSAGE_ADAPTER_IS_SHOW = "IM_MESSAGE_ADAPTER_IS_SHOW";
    public static final String IM_CHAT_SEARCH_MESSAGE = "IM_CHAT_SEARCH_MESSAGE";
    //判断是否加载过数据
    public static final String IM_MESSAGE_EMIJ_IS_LOAD_DATA = "IM_MESSAGE_EMIJ_IS_LOAD_DATA";
    // 底部扩张按钮可见性
    public static final String IM_MESSAGE_LIST_NAME_IS_SHOW = "IM_MESSAGE_LIST_NAME_IS_SHOW";

    // 群聊 聊天面板跳转用户编辑页面
    public static final String DOCTOR_IM_GO_PATIENT_DETAILS = "DOCTOR_IM_GO_PATIENT_DETAILS";
    /**
     * Grouped under the comment above with DOCTOR_IM_GO_PATIENT_DETAILS; the two DOCTOR_ keys are
     * distinct strings.
     */
    public static final String DOCTOR_IM_GO_EDIT_PATIENT = "DOCTOR_IM_GO_EDIT_PATIENT";

    // 一对一聊天获取表情详情类型
    public static final String IM_EMOJ_DETAILS_TEXT = "IM_EMOJ_DETAILS_TEXT";
    /**
     * Text and image detail kinds are told apart only by their literals, which differ by suffix,
     * so code that compares against them must use these constants or the same exact strings.
     */
    public static final String IM_EMOJ_DETAILS_IMAGE = "IM_EMOJ_DETAILS_IMAGE";

    // 禁止聊天虚拟键盘弹出
    public static final String IM_MESSAGE_RECYCLE_ITEM_IS_SHOW = "IM_MESSAGE_RECYCLE_ITEM_IS_SHOW";
    /**
     * This key and IM_MESSAGE_EDIT_CLEAR on the next line have no description of their own and
     * follow the name-equals-value rule.
     */
    public static final String IM_MESSAGE_RECYCLE_ITEM_POSITION = "IM_MESSAGE_RECYCLE_ITEM_POSITION";
    /**
     * Value is its own name; no other key in the class shares it.
     */
    public static final String IM_MESSAGE_EDIT_CLEAR = "IM_MESSAGE_EDIT_CLEAR";
    // 红包详情界面清除imHint
    public static final String IM_SCHOLARSHIP_DIALOG_HNIT_CLEAR = "IM_SCHOLARSHIP_DIALOG_HNIT_CLEAR";
    //红包 详情 发送 面板
    public static final String IM_SCHOLARSHIP_PACKAGE_MESSAGE = "IM_SCHOLARSHIP_PACKAGE_MESSAGE";
    //发送到stack的userId
    public static final String IM_SCHOLARSHIP_PACKAGE_MESSAGE_CONTENT = "IM_SCHOLARSHIP_PACKAGE_MESSAGE_CONTENT";

}
