package com.elrivia.ysb.model.vo;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageFolderVo implements Serializable {
    public String name;
    public String path;
    public ImageItemVo cover;
    public ArrayList<ImageItemVo> images;

    /**
     * Two folders are equal when both path and name match, ignoring case. Other types fall back to
     * identity comparison.
     */
    @Override
    public boolean equals(Object o) {
        try {
            ImageFolderVo other = (ImageFolderVo) o;
            return this.path.equalsIgnoreCase(other.path) && this.name.equalsIgnoreCase(other.name);
        }catch (ClassCastException e){
            e.printStackTrace();
        }

        return super.equals(o);
    }

}
