/*
 * Describes an available app version: version number, description, upgrade type, download link and
 * package size, all as strings. It is Serializable, and its toString prints all five fields for
 * logging.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class VersionVo implements Serializable {
    // 最新版本号
    public String lastVersionNo;
    // 消息内容
    public String upgradeDesc;
    // 更新方式
    public String upgradeType;
    // 下载地址
    public String upgradeUrl;
    // 安装包大小
    public String size;

    public String getLastVersionNo() {
        return lastVersionNo;
    }

    public void setLastVersionNo(String lastVersionNo) {
        this.lastVersionNo = lastVersionNo;
    }

    /**
     * Size stays a string, so any unit or number inside it is shown as received, not computed.
     */
    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getUpgradeDesc() {
        return upgradeDesc;
    }

    public void setUpgradeDesc(String upgradeDesc) {
        this.upgradeDesc = upgradeDesc;
    }

    public String getUpgradeType() {
        return upgradeType;
    }

    public void setUpgradeType(String upgradeType) {
        this.upgradeType = upgradeType;
    }

    public String getUpgradeUrl() {
        return upgradeUrl;
    }

    /**
     * Prints size right after the version number, unlike the field order; the output is meant for
     * reading only.
     */
    @Override
    public String toString() {
        return "VersionVo{" +
                "lastVersionNo='" + lastVersionNo + '\'' +
                ", size='" + size + '\'' +
                ", upgradeDesc='" + upgradeDesc + '\'' +
                ", upgradeType='" + upgradeType + '\'' +
                ", upgradeUrl='" + upgradeUrl + '\'' +
                '}';
    }

    public void setUpgradeUrl(String upgradeUrl) {
        this.upgradeUrl = upgradeUrl;
    }
}
