/*
 * Root activity that keeps the screen on, hands creation to onBaseCreate, and registers the
 * activity with SkinManager and TTActivityManager. onDestroy undoes both registrations.
 */
package core.library.com.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.orhanobut.logger.Logger;
import com.zhy.changeskin.SkinManager;

import core.library.com.Utils.TTActivityManager;

/**
 * describe：所有的activty继承自这里
 */
public abstract class BaseRootActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        onBaseCreate(savedInstanceState);
        // Runs after onBaseCreate, so the views the subclass creates there already exist when the
        // activity is registered.
        SkinManager.getInstance().register(this);
        TTActivityManager.getInstance().setCurrentActivity(this);
        Logger.e("BaseActivityC" + getClass().getName());
    }


    public void toast(String msg) {
        if (getBaseContext() == null) {
            return;
        }
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }


    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform status_bar_height dimension by name. An id of 0 means it was not
        // found, and then 0 is returned.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TTActivityManager.getInstance().removeActivity(this);
        SkinManager.getInstance().unregister(this);
    }

    protected abstract void onBaseCreate(Bundle savedInstanceState);
}
