package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ComplaintTypeVo implements Serializable {
    public String complaintTypeId;
    public String complaintTypeName;
}
