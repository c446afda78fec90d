/*
 * Search screen that lists either spread plans or adverts, chosen by the TYPE_KEY value in the
 * incoming state. constructor reads that type, clears the shared static search string, and sets up
 * the search bar, focus, keyboard and listeners. render stores a non-empty search string as the
 * keyword and calls the matching dispatcher-backed loader. Each loader reads rows from the state
 * and posts a message to CustomHandler, which shows the list with the adapter for the type or an
 * empty-state text. Tapping an item opens a detail or preview screen, with data placed in
 * state.post.
 */
package com.elrivia.ysb.ui.im.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.SpreadAndAdvertVo;
import com.elrivia.ysb.service.dispatcher.data.education.AdvertDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.SpreadPlanDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.article.activity.AdvPreviewActivity;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.bundle.SpreadAdvertSearchBundle;
import com.elrivia.ysb.ui.personalhomepage.adapter.AdvertListAdapter;
import com.elrivia.ysb.ui.personalhomepage.adapter.SpreadPlanAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

@InjectLayout(R.layout.activity_spread_advert_search)
@InjectGroup("CHAT_GROUP_CLOSE")
public class SpreadAndAdvertSearchActivity extends BaseActivity {

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    SearchViewOper searchViewOper;

    String activityType;

    List<SpreadAndAdvertVo> spreadAndAdvertVoList;

    State state;
    ViewBundle<SpreadAdvertSearchBundle> viewBundle;
    /**
     * Built with the no-argument Handler constructor, so it delivers messages on the looper of the
     * thread that creates the activity.
     */
    private Handler handler = new CustomHandler(this);

    /**
     * Holds the activity only through a WeakReference, so queued messages do not keep a closed
     * activity reachable. A message that arrives after the activity is collected does nothing.
     */
    private static class CustomHandler extends Handler {
        private WeakReference<SpreadAndAdvertSearchActivity> activityWeakReference;

        CustomHandler(SpreadAndAdvertSearchActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final SpreadAndAdvertSearchActivity activity = activityWeakReference.get();
            if (null != activity) {
                // The list shows only when there is a search string and at least one row. For
                // example, a search that returns zero rows takes the else branch and shows the
                // no-data text, while an empty search string shows blank text and restores the
                // hint.
                if (!TextUtils.isEmpty(SearchViewOper.searchString) && activity.spreadAndAdvertVoList.size() > 0) {
                    activity.viewBundle.getThis().ll_root.setVisibility(View.VISIBLE);
                    activity.viewBundle.getThis().tv_no_record.setVisibility(View.GONE);
                    // An activityType other than the two known values leaves the list container
                    // visible but sets no adapter.
                    switch (activity.activityType) {
                        case "SPREAD_PLAN":
                            activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recycleview, SpreadPlanAdapter.class, activity.spreadAndAdvertVoList);
                            break;
                        case "ADVERT":
                            activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recycleview, AdvertListAdapter.class, activity.spreadAndAdvertVoList);
                            break;
                        default:
                            break;
                    }
                } else {
                    activity.viewBundle.getThis().ll_root.setVisibility(View.GONE);
                    activity.viewBundle.getThis().tv_no_record.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(SearchViewOper.searchString)) {
                        activity.viewBundle.getThis().tv_no_record.setText(ContextHandler.getApplication().getString(R.string.str_no_data));
                    } else {
                        activity.viewBundle.getThis().title_bar.setEditTextHint(ContextHandler.getApplication().getString(R.string.str_search));
                        activity.viewBundle.getThis().tv_no_record.setText("");
                    }
                }
            }
        }
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {

        // TYPE_KEY picks which loader render calls, which adapter the handler uses and which
        // screen clickItem opens.
        activityType = (String) state.data.get("TYPE_KEY");
        state.data.put("keyword", "");
        // searchString is static and shared with SearchViewOper. Resetting it here means a query
        // left from an earlier visit is not searched on the first render.
        SearchViewOper.searchString = "";
        viewBundle.getThis().title_bar.findViewById(R.id.pll_search_parent).setFocusable(true);
        viewBundle.getThis().title_bar.findViewById(R.id.pll_search_parent).setFocusableInTouchMode(true);
        searchViewOper.initCommunicationSearch(viewBundle.getThis().title_bar);
        viewBundle.getThis().title_bar.setEditTextContent(SearchViewOper.searchString);
        EditText et_search = ((SpreadAndAdvertSearchActivity) state.target).viewBundle.getThis().et_search;
        et_search.setFocusable(true);
        et_search.setFocusableInTouchMode(true);
        // Focus is requested before openKeyboard so that the soft keyboard opens for this field.
        et_search.requestFocus();
        InputMethodUtil.openKeyboard(et_search, ContextHandler.currentActivity());
        viewBundle.getThis().title_bar.setBackArrowClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the static string, hiding the keyboard and removing every pending
                // handler message before finishing stops a queued list update from running after
                // the screen closes.
                SearchViewOper.searchString = "";
                InputMethodUtil.closeKeybord(viewBundle.getThis().etSearch, ContextHandler.currentActivity());
                handler.removeCallbacksAndMessages(null);
                ContextHandler.finish();
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed, and it just hides the keyboard. Other
                // actions return false so their default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodUtil.closeKeybord(viewBundle.getThis().etSearch, ContextHandler.currentActivity());
                    return true;
                }
                return false;
            }
        });

        // Any change in scroll state, including the start of a drag, hides the keyboard.
        viewBundle.getThis().recycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                InputMethodUtil.closeKeybord(viewBundle.getThis().etSearch, ContextHandler.currentActivity());
            }
        });
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // With an empty search string nothing loads, and the same empty-state view appears as in
        // the handler's empty-query branch.
        if (!TextUtils.isEmpty(SearchViewOper.searchString)) {
            // The same text goes into state.data under both keyword and SEARCH_CONTENT before the
            // dispatcher-backed method runs.
            state.data.put("keyword", SearchViewOper.searchString);
            state.data.put("SEARCH_CONTENT", SearchViewOper.searchString);
            switch (activityType) {
                case "SPREAD_PLAN":
                    getSpreadPlanData();
                    break;
                case "ADVERT":
                    getAdvertData();
                    break;
                default:
                    break;
            }
        } else {
            viewBundle.getThis().ll_root.setVisibility(View.GONE);
            viewBundle.getThis().tv_no_record.setVisibility(View.VISIBLE);
            viewBundle.getThis().title_bar.setEditTextHint(ContextHandler.getApplication().getString(R.string.str_search));
            viewBundle.getThis().tv_no_record.setText("");
        }
    }

    // The dispatcher loads the list into the state before this body runs
    @AopDispatcher(SpreadPlanDispatcher.class)
    public void getSpreadPlanData() {
        // The list is replaced, not appended. The message's what value 0 is never checked by the
        // handler, so any message triggers a redraw.
        spreadAndAdvertVoList = state.getOperationData("QUERY_INTERACTION_TRANSMIT_PLAN_LIST").rows();
        handler.sendEmptyMessage(0);
    }

    @AopDispatcher(AdvertDispatcher.class)
    public void getAdvertData() {
        // Same flow as the spread-plan loader, reading the landing-page list operation instead.
        spreadAndAdvertVoList = state.getOperationData("QUERY_INTERACTION_LANDING_PAGE_LIST").rows();
        handler.sendEmptyMessage(0);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.item_view)
    void clickItem(RecyclerViewAdapter<SpreadAndAdvertVo> adapter) {
        switch (activityType) {
            case "SPREAD_PLAN":
                // The tapped row's vo supplies the id, and goForward carries state.post to the
                // detail screen.
                state.post.put("transmitPlanId", adapter.vo().transmitPlanId);
                ContextHandler.goForward(AdvertInteractionTransmitPlanDetailActivity.class, state);
                break;
            case "ADVERT":
                // The preview URL is a fixed landing-page address with the row's pageTemplateId
                // appended as a query value.
                state.post.put("WEB_COMMON_DISPLAY_URL", "https://landing.example/landing-page/landingPagePreview.html?pageTemplateId=" + adapter.vo().pageTemplateId);
                ContextHandler.goForward(AdvPreviewActivity.class, state);
                // Called right after goForward, so the new screen opens with the bottom-in and
                // bottom-out animations instead of the default transition.
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
                break;
            default:
                break;
        }
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // Hides the keyboard for etSearch and then finishes. Unlike the title-bar arrow, it leaves
        // the static search string and any queued handler messages as they are.
        InputMethodUtil.closeKeybord(viewBundle.getThis().etSearch, ContextHandler.currentActivity());
        ContextHandler.finish();
    }
}
