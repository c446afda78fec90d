package com.elrivia.ysb.service.viewoper.group;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ChatRecordDateDayVo;
import com.elrivia.ysb.model.vo.ChatRecordDateVo;
import com.elrivia.ysb.model.push.ConversationDateVo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ArrayList;

/**
 * Calendar of a chat's messages: one section per month from the month of the first message to
 * this month, seven columns a week; a day with messages is enabled and carries the offset of its
 * first message, today is marked.
 */
public class SearchChatRecordDateViewOper {
    State state;

    private static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * Fills list from the rows of CONVERSATION_DATE_QUERY_ALL (dates "yyyy-MM-dd" with offsets).
     */
    public void initDateData2(List<ChatRecordDateVo> list) {
        list.clear();
        List<ConversationDateVo> rows = state.getOperationData("CONVERSATION_DATE_QUERY_ALL").rows();
        if (rows == null || rows.isEmpty()) {
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        Map<String, Integer> offsetByDate = new HashMap<>();
        Date first = null;
        for (ConversationDateVo row : rows) {
            if (row.date == null) {
                continue;
            }
            Date date;
            try {
                date = format.parse(row.date);
            } catch (ParseException e) {
                continue;
            }
            Integer known = offsetByDate.get(row.date);
            if (row.offset != null && (known == null || row.offset < known)) {
                offsetByDate.put(row.date, row.offset);
            } else if (known == null) {
                offsetByDate.put(row.date, row.offset);
            }
            if (first == null || date.before(first)) {
                first = date;
            }
        }
        if (first == null) {
            return;
        }
        String today = format.format(new Date());
        Calendar month = Calendar.getInstance();
        month.setTime(first);
        month.set(Calendar.DAY_OF_MONTH, 1);
        Calendar now = Calendar.getInstance();
        while (month.get(Calendar.YEAR) < now.get(Calendar.YEAR)
                || (month.get(Calendar.YEAR) == now.get(Calendar.YEAR) && month.get(Calendar.MONTH) <= now.get(Calendar.MONTH))) {
            List<ChatRecordDateDayVo> days = new ArrayList<>();
            // Blank cells before the first day, so each day sits under its weekday (Sunday first).
            int blanks = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            for (int i = 0; i < blanks; i++) {
                days.add(new ChatRecordDateDayVo(null, false, "", ""));
            }
            Calendar day = (Calendar) month.clone();
            int max = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int d = 1; d <= max; d++) {
                day.set(Calendar.DAY_OF_MONTH, d);
                String date = format.format(day.getTime());
                boolean enable = offsetByDate.containsKey(date);
                ChatRecordDateDayVo dayVo = new ChatRecordDateDayVo(offsetByDate.get(date), enable, String.valueOf(d), date);
                dayVo.nowDay = today.equals(date);
                days.add(dayVo);
            }
            String title = ContextHandler.getApplication().getString(R.string.str_time_format_year_mouth_day,
                    String.valueOf(month.get(Calendar.YEAR)), String.valueOf(month.get(Calendar.MONTH) + 1), "");
            // The format ends with the day's mark; a month title keeps year and month only.
            title = title.substring(0, title.length() - 1);
            list.add(new ChatRecordDateVo(title, days));
            month.add(Calendar.MONTH, 1);
        }
    }
}
