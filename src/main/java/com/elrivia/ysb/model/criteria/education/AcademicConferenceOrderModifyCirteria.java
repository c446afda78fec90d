/*
 * Pairs an orderId with a public list of ConferenceTicketServVo entries, both null until set.
 */
package com.elrivia.ysb.model.criteria.education;

import com.elrivia.ysb.model.vo.ConferenceTicketServVo;

import java.util.List;

public class AcademicConferenceOrderModifyCirteria {
    public List<ConferenceTicketServVo> servInfoArr;
    public String orderId;
}
