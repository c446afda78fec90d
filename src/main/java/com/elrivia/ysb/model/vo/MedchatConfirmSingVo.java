/*
 * Holds one package-private publishPlanId string and has no accessors.
 */
package com.elrivia.ysb.model.vo;

public class MedchatConfirmSingVo {

    /**
     * 请求参数
     */
    String publishPlanId;

}
