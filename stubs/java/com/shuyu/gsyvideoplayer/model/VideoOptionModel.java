// Stand-in for GSYVideoPlayer 6.x, support-library build (com.shuyu.gsyvideoplayer), not served by any registry: only what this app calls.
package com.shuyu.gsyvideoplayer.model;

/** One player option (category, name, value) handed to the player manager. */
public class VideoOptionModel {

    private static final int VALUE_TYPE_INT = 0;
    private static final int VALUE_TYPE_STRING = 1;

    private final int category;
    private final String name;
    private final int valueType;
    private final long valueInt;
    private final String valueString;

    public VideoOptionModel(int category, String name, int value) {
        this(category, name, (long) value);
    }

    public VideoOptionModel(int category, String name, long value) {
        this.category = category;
        this.name = name;
        this.valueType = VALUE_TYPE_INT;
        this.valueInt = value;
        this.valueString = null;
    }

    public VideoOptionModel(int category, String name, String value) {
        this.category = category;
        this.name = name;
        this.valueType = VALUE_TYPE_STRING;
        this.valueInt = 0;
        this.valueString = value;
    }

    @Override
    public String toString() {
        return category + ":" + name + "=" + (valueType == VALUE_TYPE_INT ? String.valueOf(valueInt) : valueString);
    }
}
