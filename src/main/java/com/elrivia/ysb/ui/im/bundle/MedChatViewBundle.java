/*
 * Declares the chat screen's views as public fields, each annotated with the resource id of the
 * view it should hold. Fields start null and are set by assignment from outside, and
 * MedChatViewBundle$project$component.fillView sets all of them in one pass. The id
 * ctb_medchat_title_bat is also used by MedChatLocationViewBundle, which works because each lookup
 * searches only the hierarchy it is given.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.ui.im.view.EmojiconMenu;
import com.elrivia.ysb.ui.im.view.KPSwitchPanelLinearLayout;
import com.elrivia.ysb.ui.im.view.KPSwitchRootRelativeLayout;
import com.elrivia.ysb.ui.im.view.VoiceRecorderView;
import com.elrivia.ysb.view.CursorDrawableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import uk.co.senab.photoview.PhotoView;

/**
 * Holds only fields and no logic, so the id on each annotation and the id in the matching
 * findViewById call must agree, or the annotation and the fill pass describe different views.
 */
public class MedChatViewBundle {

    /**
     * 键盘和表情聊天视图包裹类的根节点
     */
    @InjectView(id = R.id.kps_medchat_root)
    public KPSwitchRootRelativeLayout kps_medchat_root;

    /**
     * 表情窗体 表情包+表情列表
     */
    @InjectView(id = R.id.emojicon_menu)
    public EmojiconMenu medchateEmojiconMenuPanel;
    /**
     * 表情窗体 组成部分  更多窗体
     */
    @InjectView(id = R.id.include_more)
    public LinearLayout medchatMorePanel;
    /**
     * 表情窗体 聊天内容和更多窗体
     */
    @InjectView(id = R.id.ll_medchat_medchat_content)
    public LinearLayout llMedChatContent;
    /**
     * 表情窗体 聊天内容+团队作答背景
     */
    @InjectView(id = R.id.rl_medchat_bottom_more)
    public KPSwitchPanelLinearLayout medchatBottomMore;

    /**
     * 内容包括底部编辑框以及更多窗体
     */
    @InjectView(id = R.id.rl_medchat_bottom_bar)
    public PercentLinearLayout medchatBottomBar;
    /**
     * 团队作答背景色的布局
     */
    @InjectView(id = R.id.relativeLayout_medchat_team_feedback)
    public RelativeLayout rlMedchatTeamFeedBack;
    /**
     * 底部编辑前置键盘点击图标
     */
    @InjectView(id = R.id.iv_medchat_bottom_addto_icon)
    public Button medchatBottomAddToIcon;
    /**
     * 底部切换语音输入图标
     */
    @InjectView(id = R.id.iv_medchat_bottom_voice_icon)
    public Button ivMedchatBottomVoicIcon;
    /**
     * 底部切换表情输入图标
     */
    @InjectView(id = R.id.iv_medchat_bottom_experssion_icon)
    public Button ivMedchatBottomExperssionIcon;
    /**
     * 底部编辑框文本内容
     */
    @InjectView(id = R.id.edit_medchat_bottom_input)
    public CursorDrawableEditText editMedchatBottomInput;
    /**
     * 底部编辑确认输入发送控件
     */
    @InjectView(id = R.id.rl_medchat_bottom_send)
    public RelativeLayout rlMedChatBottomSend;
    /**
     * 输入框底部分割线
     */
    @InjectView(id = R.id.view_medchat_bottom_input_line)
    public View viewMedchatBottomInputLine;
    //更多两行控件视图
    /**
     * 更多分割线
     */
    @InjectView(id = R.id.view_medchat_more_line)
    public View viewMedchatLine;
    //更多功能模块第一行
    @InjectView(id = R.id.more_three_row_ll)
    public LinearLayout moreThreeRowLl;
    //更多功能模块第二行第一个
    @InjectView(id = R.id.more_three_row_question_ll)
    public LinearLayout moreThreeRowQuestion;
    //更多功能模块 切换RTC(远程音视频语言)
    @InjectView(id = R.id.more_three_row_rtc_ll)
    public LinearLayout moreThreeRowRTC;

    //文本语音转换按钮控制切换语言文本输入
    /**
     * 底部编辑框父控件
     */
    @InjectView(id = R.id.ll_medchat_message)
    public LinearLayout linearLayoutMedchatMessage;
    /**
     * 底部最右侧控件父布局，语音和语音包括语音输入文本 布局
     */
    @InjectView(id = R.id.pll_icon_one)
    public LinearLayout linearLayoutRight;
    /**
     * 底部编辑框和编辑输入语音切换布局
     */
    @InjectView(id = R.id.rl_medchat_bottom_edit)
    public RelativeLayout rlMechatBottomEdit;
    /**
     * 转换键盘输入语音
     */
    @InjectView(id = R.id.btn_medchat_bottom_keyboard)
    public Button btnMechatBottomKeyBoard;
    /**
     * 按住说话录制语音
     */
    @InjectView(id = R.id.btn_medchat_bottom_hold_down_speak)
    public Button btnMedchatBottomHoldDownSpeak;
    //titleBar 添加免被提示功能

    /**
     * 聊天标题栏
     */
    @InjectView(id = R.id.ctb_medchat_title_bat)
    public CustomTitleBar customTitleBar;

