/*
 * Lists channel editorials in a vertical recycler and opens the chat screen for a tapped item. The
 * constructor step hands the activity and its bundle to viewOper, and render attaches
 * ChannelEditorialListAdapter to the recycler. Mount asks viewOper to set the data under the query
 * dispatcher annotation. Tapping an item's content row posts the team id and an editor chat type
 * through the shared state before moving forward.
 */
package com.elrivia.ysb.ui.teamdetail.activity;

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
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ChannelEditorialListVo;
import com.elrivia.ysb.service.dispatcher.data.reference.QueryChannelEditorialListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.teamdetail.ChannelEditorialViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.teamdetail.adapter.ChannelEditorialListAdapter;
import com.elrivia.ysb.ui.teamdetail.bundle.ChannelEditorialViewBundle;

@InjectLayout(R.layout.activity_channel_editorial)
@InjectGroup("CHAT_GROUP_CLOSE")
public class ChannelEditorialActivity extends BaseActivity {
    @InjectService
    ChannelEditorialViewOper viewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;


    /**
     * This field is assigned by the component's fillViewBundle before the constructor step reads
     * it.
     */
    ViewBundle<ChannelEditorialViewBundle> viewBundle;
    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewOper.init(this,viewBundle.getThis());
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        this.recyclerLayoutViewOper.vertical(this.viewBundle.getThis().recycleView, ChannelEditorialListAdapter.class, null);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    @AopDispatcher(QueryChannelEditorialListDispatcher.class)
    public void mount() {
        this.viewOper.setDate();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.ll_content)
    void clickItem(RecyclerViewAdapter<ChannelEditorialListVo> adapter) {
        // Both entries are written before goForward, so the next screen starts with them already
        // in state.post.
        this.state.post.put("chatTeamId",adapter.vo().getChatTeamId());
        this.state.post.put("CHAT_TYPE","EDITOR");
        ContextHandler.goForward(EditorialOrTeamActivity.class, false,this.state);
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // Back handling goes to viewOper, and the component's callBack returns true after this
        // runs.
        this.viewOper.finishActivity();
    }

}
