/*
 * Turns ClearFileItemVo records into a month-grouped list. changeDate rewrites each date from
 * epoch milliseconds to year-month text and derives a month title. It then emits a titled entry
 * plus an untitled copy at the start of each month, and untitled entries for the rest. It puts the
 * entries and a parallel title list into the state's data map.
 */
package com.elrivia.ysb.ui.clear.oper;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.BeanUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ClearFileItemVo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RecordFileDateViewOper {

    State state;

    public void changeDate(List<ClearFileItemVo> items) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        String currDate = sdf.format(new Date());
        for (ClearFileItemVo itemVo : items) {
            // The raw millisecond string must be parsed here, before the next line overwrites date
            // with text that parseLong could not read.
            long time = (System.currentTimeMillis() - Long.parseLong(itemVo.date)) / 1000 / 60 / 60 / 24;
            itemVo.date = sdf.format(new Date(Long.parseLong(itemVo.date)));
            initMonth(itemVo, time);
        }
        // vos and datas grow in step, so datas keeps each entry's title after it is blanked.
        // Months A, A, B give five entries and datas A, A, A, B, B.
        List<ClearFileItemVo> vos = new ArrayList<>();
        List<String> datas = new ArrayList<>();
        String currentTitle = "";
        // 每个月份的第一项保留月份标题，并追加一个去掉标题的副本
        for (ClearFileItemVo itemVo : items) {
            datas.add(itemVo.subDateStr);
            // Only the previous item is compared, so items must arrive sorted by month, or a
            // repeated month gets a second header.
            if (currentTitle.equals(itemVo.subDateStr)) {
                vos.add(itemVo);
                itemVo.subDateStr = "";
            } else if (!currentTitle.equals(itemVo.subDateStr)) {
                currentTitle = itemVo.subDateStr;
                vos.add(itemVo);
                ClearFileItemVo itemVo1 = new ClearFileItemVo();
                BeanUtil.beanCopy(itemVo, itemVo1);
                datas.add(itemVo1.subDateStr);
                itemVo1.subDateStr = "";
                vos.add(itemVo1);
            }
        }
        LogUtil.testInfo("=========" + items.size() + "----" + vos.size());

        state.data.put("TYPE", vos);
        state.data.put("TEXT_MESSAGE", datas);
    }

    private void initThisMonth(ClearFileItemVo itemVo, long time, String currDate) {
        if (time > 31) {
            return;
        }
        if (itemVo.subDateStr == null || "".equals(itemVo.subDateStr)) {
            itemVo.subDateStr = ContextHandler.currentActivity().getString(R.string.str_this_month);
        }
    }

    /**
     * Keeps an existing title. Otherwise it takes the whole yyyy-MM text, and in Chinese locales
     * it swaps the dash for str_year_1 and appends str_month_1.
     */
    private void initMonth(ClearFileItemVo itemVo, long time) {
        if (itemVo.subDateStr == null || "".equals(itemVo.subDateStr)) {
            itemVo.subDateStr = itemVo.date.substring(0, 7);
            if (Locale.getDefault().getLanguage().startsWith("zh")) {
                itemVo.subDateStr = itemVo.date.substring(0, 7).replace("-", ContextHandler.getApplication().getString(R.string.str_year_1)) + ContextHandler.getApplication().getString(R.string.str_month_1);
            }
        }
    }

}
