package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class TicketListVo implements Serializable {
}
