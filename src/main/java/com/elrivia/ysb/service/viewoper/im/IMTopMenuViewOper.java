/*
 * Sets up the chat screen's title bar from the data map of a shared State: the title text, the
 * right-hand menu icon with its tap area, and the mute mark. showTopTitle and
 * showTopTitleDisturbMark do not touch the views themselves. Each builds a join point and a
 * closure and hands them to DispatcherAspectWeave, which reaches the matching aroundBody method
 * through that closure. showTopTitleMenu changes the views at once. The state field and the keys
 * each method reads must be set before the call, since a missing Boolean key fails when it is
 * unboxed.
 */
package com.elrivia.ysb.service.viewoper.im;

import android.view.View;
import android.widget.ImageView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.service.dispatcher.data.Im.IMCreateTopTitleDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.IMShowTopTitleDispatcher;
import com.elrivia.ysb.ui.im.bundle.MedChatViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class IMTopMenuViewOper {
    /**
     * Static join point descriptions, filled once by ajc$preClinit in the static initializer, for
     * the two dispatched methods.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    /**
     * Shared view state; all values read below come from its data map.
     */
    State state;

    static {
        ajc$preClinit();
    }

    // Join point signatures handed to the dispatcher aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("IMTopMenuViewOper.java", IMTopMenuViewOper.class);
        // The signature strings must match the real method's name, declaring type, parameter and
        // return type so the aspect sees the right join point.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showTopTitle", "com.elrivia.ysb.service.viewoper.im.IMTopMenuViewOper",
                "com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar", "customTitleBar", "", "void"), 36);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showTopTitleDisturbMark",
                "com.elrivia.ysb.service.viewoper.im.IMTopMenuViewOper", "android.widget.ImageView", "imageView", "",
                "void"), 88);
    }

    /**
     * Body behind showTopTitle: the title is set only when IM_TOP_TITLE_IS_SHOW is true, otherwise
     * the bar keeps its current title.
     */
    static final void showTopTitle_aroundBody0(IMTopMenuViewOper oper, CustomTitleBar customTitleBar, JoinPoint point) {
        boolean isShow = (Boolean) oper.state.data.get("IM_TOP_TITLE_IS_SHOW");
        if (isShow) {
            customTitleBar.setTitle((String) oper.state.data.get("IM_TOP_TITLE"));
        }
    }

    /**
     * 设置标题 发布切面进行标题设置
     */
    @AopDispatcher(IMCreateTopTitleDispatcher.class)
    public void showTopTitle(CustomTitleBar customTitleBar) {
        // The join point records this instance as both this and target, together with the title
        // bar argument, for the aspect to inspect.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, customTitleBar);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // This order must match the reads in IMTopMenuViewOper$AjcClosure1.run.
        Object[] closureState = {this, customTitleBar, point};
        // Whether and when the title is applied is left to the aspect's aopMethodInvoke.
        weave.aopMethodInvoke(new IMTopMenuViewOper$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }


    /**
     * 设置菜单
     */
    public void showTopTitleMenu(ViewBundle<MedChatViewBundle> medChatViewBundle) {
        // When the menu is shown, the icon is chosen by IM_TOP_MENU_TYPE and the right side is
        // shown and enabled; otherwise it is hidden and disabled.
        boolean menuIsShow = (Boolean) state.data.get("IM_TOP_MENU_IS_SHOW");
        if (menuIsShow) {
            // equals is called on the map value, so an absent IM_TOP_MENU_TYPE throws
            // NullPointerException here.
            if (state.data.get("IM_TOP_MENU_TYPE").equals("SERV")) {
                medChatViewBundle.getThis().customTitleBar.setIconOne(R.drawable.img_medchat_titlebar_details_icon);
            }
            // For example CHAT sets the group icon; an unlisted type keeps the current icon but
            // still makes it visible.
            switch ((String) state.data.get("IM_TOP_MENU_TYPE")) {
                case "SERV":
                    medChatViewBundle.getThis().customTitleBar.setIconOne(R.drawable.img_medchat_titlebar_details_icon);
                    break;
                case "CHAT":
                    medChatViewBundle.getThis().customTitleBar.setIconOne(R.drawable.img_medchat_titlebar_group_icon);
                    break;
                case "NOTIFY":
                case "NOTIFY_REMIND":
                    medChatViewBundle.getThis().customTitleBar.setIconOne(R.drawable.img_black_point);
                    break;
                //主聊天页
                case "SERVICE":
                    // SERVICE sets the dot icon only when CHAT_ID is MedChat; other ids leave the
                    // icon unchanged.
                    if (((String) state.data.get("CHAT_ID")).equals("MedChat")) {
                        medChatViewBundle.getThis().customTitleBar.setIconOne(R.drawable.img_black_point);
                    }
                    break;
                default:
                    break;
            }
            medChatViewBundle.getThis().customTitleBar.getRightImageView().setVisibility(View.VISIBLE);
            medChatViewBundle.getThis().linearLayoutRight.setEnabled(true);
        } else {
            // INVISIBLE keeps the icon's layout space, so the title bar does not shift, while the
            // disabled layout stops taps.
            medChatViewBundle.getThis().customTitleBar.getRightImageView().setVisibility(View.INVISIBLE);
            medChatViewBundle.getThis().linearLayoutRight.setEnabled(false);
        }

    }

    /**
     * Body behind showTopTitleDisturbMark: either value of the flag leaves the mark GONE, taking
     * no layout space, though the key must still be present to unbox.
     */
    static final void showTopTitleDisturbMark_aroundBody2(IMTopMenuViewOper oper, ImageView img_conversation_title_bar_show_disturb_mark, JoinPoint point) {
        boolean isDisturb = (Boolean) oper.state.data.get("IM_TOP_TITLE_IS_DISTURB_MARK");
        if (isDisturb) {
            //没有做免打扰模式
            img_conversation_title_bar_show_disturb_mark.setVisibility(View.GONE);
        } else {
            img_conversation_title_bar_show_disturb_mark.setVisibility(View.GONE);
        }
    }

    /**
     * 免打扰设置
     */
    @AopDispatcher(IMShowTopTitleDispatcher.class)
    public void showTopTitleDisturbMark(ImageView img_conversation_title_bar_show_disturb_mark) {
        // Same pattern as showTopTitle: a join point and closure state are built, and the aspect
        // decides whether the body runs.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, img_conversation_title_bar_show_disturb_mark);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // This order must match the reads in IMTopMenuViewOper$AjcClosure3.run.
        Object[] closureState = {this, img_conversation_title_bar_show_disturb_mark, point};
        weave.aopMethodInvoke(new IMTopMenuViewOper$AjcClosure3(closureState).linkClosureAndJoinPoint(69648));
    }
}
