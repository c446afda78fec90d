package com.elrivia.ysb.service.viewoper.group;

import android.text.TextUtils;

import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ConversationImageVo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Groups the pictures and videos of a chat by month: a title row (subDateStr set, spanning the
 * grid) goes before the first item of each month. The list is changed in place.
 */
public class SearchImageRecordViewOper {
    State state;

    public void changeDate(List<ConversationImageVo> list) {
        if (list == null) {
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM", Locale.getDefault());
        List<ConversationImageVo> items = new ArrayList<>();
        for (ConversationImageVo vo : list) {
            // Title rows of an earlier call are dropped and made again.
            if (TextUtils.isEmpty(vo.subDateStr)) {
                items.add(vo);
            }
        }
        list.clear();
        String lastMonth = null;
        for (ConversationImageVo vo : items) {
            vo.createTime = parseTime(vo.createDateTime);
            String month = format.format(new Date(vo.createTime));
            if (!month.equals(lastMonth)) {
                ConversationImageVo title = new ConversationImageVo();
                title.subDateStr = month;
                title.chatId = vo.chatId;
                title.createTime = vo.createTime;
                list.add(title);
                lastMonth = month;
            }
            list.add(vo);
        }
    }

    static long parseTime(String createDateTime) {
        try {
            return Long.parseLong(createDateTime);
        } catch (Exception e) {
            return 0;
        }
    }
}
