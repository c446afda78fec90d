/*
 * Holds a parent directory's path and display name. The only constructor needs both values, so
 * there is no no-argument way to build it.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class EduParentDirectoryVo implements Serializable {
    public String parentDir;
    public String parentDirName;

    /**
     * Both values are stored exactly as given; a null passed in stays null.
     */
    public EduParentDirectoryVo(String parentDir, String parentDirName) {
        this.parentDir = parentDir;
        this.parentDirName = parentDirName;
    }

    public String getParentDir() {
        return parentDir;
    }

    public void setParentDir(String parentDir) {
        this.parentDir = parentDir;
    }

    public String getParentDirName() {
        return parentDirName;
    }

    public void setParentDirName(String parentDirName) {
        this.parentDirName = parentDirName;
    }
}
