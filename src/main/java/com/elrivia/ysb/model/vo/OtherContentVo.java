/*
 * Carries the extra content of a message together with the id and type of the service it belongs
 * to, each reachable as a public field or through a getter and setter.
 */
package com.elrivia.ysb.model.vo;

/**
 * @描述 表示消息的额外内容Vo对象,以type : EXT_CONTENT的形式区分开来 与MessageSignVo和LocationVo为:type : SIGN和type : LOCATION不同
 */

public class OtherContentVo {
    public String content; // 消息 额外的内容
    public String operatingId; // 服务 Id
    public String operatingType; // 服务类型 详见: ServType
    public String getContent() {
        return content;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public String getOperatingId() {
        return operatingId;
    }
    public void setOperatingId(String operatingId) {
        this.operatingId = operatingId;
    }
    public String getOperatingType() {
        return operatingType;
    }
    public void setOperatingType(String operatingType) {
        this.operatingType = operatingType;
    }
}
