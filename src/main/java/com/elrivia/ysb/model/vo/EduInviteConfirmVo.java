package com.elrivia.ysb.model.vo;

import java.util.List;

/**
 * 学术任务邀请院外讲者
 */
public class EduInviteConfirmVo {
    public String eduIcon;//学术任务图标地址
    public String eduName;//学术任务名称
    public String eduTitle;//学术任务名称
    public String eduServDesc;//例如:个人服务
    public String eduNote;//学术任务举办时间，场地
    public String departmentName;//科室名
    public String hospitalName;//医院名称
    /**
     * Primitive, so it reads false until set.
     */
    public boolean isCanJoin;//是否可参与
    /**
     * Stays null until assigned. Nothing here creates the list.
     */
    public List<ServInfoVo> eduServArr;
}
