package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ChatEmojIconGroupVo;
import com.elrivia.ysb.ui.im.util.ChatDefaultEmojiconDatas;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Puts the single default emoji group into the state and flags both the bottom panel and the
 * message emoji as loaded.
 */
public class IMInitDataEmojPanelDispatcher {
    State state;
    Dispatcher dispatcher;


    @InjectDispatcherMethod
    void function() {
        try {
            List<ChatEmojIconGroupVo> data = new ArrayList<>();
            // One group with icon img_chat_emoj_1, holding every default emoji.
            ChatEmojIconGroupVo chatEmojIconGroupVo = new ChatEmojIconGroupVo(R.drawable.img_chat_emoj_1, Arrays.asList(ChatDefaultEmojiconDatas.getData()));
            data.add(chatEmojIconGroupVo);
            state.data.put("IM_BOTTOM_EMOJ_PANEL_IS_LOAD_DATA", true);
            state.data.put("IM_BOTTOM_EMOJ_PANEL_DATA", data);

            //messagePanelEmoj
            state.data.put("IM_MESSAGE_EMIJ_IS_LOAD_DATA", true);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Bubbling in finally lets the chain continue even if loading throws. In that case the
            // loaded flags may be left unset.
            dispatcher.bubble();
        }
    }
}
