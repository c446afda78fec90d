/*
 * Lets the user type a phone number, queries for a matching entry and shows it as a selectable
 * row. constructor() configures the search box. A valid number is written to state.data under
 * "mobile", and search() is routed through DispatcherAspectWeave, whose closure ends in
 * search_aroundBody0. That method reads the QUERY_AUTH_HELP_SERV operation data and updates the
 * row or the empty view. A found entry is kept in state.post, and tapping the row hands the state
 * back through ContextHandler.response.
 */
package com.elrivia.ysb.ui.authentication.activity;

import android.text.InputFilter;
import android.text.InputType;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.UserInfoVo;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryAuthHelpServDispathcer;
import com.elrivia.ysb.ui.authentication.bundle.SearchFriendByPhoneViewBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.base.view.SearchEditText;

import java.util.regex.Pattern;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 根据手机号码搜索 添加好友界面
 */
@InjectLayout(R.layout.activity_search_friend_by_phone)
public class SearchFriendByPhoneActivity extends BaseActivity {
    /**
     * Static join point describing search(). It is built once in the static initializer and passed
     * to Factory.makeJP on every search() call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    ViewBundle<SearchFriendByPhoneViewBundle> viewBundle;
    State state;

    static {
        ajc$preClinit();
    }

    // AspectJ static join point for search()
    private static void ajc$preClinit() {
        Factory factory = new Factory("SearchFriendByPhoneActivity.java", SearchFriendByPhoneActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "search",
                        "com.elrivia.ysb.ui.authentication.activity.SearchFriendByPhoneActivity", "", "", "", "void"), 71);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Opens the keyboard on the search box, switches it to phone input and caps it at 11
        // characters, the exact length isPhoneNumber accepts.
        InputMethodUtil.openKeyboard(viewBundle.getThis().editText, this);
        viewBundle.getThis().editText.setInputType(InputType.TYPE_CLASS_PHONE);
        viewBundle.getThis().editText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(11)
        });
        viewBundle.getThis().editText.setOnSearchListener(new SearchEditText.OnSearchListener() {
            @Override
            public void OnSearch(String text) {
                // Invalid input blanks the mobile entry instead of removing it and shows a tip,
                // and search() is not called.
                if (isPhoneNumber(text)) {
                    state.data.put("mobile", text);
                    search();
                } else {
                    state.data.put("mobile", "");
                    ToastUtil.showCenterToast(getString(R.string.str_mobile_tip));
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the keyboard opened in constructor() whenever the activity is paused.
        InputMethodUtil.closeKeybord(viewBundle.getThis().editText, this);
    }

    // Body of search(), run after the dispatcher has queried the server
    static final void search_aroundBody0(SearchFriendByPhoneActivity activity, JoinPoint point) {
        // A null result from object() is treated as no match, so the row is hidden and the empty
        // view is shown.
        UserInfoVo vo = (UserInfoVo) activity.state.getOperationData("QUERY_AUTH_HELP_SERV").object();
        if (vo != null) {
            activity.viewBundle.getThis().noData.setVisibility(View.GONE);
            activity.viewBundle.getThis().rlItem.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().tvName.setText(vo.servName);
            ImageLoader.loadHeader(vo.getServIcon()).into(activity.viewBundle.getThis().ivHead);
            // Marks the found entry as selected and stores it in state.post under RESULT, the key
            // clickItem checks before responding.
            vo.isselect = true;
            activity.state.post.put("RESULT", vo);
        } else {
            activity.viewBundle.getThis().rlItem.setVisibility(View.GONE);
            activity.viewBundle.getThis().noData.setVisibility(View.VISIBLE);
        }
        // Clears the request data, including mobile, on both branches, so the next search starts
        // from empty input.
        activity.state.data.clear();
    }

    @AopDispatcher(QueryAuthHelpServDispathcer.class)
    void search() {
        // The body does not run here. The activity and the join point are packed into the closure
        // and handed to the dispatcher aspect, which decides when search_aroundBody0 runs.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new SearchFriendByPhoneActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    public static boolean isPhoneNumber(String mobiles) {
        Pattern.compile("(1[0-9][0-9]|15[0-9]|18[0-9])\\d{8}");
        // Matches exactly eleven digits starting with 1. For example, "13812345678" passes, while
        // "1381234567" (ten digits) and "23812345678" fail.
        return Pattern.matches("(1[0-9][0-9]|15[0-9]|18[0-9])\\d{8}", mobiles);
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rl_item)
    void clickItem(View v) {
        // If no search has stored a result, the click does nothing.
        if (state.post.containsKey("RESULT")) {
            ContextHandler.response(state);
        }
    }

}
