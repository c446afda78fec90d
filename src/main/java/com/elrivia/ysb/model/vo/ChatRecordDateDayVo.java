/*
 * Describes one selectable day for a chat record date picker. The constructor sets offset, enable,
 * day and date, while nowDay and checked start false and are set afterwards. toString lists all
 * six fields.
 */
package com.elrivia.ysb.model.vo;

public class ChatRecordDateDayVo {
    public Integer offset;
    //日期是否可选
    public boolean enable;
    public String day;
    public String date;
    //日期是否为今天
    public boolean nowDay;
    //日期是否选择过
    public boolean checked;

    /**
     * offset is a boxed Integer and may be passed as null; toString then prints offset=null.
     */
    public ChatRecordDateDayVo(Integer offset, boolean enable, String day, String date) {
        this.offset = offset;
        this.enable = enable;
        this.day = day;
        this.date = date;
    }

    @Override
    public String toString() {
        return "ChatRecordDateDayVo{" +
                "offset=" + offset +
                ", enable=" + enable +
                ", day='" + day + '\'' +
                ", date='" + date + '\'' +
                ", nowDay=" + nowDay +
                ", checked=" + checked +
                '}';
    }
}
