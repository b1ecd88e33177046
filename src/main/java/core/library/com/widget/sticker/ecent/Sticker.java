package core.library.com.widget.sticker.ecent;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import core.library.com.widget.sticker.utils.AnimationUtils;

/**
 * One transformable layer of a StickerView. The matrix holds its position, scale, rotation and
 * flip on the canvas; the other fields are the template data saved with it (url, type, animation
 * type, editable flag) and the placement StickerView applies when it is added (center, angle,
 * scale).
 */
public abstract class Sticker {

    private final Matrix matrix = new Matrix();
    private final float[] matrixValues = new float[9];

    /**
     * Animation type (AnimationUtils constants, 0 = none).
     */
    private int animation;
    /**
     * True once the subclass has started the animator for the current type; cleared to make the
     * next draw restart it.
     */
    public boolean isContorlAnmation;
    protected AnimationUtils.Build anmation;

    private String url;
    private String type;
    /**
     * Placement on the canvas when the sticker is added; a negative value means "not given".
     */
    private float centerX = -1f;
    private float centerY = -1f;
    private int angle;
    private float scaleX = 1f;
    private float scaleY = 1f;
    /**
     * Stickers that are not editable cannot be selected or moved.
     */
    private boolean edit = true;

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract Drawable getDrawable();

    public abstract Sticker setDrawable(Drawable drawable);

    public abstract Sticker setAlpha(int alpha);

    public Matrix getMatrix() {
        return matrix;
    }

    public int getAnimation() {
        return animation;
    }

    public void setAnimation(int animation) {
        this.animation = animation;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public float getCenterX() {
        return centerX;
    }

    public void setCenterX(float centerX) {
        this.centerX = centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
    }

    public int getAngle() {
        return angle;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public boolean getEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    /**
     * Positions are saved as the centre of the mapped bounds, so both origins are "center".
     */
    public String getOriginX() {
        return "center";
    }

    public String getOriginY() {
        return "center";
    }

    private float getMatrixValue(int index) {
        matrix.getValues(matrixValues);
        return matrixValues[index];
    }

    /**
     * Uniform scale of the matrix (a flip does not change it).
     */
    public float getCurrentScale() {
        float scaleX = getMatrixValue(Matrix.MSCALE_X);
        float skewY = getMatrixValue(Matrix.MSKEW_Y);
        return (float) Math.sqrt(scaleX * scaleX + skewY * skewY);
    }

    /**
     * Rotation of the matrix in degrees, in (-180, 180].
     */
    public float getCurrentAngle() {
        float skewX = getMatrixValue(Matrix.MSKEW_X);
        float scaleX = getMatrixValue(Matrix.MSCALE_X);
        return (float) -Math.toDegrees(Math.atan2(skewX, scaleX));
    }

    public float getCurrentWidth() {
        return getCurrentScale() * getWidth();
    }

    public float getCurrentHeight() {
        return getCurrentScale() * getHeight();
    }

    /**
     * The four corners in canvas coordinates: left-top, right-top, left-bottom, right-bottom
     * (x, y pairs).
     */
    public float[] getMappedCorners() {
        float[] points = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    public float[] getMappedCenter() {
        float[] point = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(point);
        return point;
    }

    /**
     * Axis-aligned box around the sticker on the canvas.
     */
    public RectF getMappedBound() {
        RectF bound = new RectF(0, 0, getWidth(), getHeight());
        matrix.mapRect(bound);
        return bound;
    }

    /**
     * True when the canvas point lies inside the (possibly rotated) sticker.
     */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }

    /**
     * Stops the animator; subclasses drop their drawable after calling this.
     */
    public void release() {
        if (anmation != null) {
            anmation.canleAnimation();
            anmation = null;
        }
        isContorlAnmation = false;
    }
}
