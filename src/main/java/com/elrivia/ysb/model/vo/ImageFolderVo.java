/*
 * Describes an image folder: its name, path, cover item and image list. Equality is a
 * case-insensitive match on both path and name. hashCode folds case the same way, so folders that
 * compare equal also hash alike. The cover and the image list take no part in equality or hashing.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageFolderVo implements Serializable {
    public String name;
    public String path;
    public ImageItemVo cover;
    public ArrayList<ImageItemVo> images;

    @Override
    public boolean equals(Object o) {
        try {
            // The cast comes first, so an argument that is not an ImageFolderVo throws
            // ClassCastException. That exception is caught and printed, and control falls through
            // to Object.equals, an identity check. A null casts without error and is rejected by
            // the check below.
            ImageFolderVo other = (ImageFolderVo) o;
            if (other == null) {
                return false;
            }
            return eqIgnoreCase(this.path, other.path) && eqIgnoreCase(this.name, other.name);
        }catch (ClassCastException e){
            e.printStackTrace();
        }

        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return 31 * foldHash(path) + foldHash(name);
    }

    private static boolean eqIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    /**
     * Hashes each character after mapping it to upper case and then lower case, so strings that
     * match under equalsIgnoreCase get the same value; for example "Ab" and "aB" both give 31*97 +
     * 98 = 3105.
     */
    private static int foldHash(String s) {
        if (s == null) {
            return 0;
        }
        int h = 0;
        for (int i = 0; i < s.length(); i++) {
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
        }
        return h;
    }

}
