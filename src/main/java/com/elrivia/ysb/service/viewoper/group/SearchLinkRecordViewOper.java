package com.elrivia.ysb.service.viewoper.group;

import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Month titles of a chat's shared links: the first link of each month carries the month in
 * subDateStr, the others an empty one (no title).
 */
public class SearchLinkRecordViewOper {
    State state;

    public void changeDate(List<MessageDetailsArticleVo> list) {
        if (list == null) {
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM", Locale.getDefault());
        String lastMonth = null;
        for (MessageDetailsArticleVo vo : list) {
            String month = format.format(new Date(SearchImageRecordViewOper.parseTime(vo.linkSendTime)));
            if (month.equals(lastMonth)) {
                vo.subDateStr = "";
            } else {
                vo.subDateStr = month;
                lastMonth = month;
            }
        }
    }
}
