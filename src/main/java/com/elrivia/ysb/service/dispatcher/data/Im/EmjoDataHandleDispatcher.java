/*
 * Groups the expression rows stored under QUERY_EXPRESSION_LIST into emoji groups, one per
 * expressionType. It then publishes the groups through IMMessageDataShareData.refreshEmojiData and
 * bubbles the dispatcher. The key it reads is the same one EmjoDataDispatcher names.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.sharedata.IMMessageDataShareData;
import com.elrivia.ysb.model.vo.ChatEmojIconGroupVo;
import com.elrivia.ysb.model.vo.ChatEmojiconVo;
import com.elrivia.ysb.model.vo.ExpressionVo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EmjoDataHandleDispatcher {
    @InjectDispatcherMethod
    void function() {

        //获取表情列表
        List<ExpressionVo> expressionVoList = state.getOperationData("QUERY_EXPRESSION_LIST").rows();
        // This first pass only records each distinct expressionType, in the order it is first
        // seen; the LinkedHashMap keeps that order for the groups.
        for (int i = 0; i < expressionVoList.size(); i++) {
            map.put(expressionVoList.get(i).expressionType, null);
        }
        //遍历表情对象，按照 expressionType 分类
        for (String key : map.keySet()) {
            ChatEmojIconGroupVo chatEmojIconGroupVo = new ChatEmojIconGroupVo();
            List<ChatEmojiconVo> chatEmojiconVoList = new ArrayList<>();
            for (int i = 0; i < expressionVoList.size(); i++) {
                if (key.equals(expressionVoList.get(i).expressionType)) {
                    // Every matching row overwrites the group's fields, so the last row of a type
                    // supplies the logo and name. For example, rows A(type 1), B(type 2) and
                    // C(type 1) give group 1 with [A, C] and C's logo, then group 2 with [B].
                    chatEmojIconGroupVo.setObjectKey(expressionVoList.get(i).expressionTypeLogo);
                    chatEmojIconGroupVo.setType(ChatEmojiconVo.Type.BIG_EXPRESSION);
                    chatEmojIconGroupVo.setName(expressionVoList.get(i).expressionTypeName);
                    chatEmojIconGroupVo.setEmojType(expressionVoList.get(i).expressionType);
                    chatEmojiconVoList.add(new ChatEmojiconVo(expressionVoList.get(i).expressionUrl, expressionVoList.get(i).expressionName, ChatEmojiconVo.Type.BIG_EXPRESSION, expressionVoList.get(i)));
                    chatEmojIconGroupVo.setEmojiconList(chatEmojiconVoList);
                }
            }
            map.put(key, chatEmojIconGroupVo);
        }

        IMMessageDataShareData.refreshEmojiData(map);
        dispatcher.bubble();

    }

    /**
     * This map is a field and is never cleared, so keys added by an earlier call stay in it.
     */
    Map<String, ChatEmojIconGroupVo> map = new LinkedHashMap<>();
    Dispatcher dispatcher;
    State state;

}
