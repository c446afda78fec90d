/*
 * Pairs a month label string with that month's list of MonthDateVo entries.
 */
package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;
import java.util.List;

//月视图的时间DateVo
public class ScheduleDateVo implements Serializable {
    public String monthDesc;//2020年10月
    public List<MonthDateVo> monthDateVoList;
}
