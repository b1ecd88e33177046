package core.library.com.model;

/**
 * classDescription:  IndustryModel
 */
public class IndustryModel {
    public String id;  //分类主键
    public String name;  //分类名称
    public String value;  //分类值

    /** The industry's display title is its value. */
    public String getTitle() {
        return value;
    }
    public String category;  //用户类型 1 个人 2 商户
    public String industry;  //行业分类
    /**
     * part is an int, while category holds the same 1/2 distinction as a string.
     */
    public int part; //区分个人商户
    public String phone;  //用户手机号
    public String portrait; // 用户头像
    public String businessNo; //商户号(ID)
    public String city;  //城市
    public String district;  //区域
    public String province;  //省份
    /**
     * These switch flags use 0 for on and 1 for off, the reverse of a boolean reading.
     */
    public int arrangeSwitch; //发单开关 0开 1关闭
    public int msgSwitch; //信息开关 0开 1关闭
    public int advertStatus; //广告开关 0开 1关闭
    public int allianceStatus; //商盟开关 0开 1关闭
    public int level; //用户等级 1vip1 2vip2 3普通商户
    public String loginPhone;  //登录手机号
    public int advertCoinAll; //剩余广告币
    public int canAdmin; //是否是管理员0不是1是
    public int useStatus; //是否可用0可用1不可用
    public int shareholderId; //是否股东0不是1是
    public int licenseStatus; // 商家认证状态 0代表未认证 1代表已认证 2待审核
    public int adminCount; //商户管理员数目
    public String levelName; //等级名
    public int role; //0普通用户 1管理员 2创始人
    /**
     * The amounts in ProfitModel are strings, so any arithmetic has to parse them first.
     */
    public ProfitModel profit;

    public class ProfitModel {
        public String id;  //利益ID
        public String businessId; //商户ID
        public String balance;  //可提现收益
        public String beWithdraw; //已提现收益
        public String unionProfit;  //商盟收益
        public String advertProfit; //广告收益
        public String businessProfit; //商户收益
        public String profitAll; //全部收益
        public String facilityProfit;  //合作商收益
        public String settleMoney; //待结算金额
        public String canWithdraw; //可提现金额
    }
}
