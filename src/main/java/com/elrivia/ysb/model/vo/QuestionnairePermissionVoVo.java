/*
 * Serializable holder of one int status code, which is 0 until assigned.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class QuestionnairePermissionVoVo implements Serializable {
    public int valueAddedService; //知了服务:状态(1:已开启;2:已到期;3:未开启)
}
