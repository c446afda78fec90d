/*
 * Wraps a single CustomJsonInfo in a field named custom, so the content details sit one level down
 * as a nested object. Its toString embeds the inner object's own toString.
 */
package com.elrivia.ysb.ui.frameset.bean;

public class CustomJsonStr {
    @Override
    public String toString() {
        return "CustomJsonStr{" +
                "custom=" + custom +
                '}';
    }

    public CustomJsonStr() {
    }

    public CustomJsonStr(CustomJsonInfo custom) {
        this.custom = custom;
    }

    /**
     * custom对象
     */
    private CustomJsonInfo custom;

    /**
     * Null until it is supplied through the one-argument constructor or the setter.
     */
    public CustomJsonInfo getCustom() {
        return custom;
    }

    public void setCustom(CustomJsonInfo custom) {
        this.custom = custom;
    }
}
