/*
 * Runs an inactivity countdown that calls a listener's timeUp when a set number of minutes passes
 * without a restart. starttimer records the length and posts timer creation and start to a lazily
 * created worker HandlerThread. cenceltimer posts the cancellation to the same handler.
 * onUserInteraction cancels and restarts with the stored length, and onDestroy only cancels.
 */
package core.library.com.Utils;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

/**
 * 依赖屏幕触碰的（刷新）计时
 * onUserInteraction() 在页面响应触碰时调用，重新开始计时
 * onDestroy() 在页面销毁时调用
 */
public class ScreenTimerBasedUtils {
    /**
     * Created lazily on the first getInstance call and shared afterwards.
     */
    private static ScreenTimerBasedUtils screenTimerBasedUtils;

    public static ScreenTimerBasedUtils getInstance() {
        if (screenTimerBasedUtils == null) {
            screenTimerBasedUtils = new ScreenTimerBasedUtils();
        }
        return screenTimerBasedUtils;
    }

    private CountDownTimer timer = null;
    private HandlerThread timerThread = null;
    private Handler timerHandler = null;
    /**
     * Stored so onUserInteraction can restart with the same length; 0 disables the timer.
     */
    public int minutes;

    //规定分钟数
    public void starttimer(int minute) {
        this.minutes = minute;
        if (minute == 0) {
            return;
        }
        // The worker thread and its handler are made once and reused by every later start and
        // cancel.
        if (timerThread == null) {
            timerThread = new HandlerThread("ScreenTimerBasedUtils");
            timerThread.start();
            timerHandler = new Handler(timerThread.getLooper());
        }
        timerHandler.post(new Runnable() {
            @Override
            public void run() {
                // CountDownTimer posts to the looper of the thread that builds it, so the timer is
                // built, started and cancelled on one shared worker looper; ticks and timeUp arrive
                // on it, not on the main thread.
                if (timer == null) {
                    //总共 minute 分钟，每隔1秒回调一次
                    timer = new CountDownTimer(minutes * 60 * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            Log.e("123123123123::::", millisUntilFinished / 1000 + "秒");
                        }

                        @Override
                        public void onFinish() {
                            // With no listener set, the countdown ends silently.
                            if (screenTimerBasedBack != null) {
                                screenTimerBasedBack.timeUp();
                            }
                        }
                    };
                }
                timer.start();
            }
        });
    }

    public ScreenTimerBasedBack screenTimerBasedBack;

    public void setScreenTimerBasedBack(ScreenTimerBasedBack screenTimerBasedBack) {
        this.screenTimerBasedBack = screenTimerBasedBack;
    }

    public interface ScreenTimerBasedBack {
        void timeUp();
    }

    //响应触碰
    public void onUserInteraction() {
        // Both steps post to the same handler, which runs them in order, so the old timer is
        // cancelled and cleared before the new one is built.
        cenceltimer();
        starttimer(minutes);
    }

    public void onDestroy() {
        cenceltimer();
    }

    private void cenceltimer() {
        // Nothing was ever started, so there is nothing to cancel.
        if (timerHandler == null) {
            return;
        }
        timerHandler.post(new Runnable() {
            @Override
            public void run() {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
            }
        });
    }

}
