/*
 * Application base that installs MultiDex before anything else runs. In onCreate it lets the
 * subclass configure itself, starts crash reporting, and sets up a logger whose output is gated by
 * the subclass setLogDebug. The Cacher is initialised last.
 */
package core.library.com.base;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.tencent.bugly.crashreport.CrashReport;

import core.library.com.Utils.Cacher;
import core.library.com.widget.player.VideoCacheManager;

/**
 * 基Appliction
 */
public abstract class BaseAppliction extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Done in attachBaseContext so that secondary dex files can be loaded before onCreate
        // touches any class in them.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before Cacher.init, so setCofig must not use the cache.
        setCofig();
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)  // Whether to show thread info or not
                .methodCount(1)         // How many method line to show
                .methodOffset(7)        // Hides internal method calls up to offset
                .tag("Logger")   // Global tag for every log
                .build();

        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // Asked on every log call, so the subclass can switch logging on or off at
                // runtime.
                return setLogDebug();
            }
        });

        Cacher.init(this);
    }

    /**
     * 初始化缓存代理
     */
    public void getCacheServer() {
        VideoCacheManager.getProxy(getApplicationContext());
    }

    /**
     * 设置参数
     */
    public abstract void setCofig();

    /**
     * 设置Loger 是否打印
     */
    public abstract Boolean setLogDebug();
}
