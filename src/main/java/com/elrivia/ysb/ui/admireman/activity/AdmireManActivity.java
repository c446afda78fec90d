/*
 * Screen with a pager whose starting page depends on a stored admire count, plus header icons that
 * open search screens. On construction it reads three preference keys, sets the page and red tip
 * from them, and then resets all three.
 */
package com.elrivia.ysb.ui.admireman.activity;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.admire.AdmireViewOper;
import com.elrivia.ysb.ui.admireman.bundle.AdmireManViewBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.activity.search.SearchWebActivity;

@InjectLayout(R.layout.activity_admire_man)
public class AdmireManActivity extends BaseActivity {
    @InjectService
    AdmireViewOper admireViewOper;
    ViewBundle<AdmireManViewBundle> viewBundle;
    State state;

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Values are read before the reset at the end, so the page and the red tip reflect what
        // was stored before this screen opened.
        int iAdmireCount = SharedPreferenceUtil.getValueInt("NEW_ADMIRE_COUNT");
        String trackMessageIcon = SharedPreferenceUtil.getValue("ADMIRE_TRACK_MESSAGE_ICON");
        admireViewOper.init(this, viewBundle.getThis());
        if (iAdmireCount > 0) {
            // Example: NEW_ADMIRE_COUNT 3 with a non-empty icon value opens page 1 with the tip
            // visible, and an empty value hides it. A count of 0 opens page 0 and leaves the tip
            // untouched.
            viewBundle.getThis().viewpager.setCurrentItem(1);
            viewBundle.getThis().iAdmireRedTipView.setVisibility(TextUtils.isEmpty(trackMessageIcon) ? View.INVISIBLE : View.VISIBLE);
        } else {
            viewBundle.getThis().viewpager.setCurrentItem(0);
        }
        // Resetting the count means a reopened screen starts on page 0 unless a positive count has
        // been stored again.
        SharedPreferenceUtil.push("NEW_ADMIRE_COUNT", 0);
        SharedPreferenceUtil.push("ADMIRE_TRACK_MESSAGE_ICON", "");
        SharedPreferenceUtil.push("QUESTION_ADMIRE", false);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.admireMeRl})
    void clickAdmireMe(View v) {
        admireViewOper.admireMe(this, viewBundle.getThis());
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.iAdmireRl})
    void clickiAdmire(View v) {
        admireViewOper.iAdmire(this, viewBundle.getThis());
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.pll_icon_one})
    void clickSearch(View v) {
        // Page 0 sends searchType 2 and any other page sends 1, so the search follows the visible
        // page.
        state.post.put("searchType", viewBundle.getThis().viewpager.getCurrentItem() == 0 ? 2 : 1);
        ContextHandler.goForward(AdmireManSearchActivity.class, state, false);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.pll_icon_two})
    void clickAdd(View v) {
        // The search screen gets both a URL and a hint string read from the current activity's
        // resources.
        state.post.put("SEARCH_URL", "http://search.example/searchPeer");
        state.post.put("SEARCH_HINT", ContextHandler.currentActivity().getResources().getString(R.string.str_total_search_hint));
        ContextHandler.goForward(SearchWebActivity.class, state, false);
    }
}
