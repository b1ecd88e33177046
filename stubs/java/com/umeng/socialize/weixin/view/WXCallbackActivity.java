// Stand-in for Umeng share's WeChat callback activity (a share service): WeChat would open it with the
// answer to a share or sign-in; with no WeChat client there is none to handle, so it closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
