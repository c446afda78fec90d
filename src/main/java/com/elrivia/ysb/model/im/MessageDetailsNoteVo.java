package com.elrivia.ysb.model.im;

import java.io.Serializable;
import java.util.List;

public class MessageDetailsNoteVo implements Serializable {
    public String title;
    public String imageObjectKey;
    public List<String> contentArr;
    public String imageType;
    public List<String> objectKeyArr;
    public String ossType;

    public String getTitle() {
        return title;
    }

    public List<String> getContentArr() {
        return contentArr;
    }

    public String getImageObjectKey() {
        return imageObjectKey;
    }
}
