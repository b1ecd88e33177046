package com.store.android.biz.model;

/**
 * Whether the device-deposit entry shows ("1" shows it). Java, because the caller calls isShow().
 */
public class CheckFacilityDepositModel {
    private String isShow;

    public String isShow() {
        return isShow;
    }
}
