/*
 * Activity whose onCreate only calls the Umeng WeChat callback base class, adding nothing.
 */
package com.store.android.biz.wxapi;

import android.os.Bundle;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
