/*
 * Lazily creates one shared IMPost, built when getInstance first loads the holder class, while the
 * private constructor prevents other instances.
 */
package com.elrivia.ysb.ui.im.control;

public class IMPost {

    private IMPost() {
    }

    public static final IMPost getInstance() {
        return IMPostHolder.INSTANCE;
    }

    private static class IMPostHolder {
        private static final IMPost INSTANCE = new IMPost();
    }


}
