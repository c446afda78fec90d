/*
 * Wraps a public list of ChatInfoVo entries, and the list starts null rather than empty.
 */
package com.elrivia.ysb.model.criteria.common;

import com.elrivia.ysb.model.vo.ChatInfoVo;

import java.util.List;

public class ChatInfoArrCriteria {
    public List<ChatInfoVo> chatInfoArr;
}