    /**
     * 群聊免被提示图标控件
     */
    @InjectView(id = R.id.iv_title_disturb)
    public ImageView ivTitleDistrub;
    /**
     * 发送图片按钮
     */
    @InjectView(id = R.id.btn_picture)
    public ImageView btnPicture;
    /**
     * 对话框形式的语音录音控件
     */
    @InjectView(id = R.id.vrv_medchat_voice_recorder)
    public VoiceRecorderView vrvMedchatVoiceRecorderView;
    //聊天界面添加更多按钮示例

    @InjectView(id = R.id.ll_medchat_bottom_bar)
    public PercentLinearLayout llMedchatBoottomBar;
    /**
     * Bound to medchat_bottom_bar_more, an id distinct from ll_medchat_bottom_bar on the field
     * above despite the similar field names.
     */
    @InjectView(id = R.id.medchat_bottom_bar_more)
    public LinearLayout llMedchatBoottomBarMore;
    /**
     * The fill pass casts medchat_bottom_bar_forward_icon to ImageView, so the view there must be
     * an ImageView or a subclass.
     */
    @InjectView(id = R.id.medchat_bottom_bar_forward_icon)
    public ImageView llMedchatBoottomBarMoreForwardIcon;
    /**
     * Bound to medchat_bottom_bar_zone_icon, separate from bottomBarMoreZoneLL, which is bound to
     * medchat_bottom_bar_more_zone.
     */
    @InjectView(id = R.id.medchat_bottom_bar_zone_icon)
    public ImageView llMedchatBoottomBarMoreZoneIcon;
    /**
     * Bound to medchat_bottom_bar_favorite_icon, and the LinearLayout field for the same suffix is
     * bottomBarMoreFavoriteLL further down.
     */
    @InjectView(id = R.id.medchat_bottom_bar_favorite_icon)
    public ImageView llMedchatBoottomBarMoreFavoriteIcon;
    /**
     * Last of the four icon fields, and the fill pass sets them in this declared order: forward,
     * zone, favorite, del.
     */
    @InjectView(id = R.id.medchat_bottom_bar_del_icon)
    public ImageView llMedchatBoottomBarMoreDelIcon;
    ///底部更多栏控件
    @InjectView(id = R.id.medchat_bottom_bar_more_del)
    public LinearLayout bottomBarMoreDelLL;
    /**
     * The four medchat_bottom_bar_more_ layouts are declared and filled in the order del, zone,
     * forward, favorite, which differs from the icon order above.
     */
    @InjectView(id = R.id.medchat_bottom_bar_more_zone)
    public LinearLayout bottomBarMoreZoneLL;
    /**
     * The fill pass casts this field to LinearLayout, like the other three layouts in this group,
     * while their icon fields are ImageView, so moving an id across the groups needs the field
     * type changed too.
     */
    @InjectView(id = R.id.medchat_bottom_bar_more_forward)
    public LinearLayout bottomBarMoreForwardLL;
    /**
     * Bound to medchat_bottom_bar_more_favorite, and it is null after filling if the layout lacks
     * that id.
     */
    @InjectView(id = R.id.medchat_bottom_bar_more_favorite)
    public LinearLayout bottomBarMoreFavoriteLL;

    /**
     * Bound to rv_im_message, while recyclerViewBottomMore near the end is a second RecyclerView
     * on its own id, so swapping the two ids would bind each field to the other list.
     */
    @InjectView(id = R.id.rv_im_message)
    public RecyclerView rvImMessageData;
    /**
     * 刷新控件
     */
    @InjectView(id = R.id.refresh_layout_im)
    public SmartRefreshLayout refreshLayoutIm;
    /**
     * 下来刷新加载控件有新消息--，功能右侧的父布局
     */
    @InjectView(id = R.id.im_new_message_icon)
    public PercentLinearLayout rlIMNewMessageIcon;
    /**
     * 下来刷新加载控件有新消息数目
     */
    @InjectView(id = R.id.im_unread_new_message_text)
    public TextView unreadNewMessageText;

    /**
     * 义诊门诊执行按钮
     */
    @InjectView(id = R.id.scholarship_buttom_rl)
    public PercentLinearLayout scholarshipRelativeLayout;
    /**
     * 空白
     */
    @InjectView(id = R.id.null_rl)
    public PercentLinearLayout  nullRelativeLayout;
    /**
     * 表情名称
     */
    @InjectView(id = R.id.emoj_name)
    public TextView EmojName;
    /**
     * 聊天—图片显示
     */
    @InjectView(id = R.id.photo_view)
    public PhotoView PhotoView;

    /**
     *大图片
     */
    @InjectView(id = R.id.imageView)
    public ImageView imageView;
    /**
     *会诊审核 -- 没有服务
     */
    @InjectView(id = R.id.scholarship_is_not_serv)
    public PercentLinearLayout scholarshipIsNotServ;
    /**
     * 既往课题 退出-有服务
     */
    @InjectView(id = R.id.scholarship_is_serv)
    public PercentLinearLayout scholarshipIsServ;
    /**
     * Bound to recycleview_im_bottom_more, and the fill pass sets it next to last, just before
     * lt_leave_and_followup, so a failed cast anywhere earlier leaves it null.
     */
    @InjectView(id = R.id.recycleview_im_bottom_more)
    public RecyclerView recyclerViewBottomMore;
    /**
     * 请假和申请补录
     */
    @InjectView(id = R.id.lt_leave_and_followup)
    public LinearLayout lt_leave_and_followup;


}
