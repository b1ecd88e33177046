/*
 * Counts how many cells of a given size fit into a fixed 1920 by 1080 area, using integer
 * division.
 */
package core.library.com.widget.sticker.utils;

public class GetScreenWH {
    private int eWidth = 0;
    private int eHeight = 0;

    public GetScreenWH(int eWidth, int eHeight) {
        this.eWidth = eWidth;
        this.eHeight = eHeight;
    }

    public int numWidth() {
     // A cell width of 500 gives 1920 / 500 = 3; a cell size of zero throws ArithmeticException.
     return getWidth() / eWidth;
    }

    public int numHeight() {
     return getHeight() / eHeight;
    }

    public String TAG = "sampleapp";

    //获取手机分辨率高度
    public int getHeight() {
        return 1080;
    }

    public int getWidth() {
        return 1920;
    }

}
