/*
 * Wraps ConferenceTicketServVo entries in a public list named mobileInfoArr.
 */
package com.elrivia.ysb.model.criteria.education;

import com.elrivia.ysb.model.vo.ConferenceTicketServVo;

import java.util.List;

public class ConferenceTicketServFillCriteria {
    public List<ConferenceTicketServVo> mobileInfoArr;
}
