package com.store.android.biz.app;

/**
 * Declares no members, so it holds no state or behaviour.
 */
public class Test {}
