package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;

public class AIJFDBVo implements Serializable {
    public boolean isSelect;
    public String apikey;
    public String apiurl;
    public String especialdesc;
    public String id;
    public String introduce;
    public String searchTopicId;
    public String servIcon;
}
