package com.elrivia.ysb.model.vo;

import java.io.Serializable;
import java.util.List;

public class DeduScoreInfoVo implements Serializable {
    public String favoriteId;
    public List<ServScoreInfoVo> servScoreInfoArr;
    public String createDatetime;
    public String departmentName;
    public String hospitalName;
    public String scoreTitle;

    public List<ServScoreInfoVo> getServScoreInfoArr() {
        return servScoreInfoArr;
    }

    public String getCreateDatetime() {
        return createDatetime;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getScoreTitle() {
        return scoreTitle;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }
}
