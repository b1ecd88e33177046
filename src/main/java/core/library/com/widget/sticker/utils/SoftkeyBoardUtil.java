/*
 * Reports the soft keyboard height after each global layout pass of parentLayout. The height is
 * parentLayout's height minus the visible window frame's height minus an estimated status bar
 * height.
 */
package core.library.com.widget.sticker.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftkeyBoardUtil {



    public interface onSoftkeyBoardHeight {
        void softkeyBoardHeight(int height);
    }

    public static void getSoftHeight(final Activity context, final View parentLayout, final onSoftkeyBoardHeight onSoftkeyBoardHeight) {
        final View myLayout = context.getWindow().getDecorView();
        // Each call adds another listener, and none is ever removed.
        parentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //获取当前界面可视部分
                parentLayout.getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                int screenHeight = myLayout.getRootView().getHeight();
                //此处就是用来获取键盘高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
                int bottom = r.bottom;
                int top = r.top;
                int height = r.bottom - r.top;
                int heightDifference = parentLayout.getHeight() - height;
                // For a 2000 px parentLayout, a 1100 px visible frame and density 3: 2000 - 1100 -
                // 75 = 825.
                int softHeight = (int) (heightDifference - getStatusBarHeight(context) );

                onSoftkeyBoardHeight.softkeyBoardHeight(softHeight);
            }
        });
    }

    /**
     * 获取状态栏高度
     *
     * @return double 状态栏高度
     */
    private static double getStatusBarHeight(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // 25 dp, rounded up to whole pixels.
        return Math.ceil(25 * density);
    }
}
