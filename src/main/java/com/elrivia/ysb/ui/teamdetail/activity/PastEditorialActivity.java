/*
 * Shows a team's past editorials: a header with the team icon, name and description, above a list
 * of earlier editorials. goForward puts the list and the header data into state.post and opens
 * this screen; constructor() reads both back from state.data under the same FieldContent keys.
 * constructor() also sets up the title bar, refresh layout and header, then render() binds the
 * list to PastEditorialListAdapter through the injected service. Tapping an item's ll_content
 * opens EditorialOrTeamActivity for that editorial's team.
 */
package com.elrivia.ysb.ui.teamdetail.activity;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.TeamBaseInfoEditorialArrVo;
import com.elrivia.ysb.model.vo.WebChangePageEditorialVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.teamdetail.adapter.PastEditorialListAdapter;
import com.elrivia.ysb.ui.teamdetail.bundle.PastEditorialViewBundle;

import java.util.List;

/**
 * description: 往期文热
 */
@InjectGroup("CHAT_GROUP_CLOSE")
@InjectLayout(R.layout.activity_past_editorial)
public class PastEditorialActivity extends BaseActivity {
    /**
     * Filled by the component's autowired(), not by this class.
     */
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    State state;
    ViewBundle<PastEditorialViewBundle> viewBundle;
    /**
     * Stays null until constructor() reads it, and stays null if the caller posted no list under
     * FieldContent.dataList.
     */
    private List<TeamBaseInfoEditorialArrVo> list;
    private WebChangePageEditorialVo editorialVo;

    /**
     * The keys written here, FieldContent.dataList and FieldContent.data, are the ones
     * constructor() reads, so changing one side means changing the other.
     */
    public static void goForward(State state, List<TeamBaseInfoEditorialArrVo> list, WebChangePageEditorialVo editorialVo) {
        state.post.put(FieldContent.dataList, list);
        state.post.put(FieldContent.data, editorialVo);
        ContextHandler.goForward(PastEditorialActivity.class, false, state);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().title_bar.setIconLeft(R.drawable.img_arrow_black);
        viewBundle.getThis().recycleView.setFocusable(false);
        viewBundle.getThis().recycleView.setFocusableInTouchMode(false);
        // Turns off focus and nested scrolling on the list so it does not take focus or scroll
        // independently inside the page.
        viewBundle.getThis().recycleView.setNestedScrollingEnabled(false);
        viewBundle.getThis().smart_refresh_Layout.setEnableLoadmore(false);
        // Pull-to-refresh is forwarded to the list adapter's refresh(). Any exception, such as no
        // adapter yet or an adapter of another type, is caught and ignored, so the gesture then
        // does nothing.
        viewBundle.getThis().smart_refresh_Layout.setOnRefreshListener(refreshLayout -> {
            try {
                ((RecyclerViewAdapter<TeamBaseInfoEditorialArrVo>) (viewBundle.getThis().recycleView.getAdapter())).refresh(refreshLayout);
            } catch (Exception e) {

            }
        });
        // Both reads are unchecked casts, so a value of the wrong type under either key fails with
        // ClassCastException at this point.
        list = (List<TeamBaseInfoEditorialArrVo>) state.data.get(FieldContent.dataList);
        editorialVo = (WebChangePageEditorialVo) state.data.get(FieldContent.data);
        // The header is filled only when header data was passed; without it the three header views
        // keep whatever the layout gives them.
        if (editorialVo != null) {
            ImageLoader.loadPermImg(editorialVo.getChatTeamIcon()).size("style/250px_style").into(viewBundle.getThis().iv_head);
            viewBundle.getThis().tv_title.setText(editorialVo.getChatTeamName());
            viewBundle.getThis().tv_des.setText(editorialVo.getChatTeamDesc());
        }
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleView, PastEditorialListAdapter.class, list);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.ll_content)
    void clickItem(RecyclerViewAdapter<TeamBaseInfoEditorialArrVo> adapter) {
        // Passes the clicked row's team id, marks the chat type as EDITOR and sets fromPageList to
        // true, along with closeSize 2, before opening the team screen.
        state.post.put("chatTeamId", adapter.vo().getChatTeamId());
        state.post.put("CHAT_TYPE", "EDITOR");
        state.post.put(FieldContent.fromPageList, true);
        state.post.put("closeSize",2);
        ContextHandler.goForward(EditorialOrTeamActivity.class, false, state);
    }

}
