package com.elrivia.ysb.model.vo;

import java.io.Serializable;
import java.util.List;

public class AllOfflineMeetingListVo implements Serializable {
    public String eduTitle;
    public List<OfflineMeetingVo> offlineMeetingArr;

    public String getEduTitle() {
        return eduTitle;
    }

    public List<OfflineMeetingVo> getOfflineMeetingArr() {
        return offlineMeetingArr;
    }
}
