package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class JournalListVo implements Serializable {
    public String coverUrl;
    public String journalId;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getJournalId() {
        return journalId;
    }
}
