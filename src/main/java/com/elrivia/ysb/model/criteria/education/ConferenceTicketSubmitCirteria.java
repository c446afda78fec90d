/*
 * ticketCount is a primitive int that defaults to 0 and is set apart from servInfoArr's size;
 * nothing here ties the two together.
 */
package com.elrivia.ysb.model.criteria.education;

import com.elrivia.ysb.model.vo.ConferenceTicketServVo;

import java.util.List;

public class ConferenceTicketSubmitCirteria {
    public List<ConferenceTicketServVo> servInfoArr;
    public String ticketId;
    public int ticketCount;
}
