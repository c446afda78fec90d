/*
 * Wraps a public chatInfoArr list of ChatInfoVo, null until assigned.
 */
package com.elrivia.ysb.model.criteria.education;

import com.elrivia.ysb.model.vo.ChatInfoVo;

import java.util.List;

public class ChatConfigCriteria {
    public List<ChatInfoVo> chatInfoArr;
}
