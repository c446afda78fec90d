/*
 * Describes a chat-date row through annotations: the layout and the single date view are declared
 * here and filled by the companion component. bindView writes nothing, so each row shows the date
 * view as inflated.
 */
package com.elrivia.ysb.ui.im.adapter;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.im.view.ChatContentDateView;

@InjectLayout(R.layout.item_chat_content_date)
public class ChatContentDateAdapter {

    State state;

    /**
     * ccd_chat_content_date
     */
    @InjectView(id = R.id.ccd_chat_content_date)
    ChatContentDateView ccdChatContentDate;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<Object> adapter) {

    }
}
