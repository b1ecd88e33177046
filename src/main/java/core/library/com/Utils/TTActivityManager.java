/*
 * A single process-wide list of activities, ordered by when setCurrentActivity last saw each one,
 * plus a pointer to the newest. The manager knows only the activities its callers report through
 * setCurrentActivity and removeActivity. The finish methods both finish the chosen activities and
 * drop them from the list.
 */
package core.library.com.Utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 打开着的 Activity 栈；当前 Activity 是最后一个加进来的（结束后仍可用它的 Context，直到它被移除）
 */
public class TTActivityManager {
    private static final TTActivityManager instance = new TTActivityManager();
    private final List<Activity> activities = new ArrayList<>();
    private Activity mCurrentActivity;

    public static TTActivityManager getInstance() {
        return instance;
    }

    public void setCurrentActivity(Activity activity) {
        // Removing before adding keeps each activity in the list once and moves it to the end.
        activities.remove(activity);
        activities.add(activity);
        mCurrentActivity = activity;
    }

    public Activity getmCurrentActivity() {
        return mCurrentActivity;
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
        if (mCurrentActivity == activity) {
            // The pointer falls back to the newest remaining activity, or to null when none are
            // left.
            mCurrentActivity = activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
    }

    /** 结束并移除这些类的 Activity */
    public void removeActivity(Class<?>... classes) {
        List<Class<?>> list = Arrays.asList(classes);
        // Iterates over a copy because removeActivity shrinks the list during the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            if (list.contains(activity.getClass())) {
                activity.finish();
                removeActivity(activity);
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : activities) activity.finish();
        activities.clear();
    }

    public void finishExceptMyActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() != cls) {
                activity.finish();
                removeActivity(activity);
            }
        }
    }

    public void finishExceptTop() {
        // Walks down from the second-to-last index, so each removal leaves the indices still to
        // visit unchanged. For example, [A, B, C] finishes B, then A, and keeps C.
        for (int i = activities.size() - 2; i >= 0; i--) activities.remove(i).finish();
    }
}
