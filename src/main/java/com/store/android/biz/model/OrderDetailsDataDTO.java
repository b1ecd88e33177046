package com.store.android.biz.model;

import java.util.List;

import core.library.com.model.BaseModel;

/**
 * An order's details. Java with public fields: OrderDetailsActivity hands autoRefundTime straight to
 * TimeUtils.dateDiff(String, ...), which only a platform-typed field allows.
 */
public class OrderDetailsDataDTO extends BaseModel {
    public String orderNo;
    /** 0 待付款, 3 已完成, 4 退款, 5 已取消 */
    public Integer status;
    /** 1 门店购物 */
    public Integer orderType;
    /** 0 微信, 1 支付宝, other Apple */
    public Integer payType;
    public String payTime;
    public String createTime;
    public String money;
    public String discountMoney;
    public String realMoney;
    public String serverMoney;
    public String reason;
    public String remark;
    public String businessRemark;
    public UserInfo userInfo;
    public ServiceApplyInfo serviceApplyInfo;
    public List<GoodsDTO> goods;

    public static class UserInfo {
        public String nickName;
        public String portrait;
        public String phone;
    }

    /** The refund application. */
    public static class ServiceApplyInfo {
        public Integer id;
        /** 0 申请, 1 客户取消, 2 拒绝, 3 已退款, 14 退款中 */
        public Integer status;
        /** 1 商家退款, 2 平台退款, other 到期退款 */
        public Integer refundType;
        public String applyMoney;
        public String applyReason;
        public String applyDesc;
        public String applyImg;
        public String reason;
        public String createTime;
        public String operateTime;
        public String autoRefundTime;
    }

    public static class GoodsDTO {
        public String name;
        public String cover;
        public String specsName;
        public Integer count;
        public String allMoney;
    }
}
