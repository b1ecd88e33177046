/*
 * Subclasses the JPush JCommonService without adding members, inheriting all its behavior.
 */
package com.store.android.biz.jpush;

import cn.jpush.android.service.JCommonService;

public class JpushMIneJCoreService extends JCommonService {
}
