/*
 * Lists the files of a conversation. mount queries fileDao with the CHAT_ID from state.data, then
 * reads the rows stored under CONVERSATION_QUERY_FILE_QUERY into fileVoList; render gives that
 * list to a vertical recycler with SearchChatRecordFileAdapter.
 */
package com.elrivia.ysb.ui.group.activity;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.ConverationFileDao;
import com.elrivia.ysb.model.vo.ChatFileVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.adapter.SearchChatRecordFileAdapter;
import com.elrivia.ysb.ui.group.bundle.SearchChatRecordFileViewBundle;

import java.util.List;

@InjectLayout(R.layout.activity_search_chat_record_file)
public class SearchChatRecordFileActivity extends BaseActivity {
    State state;
    ViewBundle<SearchChatRecordFileViewBundle> viewBundle;
    /**
     * Null until mount assigns the queried rows.
     */
    List<ChatFileVo> fileVoList = null;

    @InjectService
    RecyclerLayoutViewOper viewOper;
    @InjectService
    ConverationFileDao fileDao;

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        ChatFileVo vo = new ChatFileVo();
        vo.chatId = (String) state.data.get("CHAT_ID");
        fileDao.queryAll(vo);
        // The rows are read right after queryAll from the operation data key, not from a value
        // returned by queryAll.
        fileVoList = state.getOperationData("CONVERSATION_QUERY_FILE_QUERY").rows();

    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        viewOper.vertical(viewBundle.getThis().recyclerView, SearchChatRecordFileAdapter.class, fileVoList);
    }
}
