/*
 * Shows the editorial boards held in ChatTeamShareData as a vertical recycler list with a count
 * label, and routes taps either to a search screen or to a chat screen. mount loads the list, sets
 * the count and then calls state.update. render hands that list and the row adapter class to the
 * recycler helper, and refresh simply repeats mount. A row tap puts the chosen board's id and
 * flags into state.post before navigating.
 */
package com.elrivia.ysb.ui.editorialboard.activity;

import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.editorialboard.adapter.EditorialBoardListAdapter;
import com.elrivia.ysb.ui.editorialboard.bundle.EditorialBoardViewBundle;
import com.elrivia.ysb.ui.im.activity.IMActivity;

import java.util.List;

@InjectLayout(R.layout.activity_editorial_board)
public class EditorialBoardActivity extends BaseActivity {

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    State state;
    List<QueryChatAllListVo>editorialList;
    ViewBundle<EditorialBoardViewBundle>viewBundle;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor(){

    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render(){
        // editorialList is assigned only in mount, so the list passed here is whatever mount last
        // loaded.
        this.recyclerLayoutViewOper.vertical(this.viewBundle.getThis().recyclerView, EditorialBoardListAdapter.class, editorialList);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount(){
        editorialList= ChatTeamShareData.findEditorList();
        // The label is the item count followed by a localized suffix; for example, 3 boards give
        // "3" followed by the str_edi_num text.
        this.viewBundle.getThis().tvNum.setText(editorialList.size()+getString(R.string.str_edi_num));
        state.update();
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh(){
        this.mount();
    }



    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK,id = R.id.pll_icon_one)
    void footMenuClickHandler(View view){
        ContextHandler.goForward(EditorialBoardSearchActivity.class,this.state,false);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK,id = R.id.pll_content)
    void clickItem(RecyclerViewAdapter<QueryChatAllListVo> adapter){
        // All three keys go into state.post before goForward receives that same state, and
        // CHAT_TYPE is fixed to EDITOR for every row.
        this.state.post.put("CHAT_ID",adapter.vo().chatTeamId);
        this.state.post.put("CHAT_TYPE","EDITOR");
        this.state.post.put("isDisturb",adapter.vo().isDisturb);
        ContextHandler.goForward(IMActivity.class,this.state,false);
    }

}
