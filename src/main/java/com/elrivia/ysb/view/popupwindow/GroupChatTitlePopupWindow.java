/*
 * Title-bar dropdown for the group chat screen with two actions: search, which switches the host
 * activity's header into search mode, and launch group, which opens contact selection. Both
 * actions go through the shared State. For search, its target is cast to GroupChatActivity to
 * reach that activity's view bundle. For launch group, its post map carries parameters to the next
 * screen. Every click is first reported to the click aspect, then runs its action, then closes the
 * popup.
 */
package com.elrivia.ysb.view.popupwindow;

import android.animation.Animator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.EditText;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.ui.group.activity.GroupChatActivity;
import com.elrivia.ysb.ui.group.bundle.GroupChatViewBundle;
import com.elrivia.ysb.ui.im.activity.SelectContactsForLaunchGroupActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GroupChatTitlePopupWindow extends BasePopupWindow implements View.OnClickListener {

    /**
     * Shared with the caller; for the search action its target must be a GroupChatActivity, since
     * it is cast without a check.
     */
    State state;
    private EditText etSearch;
    private GroupChatViewBundle groupChatViewBundle;

    public GroupChatTitlePopupWindow(Activity activity, State state) {
        super(activity, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.state = state;
        // Only item_2 and item_3 are wired to this listener; taps on any other view in the layout
        // do nothing here.
        findViewById(R.id.item_2).setOnClickListener(this);
        findViewById(R.id.item_3).setOnClickListener(this);
        setPopupAnimaStyle(R.style.AnimTools);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_group_chat_title);
    }

    @Override
    public View initAnimView() {
        return getPopupWindowView().findViewById(R.id.popup_container);
    }

    /**
     * No code-driven show animation or animator; the constructor sets the AnimTools style instead.
     */
    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public Animator initShowAnimator() {
        return null;
    }

    /**
     * Null means no view in this layout is designated for tap-to-dismiss.
     */
    @Override
    public View getClickToDismissView() {
        return null;
    }

    /**
     * Static descriptor for onClick, filled once by the static initializer and reused to build the
     * join point for every click.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        // The before-advice sees each click before the switch runs, so it fires even for ids that
        // match no case.
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
        switch (v.getId()) {
            case R.id.item_2: // 搜索
                    etSearch=((GroupChatActivity)state.target).groupChatViewBundle.getThis().et_search;
                    // The search box is made focusable and given focus before the keyboard opens,
                    // so the keyboard attaches to this field.
                    etSearch.setFocusable(true);
                    etSearch.setFocusableInTouchMode(true);
                    etSearch.requestFocus();
                    InputMethodUtil.openKeyboard(etSearch, ContextHandler.currentActivity());
                    groupChatViewBundle = ((GroupChatActivity)state.target).groupChatViewBundle.getThis();
                    // Showing the search row and hiding the title name puts the header in search
                    // mode; the activity's textWatcher then receives typed text through the title
                    // bar.
                    groupChatViewBundle.pll_search_root.setVisibility(View.VISIBLE);
                    groupChatViewBundle.tv_title_name.setVisibility(View.GONE);
                    groupChatViewBundle.title_bar.setOnSearchTextChangeListener(((GroupChatActivity)state.target).textWatcher);
                break;
            case R.id.item_3: // 发起群聊
                launchGroup();
                break;
        }
        // Runs after either action and also for unmatched ids.
        dismiss();
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("GroupChatTitlePopupWindow.java", GroupChatTitlePopupWindow.class);
        onClickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick",
                "com.elrivia.ysb.view.popupwindow.GroupChatTitlePopupWindow",
                "android.view.View",
                "v", "",
                "void"),
                70);
    }

    /**
     * Both keys go into the shared post map before goForward so the contact screen receives them,
     * with CHAT_TYPE set to an empty string; afterwards the current activity's pending transition
     * is replaced with a bottom-in enter animation.
     */
    void launchGroup(){
        state.post.put("CHAT_CONTACTS_TITLE", "LAUNCH_GROUP_CHAT");
        state.post.put("CHAT_TYPE", "");
        ContextHandler.goForward(SelectContactsForLaunchGroupActivity.class, state);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in,R.anim.activity_nomal);
    }
}
