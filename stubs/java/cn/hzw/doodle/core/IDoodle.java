// Stand-in for Doodle (cn.hzw.doodle, JitPack only), not served by any registry: only what this app calls.
package cn.hzw.doodle.core;

/** A doodle board over an image. Sizes are in image pixels; getUnitSize() is one dp of the shown image. */
public interface IDoodle {
    float getUnitSize();

    void setPen(IDoodlePen pen);

    IDoodlePen getPen();

    void setShape(IDoodleShape shape);

    void setColor(IDoodleColor color);

    IDoodleColor getColor();

    void setSize(float size);

    float getSize();

    boolean undo();

    boolean redo(int step);

    /** Draws the image with its items and hands the result to the listener's onSaved. */
    void save();

    void setDoodleMinScale(float minScale);

    void setDoodleMaxScale(float maxScale);

    void setZoomerScale(float scale);

    void setIsDrawableOutside(boolean isDrawableOutside);
}
