/*
 * Hosts a group screen with two bottom menus, education and chat, and keeps the current choice
 * under GROUP_CHAT_MENU in state.data. constructor clears stored notification markers, sets the
 * default menu, the title and the back-arrow behaviour, and render asks the view operator to
 * change the top menu. Menu clicks go through an around closure whose body calls state.update. The
 * more icon opens a popup that matches the current menu, and the search watcher forwards typed
 * text to the matching fragment.
 */
package com.elrivia.ysb.ui.group.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.InjectIdentification;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.base.utils.LanguageUtils;
import com.elrivia.ysb.service.dispatcher.data.admire.AdmireChangeTopMenuDataDispatcher;
import com.elrivia.ysb.service.viewoper.group.GroupChatViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.bundle.GroupChatViewBundle;
import com.elrivia.ysb.ui.group.fragment.EducationFragment;
import com.elrivia.ysb.ui.group.fragment.GroupChatFragment;
import com.elrivia.ysb.ui.register.util.DensityUtils;
import com.elrivia.ysb.view.popupwindow.GroupChatTitlePopupWindow;
import com.elrivia.ysb.view.popupwindow.GroupEducationTitlePopupWindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_group_chat)
public class GroupChatActivity extends BaseActivity {

    //切面连接点：底部菜单点击
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    //切面连接点：标题栏后退按钮点击
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    static {
        // Both static parts stay null until this runs, and every click handler passes them to
        // Factory.makeJP.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Describes footMenuClickHandler and the back-arrow listener's onClick as method-execution
        // join points.
        Factory factory = new Factory("GroupChatActivity.java", GroupChatActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "footMenuClickHandler", "com.elrivia.ysb.ui.group.activity.GroupChatActivity",
                "android.view.View", "view", "", "void"), 130);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.ui.group.activity.GroupChatActivity$2",
                "android.view.View", "v", "", "void"), 93);
    }

    @InjectService
    GroupChatViewOper groupChatViewOper;

    /**
     * Shared with both popups and the search watcher, with data selecting branches and post
     * carrying the education list to the popup.
     */
    State state;
    public ViewBundle<GroupChatViewBundle> groupChatViewBundle;
    //群组只能查看标题栏菜单显示
    GroupEducationTitlePopupWindow groupEducationTitlePopupWindow;
    //群聊标题栏菜单显示
    GroupChatTitlePopupWindow groupChatTitlePopupWindow;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor(){
        //清除消息通知标识
        SharedPreferenceUtil.push("EDUCATION_COMMENT_MESSAGE_COUNT", 0);
        SharedPreferenceUtil.push("EDUCATION_UPDATE_MESSAGE_ICON","");
        SharedPreferenceUtil.push("EDUCATION_INTERESTED_MESSAGE_ICON","");
        SharedPreferenceUtil.push("ACADEMIC_CONFERENCE_MESSAGE_ICON","");
        //清除群聊发言提示提示时间
        SharedPreferenceUtil.push("GROUP_TIP_TIME_FIRST","");
        //设置群聊默认底部菜单
        state.data.put("GROUP_CHAT_MENU", "EDUCATION");
        //设置群聊标题
        groupChatViewBundle.getThis().title_bar.setTitle(ContextHandler.getApplication().getString(R.string.str_rostrum));
        //初始化ui
        groupChatViewOper.init(this, groupChatViewBundle.getThis());
        //标题栏后退按钮点击事件
        groupChatViewBundle.getThis().title_bar.setBackArrowClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, v);
                // The hook advice runs on every back-arrow click, before the search check.
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
                // Back first closes an open search bar and stays on the page. Only when the search
                // layout is not VISIBLE, including INVISIBLE, does it finish.
                if (groupChatViewBundle.getThis().pll_search_root.getVisibility() == View.VISIBLE) {
                    //清空输入框
                    groupChatViewBundle.getThis().et_search.setText("");
                    //隐藏输入框布局
                    groupChatViewBundle.getThis().pll_search_root.setVisibility(View.GONE);
                    //显示标题栏
                    groupChatViewBundle.getThis().tv_title_name.setVisibility(View.VISIBLE);
                    //关闭软键盘
                    InputMethodUtil.closeKeybord(groupChatViewBundle.getThis().et_search, ContextHandler.currentActivity());
                } else {
                    //结束当前页面
                    ContextHandler.finish();
                }
            }
        });

    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render(){
        groupChatViewOper.changeTopMenu(this,groupChatViewBundle.getThis());
    }

    static final void footMenuClickHandler_aroundBody0(GroupChatActivity activity, View v, JoinPoint joinPoint) {
        // The body only calls state.update and never writes GROUP_CHAT_MENU itself.
        activity.state.update();
    }

    //点击菜单按钮切换子页面
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK,id = {R.id.tv_con_edu, R.id.tv_group_chat})
    @AopDispatcher(AdmireChangeTopMenuDataDispatcher.class)
    void footMenuClickHandler(View v){
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, v, joinPoint};
        // The body runs only through the closure's run, so DispatcherAspectWeave controls whether
        // and when state.update happens.
        weave.aopMethodInvoke(new GroupChatActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    };

    //查询子菜单
    @InjectDispatcher(event= InjectDispatcher.EventType.CLICK, id = R.id.pll_icon_one)
    @InjectIdentification
    void clickMore(View v){
        // Search text is cleared and the keyboard closed before either popup opens.
        groupChatViewBundle.getThis().et_search.setText("");
        groupChatViewOper.closeKeybord();
        if("EDUCATION".equals(state.data.get("GROUP_CHAT_MENU"))){
            // Assumes fragmentArr[0] is the EducationFragment. Its list goes into state.post for
            // the popup, which receives the same state.
            state.post.put("education",((EducationFragment) groupChatViewOper.fragmentArr[0]).getEducationList());
            groupEducationTitlePopupWindow=new GroupEducationTitlePopupWindow(ContextHandler.currentActivity(),state);
            // X offset is screen width minus popup width minus a margin: 29dp for SPEECH
            // publishing when the language is not en, otherwise 10dp. For example, a 1080 px
            // screen, a 400 px popup and a 10dp margin of 30 px give 650.
            if("SPEECH".equals(ServShareData.loginInfoVo().channelEduPublishType)&&
                    !"en".equals(LanguageUtils.getDefaultLanguage(ContextHandler.getApplication()))){
                groupEducationTitlePopupWindow.setOffsetX(DeviceUtil.getScreenWidth(ContextHandler.currentActivity())-groupEducationTitlePopupWindow.getWidth()-
                        DensityUtils.dp2px(ContextHandler.getApplication(), 29.0F));
            }
            else {
                groupEducationTitlePopupWindow.setOffsetX(DeviceUtil.getScreenWidth(ContextHandler.currentActivity())-groupEducationTitlePopupWindow.getWidth()-
                        DensityUtils.dp2px(ContextHandler.getApplication(), 10.0F));
            }
            // Places the popup below the title bar; getHeight is 0 if the bar has not been laid
            // out.
            groupEducationTitlePopupWindow.setOffsetY(groupChatViewBundle.getThis().title_bar.getHeight());
            groupEducationTitlePopupWindow.showPopupWindow();
        }
        else if("CHAT".equals(state.data.get("GROUP_CHAT_MENU"))){
            // The chat popup gets no list in state.post and always uses the 10dp margin.
            groupChatTitlePopupWindow=new GroupChatTitlePopupWindow(ContextHandler.currentActivity(),state);
            groupChatTitlePopupWindow.setOffsetX(DeviceUtil.getScreenWidth(ContextHandler.currentActivity())-groupChatTitlePopupWindow.getWidth()-
                    DensityUtils.dp2px(ContextHandler.getApplication(), 10.0F));
            groupChatTitlePopupWindow.setOffsetY(groupChatViewBundle.getThis().title_bar.getHeight());
            groupChatTitlePopupWindow.showPopupWindow();
        }
    }

    //搜索框输入监听
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on each edit. The casts assume index 0 is education and index 1 is chat in
            // fragmentArr.
            if("EDUCATION".equals(state.data.get("GROUP_CHAT_MENU"))){
                ((EducationFragment)groupChatViewOper.fragmentArr[0]).updateUI(s.toString());
            }
            else if("CHAT".equals(state.data.get("GROUP_CHAT_MENU"))){
                ((GroupChatFragment)groupChatViewOper.fragmentArr[1]).updateUI(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Only two markers are cleared here, while the comment count and conference icon are reset
        // only in constructor.
        groupChatViewOper.closeKeybord();

        //清除消息通知标识
        SharedPreferenceUtil.push("EDUCATION_UPDATE_MESSAGE_ICON","");
        SharedPreferenceUtil.push("EDUCATION_INTERESTED_MESSAGE_ICON","");

    }

}
