/*
 * Title-bar dropdown for the education screen with up to three entries: messages, search, and a
 * publish-management entry. The publish-management entry's label and visibility depend on the
 * logged-in user's channel publish permission. The constructor reads that permission, plus a saved
 * message flag, to shape the menu. onClick reports to the click aspect, routes by view id to one
 * of three activities, and then dismisses. Search and publish management navigate only when
 * AuthHandler reports the user as authenticated. Messages always navigates, passing a list of
 * message types through the shared State.
 */
package com.elrivia.ysb.view.popupwindow;

import android.animation.Animator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.AuthHandler;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.ui.education.activity.ContinueEducationSearchActivity;
import com.elrivia.ysb.ui.education.activity.MyCreateRostrumListActivity;
import com.elrivia.ysb.ui.message.activity.InteractionMessageActivity;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GroupEducationTitlePopupWindow extends BasePopupWindow implements View.OnClickListener {

    State state;
    /**
     * Assigned only for SPEECH, SUB or COMM; it stays null for NO or any other value.
     */
    TextView tv_item_3;
    EditText etSearch;

    public GroupEducationTitlePopupWindow(Activity activity, State state) {
        super(activity, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.state = state;
        // A String switch needs a non-null value. For SPEECH, SUB and COMM, item_3 is wired and
        // relabelled, item_1 takes the selector background and item_3 takes the bottom background
        // as the last row. For NO, item_3 and ll_3 are hidden and item_1 becomes the bottom row.
        switch (ServShareData.loginInfoVo().channelEduPublishType) {//频道发布权限
            case "SPEECH":
                findViewById(R.id.item_3).setOnClickListener(this);
                tv_item_3 = (TextView) findViewById(R.id.tv_pop_education);
                tv_item_3.setText(ContextHandler.getApplication().getString(R.string.str_speech_edu));
                findViewById(R.id.item_1).setBackgroundResource(R.drawable.selector_title_popup);
                findViewById(R.id.item_3).setBackgroundResource(R.drawable.shape_dialog_bottom_bg);
                break;
            case "SUB":
                findViewById(R.id.item_3).setOnClickListener(this);
                tv_item_3 = (TextView) findViewById(R.id.tv_pop_education);
                tv_item_3.setText(ContextHandler.getApplication().getString(R.string.str_subject_edu));
                findViewById(R.id.item_1).setBackgroundResource(R.drawable.selector_title_popup);
                findViewById(R.id.item_3).setBackgroundResource(R.drawable.shape_dialog_bottom_bg);
                break;
            case "COMM":
                findViewById(R.id.item_3).setOnClickListener(this);
                tv_item_3 = (TextView) findViewById(R.id.tv_pop_education);
                tv_item_3.setText(ContextHandler.getApplication().getString(R.string.str_launch_edu));
                findViewById(R.id.item_1).setBackgroundResource(R.drawable.selector_title_popup);
                findViewById(R.id.item_3).setBackgroundResource(R.drawable.shape_dialog_bottom_bg);
                break;
            // A value matching no case leaves item_3 visible with its layout label and backgrounds
            // but with no click listener.
            case "NO":
                findViewById(R.id.item_3).setVisibility(View.GONE);
                findViewById(R.id.ll_3).setVisibility(View.GONE);
                findViewById(R.id.item_1).setBackgroundResource(R.drawable.shape_dialog_bottom_bg);
                break;
        }
        // item_1 and item_2 are wired for every permission value.
        findViewById(R.id.item_1).setOnClickListener(this);
        findViewById(R.id.item_2).setOnClickListener(this);
        // The new-message marker shows whenever any non-empty value is stored under
        // EDUCATION_MESSAGE_DATA_; this popup only reads that key and never clears it.
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getValue("EDUCATION_MESSAGE_DATA_"))){
            findViewById(R.id.tv_new_message).setVisibility(View.VISIBLE);
        }else {
            findViewById(R.id.tv_new_message).setVisibility(View.GONE);
        }
        setPopupAnimaStyle(R.style.AnimTools);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_group_education_title);
    }

    @Override
    public View initAnimView() {
        return getPopupWindowView().findViewById(R.id.popup_container);
    }

    /**
     * No code-driven show animation or animator; the AnimTools style set in the constructor is
     * used instead.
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
     * Static descriptor for onClick, filled once by the static initializer and reused for every
     * click's join point.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        // The advice runs before routing, so it sees every click, including those on item_3 when
        // it has no action.
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
        switch (v.getId()) {
            case R.id.item_1: {//我的消息
                // These four type names reach InteractionMessageActivity under
                // FieldContent.messageTypeArr in the shared State's post map.
                List<String> eventList = new ArrayList<>();
                eventList.add("EDU");
                eventList.add("EDU_INVITE");
                eventList.add("ACADEMIC_CONFERENCE_TICKET");
                eventList.add("ACADEMIC_CONFERENCE_ALBUM");
                state.post.put(FieldContent.messageTypeArr, eventList);
                ContextHandler.goForward(InteractionMessageActivity.class, state);
                break;
            }
            case R.id.item_2: {//检索
                // When not authenticated, the click only dismisses the popup.
                if(AuthHandler.isAuth()){
                    ContextHandler.goForward(ContinueEducationSearchActivity.class,state,false);
                }
                break;
            }
            case R.id.item_3: {//演讲课堂，学科课堂,共建课堂：发布管理
                if(AuthHandler.isAuth()) {
                    // Unlike the other two entries, this navigation passes no State.
                    ContextHandler.goForward(MyCreateRostrumListActivity.class);
                }
                break;
            }
        }
        // Dismisses for every click, whether or not navigation happened.
        dismiss();
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("GroupEducationTitlePopupWindow.java", GroupEducationTitlePopupWindow.class);
        onClickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick",
                "com.elrivia.ysb.view.popupwindow.GroupEducationTitlePopupWindow",
                "android.view.View",
                "v", "",
                "void"),
                123);
    }
}
