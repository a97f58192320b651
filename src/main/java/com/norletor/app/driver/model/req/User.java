/*
 * Defines request value holders as static nested classes of User, which has no state of its own,
 * so each one is created on its own as new User.X(...). Most of them only copy constructor
 * arguments into fields; some add setters for values filled in after construction. Many extend
 * Page and pass a page number, a page size and sometimes sort orders to its constructor, while
 * others extend Base. The few classes with logic are self-contained. TransConfirm sends one input
 * to either a code field or a password field. FreightStartStop is filled in two separate phases,
 * SendIM keeps its payload in a map, and PhoneNumberList and AddPoint.Point base equality on a
 * single field.
 */
package com.norletor.app.driver.model.req;

import com.norletor.app.driver.findcar.bean.ReductionBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Serves only as a namespace. It declares no fields or methods, and every nested class, nested
 * ones included, is static, so none of them needs a User instance to be created.
 */
public class User {

    /**
     * A reply to a monthly report, keyed by id. The one-argument constructor leaves description
     * and descImageUrls null, so a reply with text or images needs the three-argument form or
     * direct assignment of the public fields.
     */
    public static class MonthlyReportReply {
        public String id;
        public String description;
        public List<String> descImageUrls;

        public MonthlyReportReply(String id) {
            this.id = id;
        }

        /**
         * The image list is stored by reference, not copied, so later changes the caller makes to
         * that list show up here.
         */
        public MonthlyReportReply(String id, String description, List<String> descImageUrls) {
            this.id = id;
            this.description = description;
            this.descImageUrls = descImageUrls;
        }
    }

    /**
     * Names a monthly report in one of two ways: by shortCode alone, or by enterpriseId plus
     * month. Each constructor sets only its own fields and leaves the others null, so the fields
     * that are non-null show which form was built.
     */
    public static class MonthlyReportRead {
        public String shortCode;
        public String enterpriseId;
        public String month;

        public MonthlyReportRead(String enterpriseId, String month) {
            this.enterpriseId = enterpriseId;
            this.month = month;
        }

        public MonthlyReportRead(String shortCode) {
            this.shortCode = shortCode;
        }
    }

    /**
     * The id field has package access and no accessor. Code outside this package can set it only
     * through the constructor.
     */
    public static class InformationThumb {
        String id;

        public InformationThumb(String id) {
            this.id = id;
        }
    }

    /**
     * Same single-id shape as InformationThumb, with the id likewise fixed at construction for
     * code outside the package.
     */
    public static class ReadOffer {
        String id;

        public ReadOffer(String id) {
            this.id = id;
        }
    }

    /**
     * Carries a settlement for one logistics record. Weight and price stay strings exactly as
     * passed and are never parsed. All four fields are private with no accessors, so the
     * constructor is the only way to set them.
     */
    public static class SettlementConfirm {
        private String logisticsId;
        private String weight;
        private String price;
        /**
         * Holds ReductionBean entries by reference. A null list or an empty list is stored as
         * given, with no check.
         */
        private List<ReductionBean> deduction;

        public SettlementConfirm(String logisticsId, String weight, String price, List<ReductionBean> deduction) {
            this.logisticsId = logisticsId;
            this.weight = weight;
            this.price = price;
            this.deduction = deduction;
        }
    }

    /**
     * Holds a dictionary lookup id. The class declares three string constants, but the constructor
     * accepts any string and never compares id against them.
     */
    public static class DictInfoParam {
        public final static String COMPANY_TYPE = "COMPANY_TYPE";
        public final static String PERSONAL_TYPE = "PERSONAL_TYPE";
        public final static String CATEGORY_NAME = "CATEGORY_NAME";

        private String id;

        public DictInfoParam(String id) {
            this.id = id;
        }
    }

    /**
     * Pairs a list of logistics ids with one total, and nothing here relates the total to the
     * number of ids.
     */
    public static class DriverPayInit {
        private List<String> logisticsIds;
        /**
         * A primitive double, so it can't be null and carries binary rounding. For example, a
         * caller that sums 0.1 and 0.2 passes 0.30000000000000004.
         */
        private double totalMoney;

        public DriverPayInit(List<String> logisticsIds, double totalMoney) {
            this.logisticsIds = logisticsIds;
            this.totalMoney = totalMoney;
        }
    }

    public static class CloseFreightSource {
        private String id;

        public CloseFreightSource(String id) {
            this.id = id;
        }
    }

    /**
     * Shares an item with recipients named two ways, friend ids and tag ids. Both lists are stored
     * as given, null included, and type is a plain int that this class never checks.
     */
    public static class ShareContract {
        public String id;
        public int type;
        public List<String> friendIds;
        public List<String> tagsId;

        public ShareContract(String id, int type, List<String> friendIds, List<String> tagsId) {
            this.id = id;
            this.type = type;
            this.friendIds = friendIds;
            this.tagsId = tagsId;
        }
    }
    //
//    msgType: 消息类型(自定义消息：TIMCustomElem，文本消息：TIMTextElem)
//    toUserId: 发送给谁
//    toUserIds：批量发送时信息的接收方（和tagIds二选一）
//    tagIds：标签id列表（和toUserIds二选一）
//    data：文件、加好友、拉人等自定义消息时为字符串，文本消息时为对象
    public static class SendIM {
        /**
         * These two constants match the msgType values named in the comment above the class. The
         * constructor still accepts any string for msgType.
         */
        public static final String TYPE_TEXT = "TIMTextElem";
        public static final String TYPE_CUSTOM = "TIMCustomElem";
        public String msgType;//消息类型
        public String toUserId;//发送给谁？
        /**
         * Created empty with each instance and declared final, so the map itself is never
         * replaced. It is private with no getter, and setData is the only code that writes to it.
         */
        private final Map<String, Object> msgDataMap = new HashMap<>();
        public List<String> toUserIds;
        public List<String> tagIds;

        /**
         * Sets only msgType. toUserId, toUserIds and tagIds start null and are assigned directly
         * afterwards, since they are public.
         */
        public SendIM(String msgType) {
            this.msgType = msgType;
        }

        /**
         * Stores data under the single key "Data" and replaces any earlier value, so calling it
         * twice keeps only the last string. A null argument is kept as a null value, because
         * HashMap accepts null values.
         */
        public void setData(String data) {
            msgDataMap.put("Data", data);
        }
    }

    public static class ContractPDF {
        String id;

        public ContractPDF(String id) {
            this.id = id;
        }
    }

    /**
     * Pairs a logistics id with a process id. Both fields have package access, so outside this
     * package they are fixed by the constructor, and the two String parameters must not be
     * swapped.
     */
    public static class QueueConfirm {
        String logisticsId;
        String processId;

        public QueueConfirm(String logisticsId, String processId) {

            this.logisticsId = logisticsId;
            this.processId = processId;
        }
    }

    /**
     * Single-field request keyed by logistics id rather than by a generic id.
     */
    public static class QueueReline {
        String logisticsId;

        public QueueReline(String logisticsId) {
            this.logisticsId = logisticsId;
        }
    }

    public static class QueueNotify {
        String id;

        public QueueNotify(String id) {
            this.id = id;
        }
    }

    public static class QueueProcess {

        String id;

        public QueueProcess(String id) {
            this.id = id;
        }
    }

    public static class CargoOwnerConfirm {
        String id;

        public CargoOwnerConfirm(String id) {
            this.id = id;
        }
    }

    /**
     * Carries nothing beyond paging: both values go straight to Page's two-argument constructor.
     */
    public static class UnStartList extends Page {
        public UnStartList(int pageNum, int pageSize) {
            super(pageNum, pageSize);
        }
    }

    public static class FreightInfo {
        String id;

        public FreightInfo(String id) {
            this.id = id;
        }
    }

    // 创建货源列表
    public static class CreateFreightSource {
        /**
         * The first constructor leaves id null. The second sets it from its leading parameter.
         * Apart from id, both constructors assign the same twenty-two fields in the same order.
         */
        private String id;
        private String source;               //货源来源: "个人",
        private String firstGoodsId;         //一级货物id
        private String secondGoodsId;        //二级货物id
        private String goodsTypeName;        //货物类型名称
        private String vehicleType;          //车辆类型
        /**
         * The boxed fields here (vehicleLength, loadingTime, arrivalTime, netWeight) can hold
         * null. single is a primitive, so it always holds true or false.
         */
        private Double vehicleLength;        //车长
        private Long loadingTime;            //计划装车时间
        private Long arrivalTime;            //计划到厂时间
        private String departure;            //出发地
        private String departurePoint;       //出发定位   "lng,lat"
        private String departureAreaId;      //出发地行政区
        private String sender;               //发货方
        private boolean single;              //是否是散货
        private String senderMobile;         //发货方电话
        private String destination;          //目的地
        private String destinationPoint;     //目的地定位
        private String destinationAreaId;    //目的地行政区
        private String priceType;            //定价方式: “FIXED”/“BIDDING”
        private String settlementMethod;     //结算方式
        /**
         * Kept as BigDecimal, so the fee is exact in decimal. netWeight and vehicleLength are
         * Double and carry binary rounding.
         */
        private BigDecimal freightFee;      //货运费"  定价或起拍价
        private Double netWeight;            // 货物净重
        private String targetDriveMobile;

        /**
         * The argument order must match exactly. Most of the twenty-two parameters are Strings, so
         * swapping two neighbours, such as departure and departurePoint, still compiles and stores
         * the wrong values without any error.
         */
        public CreateFreightSource(String source, String firstGoodsId, String secondGoodsId, String goodsTypeName, String vehicleType, Double vehicleLength, Long loadingTime, Long arrivalTime, String departure, String departurePoint, String departureAreaId
                , String sender, boolean single, String senderMobile, String destination, String destinationPoint, String destinationAreaId, String priceType, String settlementMethod, BigDecimal freightFee, Double netWeight, String targetDriveMobile) {
            this.source = source;
            this.firstGoodsId = firstGoodsId;
            this.secondGoodsId = secondGoodsId;
            this.goodsTypeName = goodsTypeName;
            this.vehicleType = vehicleType;
            this.vehicleLength = vehicleLength;
            this.loadingTime = loadingTime;
            this.arrivalTime = arrivalTime;
            this.departure = departure;
            this.departurePoint = departurePoint;
            this.departureAreaId = departureAreaId;
            this.sender = sender;
            this.single = single;
            this.senderMobile = senderMobile;
            this.destination = destination;
            this.destinationPoint = destinationPoint;
            this.destinationAreaId = destinationAreaId;
            this.priceType = priceType;
            this.settlementMethod = settlementMethod;
            this.freightFee = freightFee;
            this.netWeight = netWeight;
            this.targetDriveMobile = targetDriveMobile;
        }

        /**
         * Same as the constructor above with id added at the front. A change to the field list has
         * to be repeated in both constructors and in toString.
         */
        public CreateFreightSource(String id, String source, String firstGoodsId, String secondGoodsId, String goodsTypeName, String vehicleType, Double vehicleLength, Long loadingTime, Long arrivalTime, String departure, String departurePoint, String departureAreaId
                , String sender, boolean single, String senderMobile, String destination, String destinationPoint, String destinationAreaId, String priceType, String settlementMethod, BigDecimal freightFee, Double netWeight, String targetDriveMobile) {
            this.id = id;
            this.source = source;
            this.firstGoodsId = firstGoodsId;
            this.secondGoodsId = secondGoodsId;
            this.goodsTypeName = goodsTypeName;
            this.vehicleType = vehicleType;
            this.vehicleLength = vehicleLength;
            this.loadingTime = loadingTime;
            this.arrivalTime = arrivalTime;
            this.departure = departure;
            this.departurePoint = departurePoint;
            this.departureAreaId = departureAreaId;
            this.sender = sender;
            this.single = single;
            this.senderMobile = senderMobile;
            this.destination = destination;
            this.destinationPoint = destinationPoint;
            this.destinationAreaId = destinationAreaId;
            this.priceType = priceType;
            this.settlementMethod = settlementMethod;
            this.freightFee = freightFee;
            this.netWeight = netWeight;
            this.targetDriveMobile = targetDriveMobile;
        }


        /**
         * Wraps most values in single quotes, numeric ones such as vehicleLength and freightFee
         * included, while loadingTime, arrivalTime and single are printed bare. A null field
         * appears as the text null, for example id='null'.
         */
        @Override
        public String toString() {
            return "CreateFreightSource{" +
                    "id='" + id + '\'' +
                    ", source='" + source + '\'' +
                    ", firstGoodsId='" + firstGoodsId + '\'' +
                    ", secondGoodsId='" + secondGoodsId + '\'' +
                    ", goodsTypeName='" + goodsTypeName + '\'' +
                    ", vehicleType='" + vehicleType + '\'' +
                    ", vehicleLength='" + vehicleLength + '\'' +
                    ", loadingTime=" + loadingTime +
                    ", arrivalTime=" + arrivalTime +
                    ", departure='" + departure + '\'' +
                    ", departurePoint='" + departurePoint + '\'' +
                    ", departureAreaId='" + departureAreaId + '\'' +
                    ", sender='" + sender + '\'' +
                    ", single=" + single +
                    ", senderMobile='" + senderMobile + '\'' +
                    ", destination='" + destination + '\'' +
                    ", destinationPoint='" + destinationPoint + '\'' +
                    ", destinationAreaId='" + destinationAreaId + '\'' +
                    ", priceType='" + priceType + '\'' +
                    ", settlementMethod='" + settlementMethod + '\'' +
                    ", freightFee='" + freightFee + '\'' +
                    ", netWeight='" + netWeight + '\'' +
                    ", targetDriveMobile='" + targetDriveMobile + '\'' +
                    '}';
        }
    }

    /**
     * level is a String, not a number, and is passed on as given with no range check.
     */
    public static class GoodsTypeTree {
        private String level;

        public GoodsTypeTree(String level) {
            this.level = level;
        }
    }

    /**
     * Paging only. Both values go to Page's two-argument constructor.
     */
    public static class RecommendFriend extends Page {
        public RecommendFriend(int pageNum, int pageSize) {
            super(pageNum, pageSize);
        }
    }

    /**
     * The constructor fills the seven fields shared with CreatePerfectUserInfo. The other six, sex
     * through companyType, start null, and the setters below are their only way in.
     */
    public static class UpdatePerfectUserInfo {
        private String name;                 // 姓名
        private String company;              // 公司名称
        private String position;             // 职位
        private String areaId;               // 地区id
        /**
         * Stored by reference. A caller that later changes the list also changes what this object
         * holds.
         */
        private List<String> industry;             // 行业
        private String advantage;            // 优势
        private String intention;            // 意图
        private String sex;                  // 性别
        private String birthday;             // 出生日期
        private String introduce;            // 个人简介
        private String photoId;              // 头像id
        private String baseArea;             // 基地坐标
        private String companyType;          // 公司类型

        public UpdatePerfectUserInfo(String name, String company, String position, String areaId, List<String> industry, String advantage, String intention) {
            this.name = name;
            this.company = company;
            this.position = position;
            this.areaId = areaId;
            this.industry = industry;
            this.advantage = advantage;
            this.intention = intention;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getPhotoId() {
            return photoId;
        }

        public void setPhotoId(String photoId) {
            this.photoId = photoId;
        }

        public String getBaseArea() {
            return baseArea;
        }

        public void setBaseArea(String baseArea) {
            this.baseArea = baseArea;
        }

        public String getCompanyType() {
            return companyType;
        }

        public void setCompanyType(String companyType) {
            this.companyType = companyType;
        }

        /**
         * industry is a List, so it prints whatever the list's toString returns, inside the
         * quotes. For an ArrayList of a and b that gives industry='[a, b]'.
         */
        @Override
        public String toString() {
            return "UpdatePerfectUserInfo{" +
                    "name='" + name + '\'' +
                    ", company='" + company + '\'' +
                    ", position='" + position + '\'' +
                    ", areaId='" + areaId + '\'' +
                    ", industry='" + industry + '\'' +
                    ", advantage='" + advantage + '\'' +
                    ", intention='" + intention + '\'' +
                    ", sex='" + sex + '\'' +
                    ", birthday='" + birthday + '\'' +
                    ", introduce='" + introduce + '\'' +
                    ", photoId='" + photoId + '\'' +
                    ", baseArea='" + baseArea + '\'' +
                    ", companyType='" + companyType + '\'' +
                    '}';
        }
    }

    /**
     * Same seven fields and the same constructor order as the UpdatePerfectUserInfo constructor,
     * but with no setters or toString, so every value is fixed at construction.
     */
    public static class CreatePerfectUserInfo {
        private String name;           // 姓名
        private String company;        // 公司名称
        private String position;       // 职位
        private String areaId;         // 地区id
        private List<String> industry;       //行业
        private String advantage;      //优势
        private String intention;      //意图

        public CreatePerfectUserInfo(String name, String company, String position, String areaId, List<String> industry, String advantage, String intention) {
            this.name = name;
            this.company = company;
            this.position = position;
            this.areaId = areaId;
            this.industry = industry;
            this.advantage = advantage;
            this.intention = intention;
        }
    }

    /**
     * handFee is not a constructor parameter. It stays null unless code in this package assigns
     * it.
     */
    public static class LaiyueWithdraw {
        private String handFee;
        private String withdrawalType;
        private String cardId;
        /**
         * The amount is a String and is stored without any numeric parsing or check.
         */
        private String money;

        public LaiyueWithdraw(String withdrawalType, String cardId, String money) {
            this.withdrawalType = withdrawalType;
            this.cardId = cardId;
            this.money = money;
        }
    }

    /**
     * Paging only, through Page's two-argument constructor.
     */
    public static class LaiyueBankList extends Page {
        public LaiyueBankList(int pageNum, int pageSize) {
            super(pageNum, pageSize);
        }
    }

    /**
     * Both values are stored exactly as passed, in private fields with no accessors.
     */
    public static class ModifyPayPwd {
        private String password;
        private String veriCode;

        public ModifyPayPwd(String password, String veriCode) {
            this.password = password;
            this.veriCode = veriCode;
        }
    }

    /**
     * Carries a status and a transCode along with the transaction id. How the secret is supplied
     * depends on which constructor is used.
     */
    public static class TransConfirm {
        private String id;
        private String clientType;
        private String validationType; // 短信是 sms, 密码是 pwd
        private String vcode;           // validationType==sms时,vcode有值
        private String password;        // validationType==pwd时，password有值
        private int status;
        private String transCode;       // 2 表示忘记密码 ,1表示微信的oldPaymentPwd 或者radio选中的，其余的都传-1

        /**
         * Leaves validationType, vcode and password null, so an object built this way carries
         * neither a code nor a password.
         */
        public TransConfirm(String id, String clientType, int status, String transCode) {
            this.id = id;
            this.clientType = clientType;
            this.status = status;
            this.transCode = transCode;
        }

        /**
         * The fifth parameter is named vcode but holds either secret. For example, validationType
         * "sms" with "8888" sets vcode to "8888" and leaves password null, while "pwd" with
         * "123456" sets password to "123456" and leaves vcode null.
         */
        public TransConfirm(String id, String clientType, String validationType, String vcode, int status, String transCode) {
            this.id = id;
            this.clientType = clientType;
            this.validationType = validationType;
            // Comparing from the literal side means a null validationType does not throw. Such a
            // value fails the test, so the secret goes to password.
            if ("sms".equals(validationType))
                this.vcode = vcode;
            else
                this.password = vcode;
            this.status = status;
            this.transCode = transCode;
        }
    }

    /**
     * channel, couponId and leavingMessage are not constructor parameters. They stay null until
     * their setters are called, and each setter replaces any earlier value.
     */
    public static class RequestParams {
        private String tradeType;   //交易类型
        private String channel;     //交易通道
        private String businessId;  //合同号
        private String toUserId;    //对方用户ID
        private String money;       //交易金额
        private String couponId;
        private int transFlagCode;  //无卡支付标识
        private String leavingMessage;

        /**
         * Five values with two Strings next to each other (businessId, toUserId). money is a
         * String, so an amount such as "12.50" keeps its exact text.
         */
        public RequestParams(String tradeType, String businessId, String toUserId, String money, int transFlagCode) {
            this.tradeType = tradeType;
            this.businessId = businessId;
            this.toUserId = toUserId;
            this.money = money;
            this.transFlagCode = transFlagCode;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setLeavingMessage(String leavingMessage) {
            this.leavingMessage = leavingMessage;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        /**
         * Puts channel first, even though it is set after construction. money and leavingMessage
         * are printed without quotes, so a null shows as plain null.
         */
        @Override
        public String toString() {
            return "RequestParams{" +
                    "channel='" + channel + '\'' +
                    ", tradeType='" + tradeType + '\'' +
                    ", businessId='" + businessId + '\'' +
                    ", toUserId='" + toUserId + '\'' +
                    ", money=" + money +
                    ", transFlagCode=" + transFlagCode +
                    ", leavingMessage=" + leavingMessage +
                    '}';
        }
    }

    /**
     * Names recipients by tag ids and by friend ids. Each attachment kind is a pair of separate
     * lists, urls and names, and this class does not check that the sizes of a pair match.
     */
    public static class OrdinaryPush {
        public String type;     //推送类型
        public String text;     //文字内容
        public List<String> tagsId;    //接收对象的标签ID
        public List<String> friendIds; //指定接收对象的id
        public List<String> imageUrls; //图片的id
        public List<String> imageNames; //图片的名字
        public List<String> documentUrls; //附件的id
        public List<String> documentNames; // 附件的名字
        public Long sendTime;                    //定时发送时间，精确到毫秒

        /**
         * All nine values are assigned by reference. Lists are not copied, and a null sendTime is
         * accepted.
         */
        public OrdinaryPush(String type, String text, List<String> tagsId, List<String> friendIds, List<String> imageUrls, List<String> imageNames
                , List<String> documentUrls, List<String> documentNames, Long sendTime) {
            this.type = type;
            this.text = text;
            this.tagsId = tagsId;
            this.friendIds = friendIds;
            this.imageUrls = imageUrls;
            this.imageNames = imageNames;
            this.documentUrls = documentUrls;
            this.documentNames = documentNames;
            this.sendTime = sendTime;
        }

        @Override
        public String toString() {
            return "OrdinaryPush{" +
                    "type='" + type + '\'' +
                    ", text='" + text + '\'' +
                    ", tagsId=" + tagsId +
                    ", friendIds=" + friendIds +
                    ", imageUrls=" + imageUrls +
                    ", documentUrls=" + documentUrls +
                    ", documentNames=" + documentNames +
                    ", sendTime=" + sendTime +
                    '}';
        }
    }

    /**
     * Has the same content fields as OrdinaryPush, but no tagsId or friendIds, so the request
     * names no recipients.
     */
    public static class GlobalPush {
        public String type;     //推送类型
        public String text;     //文字内容
        public List<String> imageUrls; //图片的id
        public List<String> imageNames; //图片的名字
        public List<String> documentUrls; //附件的id
        public List<String> documentNames; // 附件的名字
        public Long sendTime;                    //定时发送时间，精确到毫秒

        public GlobalPush(String type, String text, List<String> imageUrls, List<String> imageNames, List<String> documentUrls, List<String> documentNames, Long sendTime) {
            this.type = type;
            this.text = text;
            this.imageUrls = imageUrls;
            this.imageNames = imageNames;
            this.documentUrls = documentUrls;
            this.documentNames = documentNames;
            this.sendTime = sendTime;
        }
    }

    // 订单状态
    public static class DealStatus {
        /**
         * query is set only by the two-argument constructor and stays null with the one-argument
         * form.
         */
        public String transInfoId;
        public String query;

        public DealStatus(String transInfoId, String query) {
            this.transInfoId = transInfoId;
            this.query = query;
        }

        public DealStatus(String transInfoId) {
            this.transInfoId = transInfoId;
        }
    }

    /**
     * All three values are Strings. tradeType holds the code text and money the amount as text,
     * with no parsing here.
     */
    public static class Recharge {
        public String channel; //交易方式:
        public String tradeType;//1-充值，2-提现，3-交易佣金
        public String money;//金额单位元

        public Recharge(String channel, String tradeType, String money) {
            this.channel = channel;
            this.tradeType = tradeType;
            this.money = money;
        }
    }

    /**
     * Every field is private with no accessor, so the constructor sets the whole grab request at
     * once.
     */
    public static class FreightOrderGrab {
        private String freightId;
        private String priceType;                 // 0 表示一口价
        private String vehicleId;
        /**
         * point and freightFee are Strings and are stored without parsing. A malformed value is
         * not detected here.
         */
        private String point;
        private String freightFee;

        public FreightOrderGrab(String freightId, String priceType, String vehicleId, String point, String freightFee) {
            this.freightId = freightId;
            this.priceType = priceType;
            this.vehicleId = vehicleId;
            this.point = point;
            this.freightFee = freightFee;
        }
    }

    // 取消报价
    public static class FreightCancelOffer {
        private String id;

        public FreightCancelOffer(String id) {
            this.id = id;
        }
    }

    // 获取货运订单详情
    public static class FreightOrderBill {
        private String id;

        public FreightOrderBill(String id) {
            this.id = id;
        }
    }

    /**
     * Built with the logistics id only, then filled by start for departure or by stop for arrival.
     * The two methods write separate fields, so one never clears what the other set, and calling
     * the same method again overwrites its four fields.
     */
    public static class FreightStartStop {
        private String logisticsId;
        private String departurePoint;
        private String pureWeight;
        private String[] outVoucherUrl;
        private String[] weightPhotoUrl;
        private String arrivePoint;
        private String actualNetWeight;
        private String[] dischargeVoucherUrl;
        private String[] livePhotoId;

        public FreightStartStop(String logisticsId) {
            this.logisticsId = logisticsId;
        }

        /**
         * Stores departure data. The arrays are kept by reference, so changing an element
         * afterwards changes what this object holds.
         */
        public void start(String departurePoint, String pureWeight, String[] outVoucherUrl, String[] weightPhotoUrl) {
            this.departurePoint = departurePoint;
            this.pureWeight = pureWeight;
            this.outVoucherUrl = outVoucherUrl;
            this.weightPhotoUrl = weightPhotoUrl;
        }

        /**
         * Stores arrival data. Like start, it replaces its own four fields and leaves the
         * departure fields untouched.
         */
        public void stop(String arrivePoint, String actualNetWeight, String[] dischargeVoucherUrl, String[] livePhotoId) {
            this.arrivePoint = arrivePoint;
            this.actualNetWeight = actualNetWeight;
            this.dischargeVoucherUrl = dischargeVoucherUrl;
            this.livePhotoId = livePhotoId;
        }
    }
    //货源搜索
    public static class FreightSourceSearch extends Page{
        /**
         * The filters are public Strings, and any of them may be null.
         */
        public String departureAreaId;
        public String destinationAreaId;
        public String vehicleType;
        /**
         * A String here, while CreateFreightSource holds vehicle length as a Double.
         */
        public String vehicleLength;
        public String firstGoodsId;
        public String secondGoodsId;


        /**
         * Passes pageNum with a fixed size of 20, so callers can't choose the page size. A
         * different size would need a new constructor or a change to this constant.
         */
        public FreightSourceSearch(int pageNum, String departureAreaId, String destinationAreaId, String vehicleType,
                                   String vehicleLength, String firstGoodsId, String secondGoodsId) {
            super(pageNum, 20);
            this.departureAreaId = departureAreaId;
            this.destinationAreaId = destinationAreaId;
            this.vehicleType = vehicleType;
            this.vehicleLength = vehicleLength;
            this.firstGoodsId = firstGoodsId;
            this.secondGoodsId = secondGoodsId;
        }
    }


    public static class DissentAdd {
        public String logisticsId;
        public String content;

        /**
         * Pairs a logistics id with free text. Neither is checked for null or empty.
         */
        public DissentAdd(String logisticsId, String content) {
            this.logisticsId = logisticsId;
            this.content = content;
        }
    }

    // -------------------------轻聊相关--------------------//
    public static class CheckFriendPhone {
        public String mobile;

        public CheckFriendPhone(String mobile) {
            this.mobile = mobile;
        }
    }

    public static class GetIMUserSig {
        public String id;

        public GetIMUserSig(String id) {
            this.id = id;
        }
    }

    public static class CheckIsFriend {
        public String toUserId;
        public String fromUserId;

        /**
         * Takes toUserId first and fromUserId second. Both are Strings, so reversing them still
         * compiles and swaps the meaning.
         */
        public CheckIsFriend(String toUserId, String fromUserId) {
            this.toUserId = toUserId;
            this.fromUserId = fromUserId;
        }
    }

    public static class ChatAllFriends {
        public String id;

        public ChatAllFriends(String id) {
            this.id = id;
        }
    }

    public static class InviteGroup {
        public String groupId;
        public List<String> memberList;

        /**
         * memberList is kept by reference. An empty list is stored as given.
         */
        public InviteGroup(String groupId, List<String> memberList) {
            this.groupId = groupId;
            this.memberList = memberList;
        }
    }

    public static class Word {
        public String id;

        public Word(String id) {
            this.id = id;
        }
    }

    public static class QrLogin {
        public String loginKey;

        public QrLogin(String loginKey) {
            this.loginKey = loginKey;
        }
    }

    /**
     * The recipient lists rangeUserIds and tagId are not constructor parameters. They stay null
     * until their setters are called.
     */
    public static class SendRedPack {
        public String money;
        public String type; //1 个人，2群聊，3广播
        /**
         * The count of packs is a String, so values such as "3" are passed as text and never
         * parsed here.
         */
        public String packNum;
        public String title;
        public List<String> rangeUserIds;
        public List<String> tagId;

        public SendRedPack(String money, String type, String packNum, String title) {
            this.money = money;
            this.type = type;
            this.packNum = packNum;
            this.title = title;
        }

        /**
         * Replaces any earlier list. Passing null clears it.
         */
        public void setRangeUserIds(List<String> rangeUserIds) {
            this.rangeUserIds = rangeUserIds;
        }

        public void setTagId(List<String> tagId) {
            this.tagId = tagId;
        }

        /**
         * Prints the two lists through their own toString, with no quotes, so a list left unset
         * shows as null.
         */
        @Override
        public String toString() {
            return "SendRedPack{" +
                    "money='" + money + '\'' +
                    ", type='" + type + '\'' +
                    ", packNum='" + packNum + '\'' +
                    ", title='" + title + '\'' +
                    ", rangeUserIds=" + rangeUserIds +
                    ", tagId=" + tagId +
                    '}';
        }
    }

    public static class RedPack {
        public String id;

        public RedPack(String id) {
            this.id = id;
        }
    }

    /**
     * isUpload is never assigned here, so it starts false. address is set only through setAddress.
     * The coordinates are Strings taken as given.
     */
    public static class NearbyUser {
        public String longitude;
        public String latitude;
        public String address;
        public boolean isUpload;

        public NearbyUser(String longitude, String latitude) {
            this.longitude = longitude;
            this.latitude = latitude;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * The search text comes before the paging values in this constructor, while most Page
     * subclasses here take paging first.
     */
    public static class ChatSearchUser extends Page {
        public String content;

        public ChatSearchUser(String content, int pageNum, int pageSize) {
            super(pageNum, pageSize);
            this.content = content;
        }
    }

    public static class PhoneNumberList {
        public String mobile;
        public String nickname;

        /**
         * Two adjacent Strings, mobile then nickname. Swapping them would also change what equals
         * compares.
         */
        public PhoneNumberList(String mobile, String nickname) {
            this.mobile = mobile;
            this.nickname = nickname;
        }

        @Override
        public String toString() {
            return "PhoneNumberList{" +
                    "mobile='" + mobile + '\'' +
                    ", nickname='" + nickname + '\'' +
                    '}';
        }

        /**
         * Equality looks only at mobile, so two entries with the same number and different
         * nicknames are equal, and a HashSet keeps only the first one added. The getClass check
         * means an instance of a subclass never equals one of this class. mobile must be non-null
         * on the receiving object, or the final line throws NullPointerException.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            PhoneNumberList that = (PhoneNumberList) o;
            return mobile.equals(that.mobile);
        }

        /**
         * Hashes mobile alone, to stay consistent with equals. With a null mobile, Objects.hash
         * returns 31 instead of throwing.
         */
        @Override
        public int hashCode() {
            return Objects.hash(mobile);
        }
    }
    //采购公示
    public static class PurchasingSteel{

        public String areaId;
        /**
         * A boxed Boolean, so it can be true, false or null. The three states stay distinct.
         */
        public Boolean recommend;

        public String name;

        public PurchasingSteel(String areaId, Boolean recommend, String name) {
            this.areaId = areaId;
            this.recommend = recommend;
            this.name = name;
        }
    }

    //周边列表(移动点)
    public static class SurroundingMarket{
        /**
         * The no-argument constructor leaves id null, and the one-argument form sets it.
         */
        public String id;

        public SurroundingMarket(){}
        public SurroundingMarket(String id){
            this.id = id;
        }
    }

    //轮播图信息
    public static class AddBanner{
        public String id;
        public AddBanner(String id){
            this.id = id;
        }
    }
    //删除轮播图信息
    public static class DeleteBanner{
        public String id;
        public DeleteBanner(String id){
            this.id = id;
        }
    }

    // 根据企业类型获取用户
    public static class EnterpriseInfo extends Page{
        /**
         * The one-argument constructor makes no explicit super call, so Java calls Page's
         * no-argument constructor. Any paging state then comes from that constructor, not from
         * this class.
         */
        public String type;

        public EnterpriseInfo(String type, int pageNum, int pageSize) {
            super(pageNum, pageSize);
            this.type = type;
        }

        public EnterpriseInfo(String type) {
            this.type = type;
        }
    }


    //------------------------数据统计----------------------------//
    public static class UserInfoPerson extends Page{
        /**
         * Extends Page but passes no paging values. Page's no-argument constructor runs
         * implicitly.
         */
        public String id;
        public UserInfoPerson(String id) {
            this.id = id;
        }

    }

    // 钢厂供货
    public static class SupplyGoods {
        /**
         * The time bounds are boxed Longs and may be null. deductPenaltyType stays null when the
         * three-argument constructor is used.
         */
        public String supplyCompany;
        public Long timeBegin;
        public Long timeEnd;
        public String deductPenaltyType;     //扣罚类型(1.罚款扣吨 2.罚款扣款)

        public SupplyGoods(String supplyCompany, Long timeBegin, Long timeEnd) {
            this.supplyCompany = supplyCompany;
            this.timeBegin = timeBegin;
            this.timeEnd = timeEnd;
        }

        public SupplyGoods(String supplyCompany, Long timeBegin, Long timeEnd,String deductPenaltyType) {
            this.supplyCompany = supplyCompany;
            this.timeBegin = timeBegin;
            this.timeEnd = timeEnd;
            this.deductPenaltyType = deductPenaltyType;
        }
    }
    //获取es文件信息
    public static class FilesDetail{
        /**
         * skipNotExist is left null by the list-only constructor, so in that form the request
         * holds no true or false value for it.
         */
        public List<String> ids;
        public Boolean skipNotExist;


        public FilesDetail(List<String> list) {
            this.ids = list;
        }

        /**
         * The list is kept by reference. Null or empty lists are stored as given.
         */
        public FilesDetail(List<String> ids, Boolean skipNotExist) {
            this.ids = ids;
            this.skipNotExist = skipNotExist;
        }

        @Override
        public String toString() {
            return "FilesDetail{" +
                    "ids=" + ids +
                    ", skipNotExist=" + skipNotExist +
                    '}';
        }
    }

    /**
     * Both values are private with no accessors and are fixed at construction.
     */
    public static class PushBindDevice {
        private String key;
        private String channel;
        public PushBindDevice(String key,String channel){
            this.key = key;
            this.channel = channel;
        }
    }

    public static class FileDetail {
        public String id;

        public FileDetail(String id) {
            this.id = id;
        }
    }

    //每日行情-日期
    public static class DailyList {
        /**
         * Dates are plain Strings. This class checks neither their format nor that beginDate is
         * before endDate.
         */
        public String beginDate;
        public String endDate;

        public DailyList(String beginDate, String endDate) {
            this.beginDate = beginDate;
            this.endDate = endDate;
        }
    }
             //供应端-数据-钢材
    public static class SupplySteelData{
        /**
         * Four constructors cover each combination of time range and goodsType. A part not given
         * stays null, and the no-argument form leaves all three null.
         */
        public Long beginTime;
        public Long endTime;
        public List<String> goodsType;

        public SupplySteelData(Long beginTime, Long endTime, List<String> goodsType) {
            this.beginTime = beginTime;
            this.endTime = endTime;
            this.goodsType = goodsType;
        }
        public SupplySteelData(List<String> goodsType) {
            this.goodsType = goodsType;
        }
        public SupplySteelData(Long beginTime, Long endTime) {
            this.beginTime = beginTime;
            this.endTime = endTime;
        }
        public SupplySteelData(){
        }
    }
    //其他端-数据-钢材
    public static class TypeDistributionOfSteel{
        /**
         * Bounds are boxed Longs. Both are set together by the only constructor and may be null.
         */
        public Long endTimeBegin;
        public Long endTimeEnd;


        public TypeDistributionOfSteel(Long endTimeBegin, Long endTimeEnd) {
            this.endTimeBegin = endTimeBegin;
            this.endTimeEnd = endTimeEnd;
        }
    }
     //供应商-供货记录
    public static class SupplierSupplyRecords  extends Page{
        /**
         * userId comes after the paging values in this constructor.
         */
        public String userId;

        public SupplierSupplyRecords(int pageNum, int pageSize, String userId ) {
            super(pageNum, pageSize);
            this.userId = userId;
        }
    }

    // 申请合作被拒绝的表单详情
    public static class ApplyForCooperation{
        /**
         * Has no explicit constructor, so a new instance starts with all three fields null. They
         * are filled through the public fields.
         */
        public String userId;
        public ConfigDefault configDefault;
        public List<ConfigDetail> configDetail;

        /**
         * Prints configDefault and each ConfigDetail through the toString methods of the nested
         * classes below, so nested values appear in full.
         */
        @Override
        public String toString() {
            return "ApplyForCooperation{" +
                    "userId='" + userId + '\'' +
                    ", configDefault=" + configDefault +
                    ", ConfigDetail=" + configDetail +
                    '}';
        }

        /**
         * No constructor. Every field is a public String that starts null.
         */
        public static class ConfigDefault{
            public String companyName;  //网点公司名称
            public String cityId;         // 地区id
            public String cityName;       //地区名称
            public String phoneNumber;    //网点电话
            public String description;        //网点简介
            public String areaBase;       //基地面积
            public String areaPicture;    //基地图片
            public String location;       //基地位置

            @Override
            public String toString() {
                return "ConfigDefault{" +
                        "companyName='" + companyName + '\'' +
                        ", cityId='" + cityId + '\'' +
                        ", cityName='" + cityName + '\'' +
                        ", phoneNumber='" + phoneNumber + '\'' +
                        ", description='" + description + '\'' +
                        ", areaBase='" + areaBase + '\'' +
                        ", areaPicture='" + areaPicture + '\'' +
                        ", location='" + location + '\'' +
                        '}';
            }
        }

        /**
         * Same pattern: four public Strings, all null until assigned.
         */
        public static class ConfigDetail{
            public String type;
            public String name;
            public String value;
            public String desc;


            @Override
            public String toString() {
                return "ConfigDetail{" +
                        "type='" + type + '\'' +
                        ", name='" + name + '\'' +
                        ", value='" + value + '\'' +
                        ", desc='" + desc + '\'' +
                        '}';
            }
        }

    }
    //申请合作供应商详情
    public static class ApplyForCooperationDetail {
        public String userId;

        public ApplyForCooperationDetail(String userId) {
            this.userId = userId;
        }
    }
    //申请合作----拒绝合作
    public static class RejectCooperation{
        public String id;

        public RejectCooperation(String id) {
            this.id = id;
        }
    }
    //申请合作----同意合作
    public static class AgreeCooperation{
        public String id;

        public AgreeCooperation(String id) {
            this.id = id;
        }
    }

    //申请合作----合作申请列表
    public static class ApplicationList extends Page{
        /**
         * A boxed Integer, so null is accepted alongside numeric status codes.
         */
        public Integer status;

        public ApplicationList(int pageNum, int pageSize, Integer status) {
            super(pageNum, pageSize);
            this.status = status;
        }
    }

    //申请合作----合作供应商列表
    public static class CooperationSupplierList extends Page{
        public String cityId;
        /**
         * A boxed Boolean. null, true and false are all distinct values to pass on.
         */
        public Boolean isHasBase;


        public CooperationSupplierList(int pageNum, int pageSize, String cityId, Boolean isHasBase) {
            super(pageNum, pageSize);
            this.cityId = cityId;
            this.isHasBase = isHasBase;
        }
    }
    //----------------------------钢材交易，预结算相关

    //检查押金是否足够
    public static class CheckDeposit {
        /**
         * price and pureWeight are Strings, and this class does no arithmetic with them.
         */
        public String enterpriseId;
        public String price;            // 价格
        public String pureWeight;       // 净重

        public CheckDeposit(String enterpriseId, String price, String pureWeight) {
            this.enterpriseId = enterpriseId;
            this.price = price;
            this.pureWeight = pureWeight;
        }
    }

    //添加合作商
    public static class PartnerShip {
        public String userId;
        public String supplyCompany;

        public PartnerShip(String userId, String supplyCompany) {
            this.userId = userId;
            this.supplyCompany = supplyCompany;
        }
    }

    //某一条钢材价格变化请求
    public static class SteelPriceComparisonDetail {
        /**
         * Four Strings in a row. Their order in the constructor matches the field order and must
         * be kept.
         */
        public String id;
        public String secondMaterialId;
        public String name;
        public String role;

        public SteelPriceComparisonDetail(String id, String secondMaterialId, String name, String role) {
            this.id = id;
            this.secondMaterialId = secondMaterialId;
            this.name = name;
            this.role = role;
        }
    }

    //搜索钢材价格变化的请求
    public static class SearchSteelPriceComparison extends Page{
        /**
         * location stays null with the four-argument constructor. The five-argument form assigns
         * materialId before name, which makes no difference to the result.
         */
        public String name;
        public String materialId;
        public String location;

        public SearchSteelPriceComparison(int pageNum, int pageSize, String name, String materialId) {
            super(pageNum, pageSize);
            this.name = name;
            this.materialId = materialId;
        }

        public SearchSteelPriceComparison(int pageNum, int pageSize, String name, String materialId, String location) {
            super(pageNum, pageSize);
            this.materialId = materialId;
            this.name = name;
            this.location = location;
        }
    }

    //钢材价格变化的请求
    public static class SteelPriceComparison extends Page{
        /**
         * The first constructor also passes sort orders to Page's three-argument constructor. The
         * second uses the two-argument one and passes no orders.
         */
        public String steelId;
        public String materialName;
        public List<String> provinceCode;
        public String secondGoodsId;
        public String taxIncluded;


        public SteelPriceComparison(int pageNum, int pageSize, List<Page.Pager.Orders> orders, String steelId, String materialName, List<String> provinceCode, String secondGoodsId, String taxIncluded) {
            super(pageNum, pageSize, orders);
            this.steelId = steelId;
            this.materialName = materialName;
            this.provinceCode = provinceCode;
            this.secondGoodsId = secondGoodsId;
            this.taxIncluded = taxIncluded;
        }

        public SteelPriceComparison(int pageNum, int pageSize, String steelId, String materialName, List<String> provinceCode, String secondGoodsId, String taxIncluded) {
            super(pageNum, pageSize);
            this.steelId = steelId;
            this.materialName = materialName;
            this.provinceCode = provinceCode;
            this.secondGoodsId = secondGoodsId;
            this.taxIncluded = taxIncluded;
        }


        /**
         * page is inherited from Page and printed through its own toString. provinceCode is a List
         * shown inside quotes.
         */
        @Override
        public String toString() {
            return "SteelPriceComparison{" +
                    "steelId='" + steelId + '\'' +
                    ", materialName='" + materialName + '\'' +
                    ", provinceCode='" + provinceCode + '\'' +
                    ", secondGoodsId=" + secondGoodsId +
                    ", taxIncluded='" + taxIncluded + '\'' +
                    ", page=" + page +
                    '}';
        }
    }

    //修改钢材类型
    public static class UpdateGoodsType {
        public String id;
        public String type;

        public UpdateGoodsType(String id, String type) {
            this.id = id;
            this.type = type;
        }
    }

    //批量修改钢厂的挂牌价格
    public static class BatchModifyPrice {
        /**
         * Holds ModifyPrice entries by reference. Each entry pairs an id with a new price as a
         * String.
         */
        public List<ModifyPrice> modifyPriceValues;


        public BatchModifyPrice(List<ModifyPrice> modifyPriceValues) {
            this.modifyPriceValues = modifyPriceValues;
        }

        public static class ModifyPrice {
            public String id;
            public String newPrice;

            public ModifyPrice(String id, String newPrice) {
                this.id = id;
                this.newPrice = newPrice;
            }
        }
    }

    // 获取质检信息
    public static class GetQualitytestingInfo {
        public String id;

        public GetQualitytestingInfo(String id) {
            this.id = id;
        }
    }

    // 编辑钢材物流信息
    public static class EditLogistics {
        /**
         * Gross, net and tare weights are three separate Strings. Nothing here checks that net
         * equals gross minus tare: "30","20","10" and "30","25","10" are both accepted.
         */
        public String id;
        public String actualGrossWeight;   //实际毛重
        public String actualNetWeight;     //实际净重
        public String actualTare;          //实际皮重
        public String numberPlate;         //车牌
        public String netWeightDate;       //过磅时间
        public Quality quality;

        public EditLogistics(String id, String actualGrossWeight, String actualNetWeight, String actualTare, String numberPlate, String netWeightDate, Quality quality) {
            this.id = id;
            this.actualGrossWeight = actualGrossWeight;
            this.actualNetWeight = actualNetWeight;
            this.actualTare = actualTare;
            this.numberPlate = numberPlate;
            this.netWeightDate = netWeightDate;
            this.quality = quality;
        }

        /**
         * quality is printed through Quality.toString, so its eleven fields appear nested in the
         * output.
         */
        @Override
        public String toString() {
            return "EditLogistics{" +
                    "id='" + id + '\'' +
                    ", actualGrossWeight='" + actualGrossWeight + '\'' +
                    ", actualNetWeight='" + actualNetWeight + '\'' +
                    ", actualTare='" + actualTare + '\'' +
                    ", numberPlate='" + numberPlate + '\'' +
                    ", netWeightDate='" + netWeightDate + '\'' +
                    ", quality=" + quality +
                    '}';
        }

        /**
         * Quality inspection and settlement values, all passed to this class as Strings except
         * cheat and resourceUrls.
         */
        public static class Quality {
            public String gradeAndRatio;//质量等级
            public String deduct;//则扣吨数
            public String sealingElement;//封样号
            public String otherPenalty;//其他处罚
            /**
             * A boxed Boolean, so it may be null when no answer is given, as distinct from false.
             */
            public Boolean cheat;//是否存在掺假行为
            public List<String> resourceUrls;//文件的id  和 名称
            public String remark;//备注
            public String actualSettlementWeight;
            public String steelSettlementPrice;
            public String steelSettlementAmount;
            public String suppliersSettlementAmount;

            /**
             * Fills all eleven fields, including the four settlement values.
             */
            public Quality(String gradeAndRatio, String deduct, String sealingElement, String otherPenalty, Boolean cheat, List<String> resourceUrls, String remark, String actualSettlementWeight, String steelSettlementPrice, String steelSettlementAmount, String suppliersSettlementAmount) {
                this.gradeAndRatio = gradeAndRatio;
                this.deduct = deduct;
                this.sealingElement = sealingElement;
                this.otherPenalty = otherPenalty;
                this.cheat = cheat;
                this.resourceUrls = resourceUrls;
                this.remark = remark;
                this.actualSettlementWeight = actualSettlementWeight;
                this.steelSettlementPrice = steelSettlementPrice;
                this.steelSettlementAmount = steelSettlementAmount;
                this.suppliersSettlementAmount = suppliersSettlementAmount;
            }

            /**
             * The seven-argument form leaves actualSettlementWeight, steelSettlementPrice,
             * steelSettlementAmount and suppliersSettlementAmount null.
             */
            public Quality(String gradeAndRatio, String deduct, String sealingElement, String otherPenalty, Boolean cheat, List<String> resourceUrls, String remark) {

                this.gradeAndRatio = gradeAndRatio;
                this.deduct = deduct;
                this.sealingElement = sealingElement;
                this.otherPenalty = otherPenalty;
                this.cheat = cheat;
                this.resourceUrls = resourceUrls;
                this.remark = remark;
            }

            @Override
            public String toString() {
                return "Quality{" +
                        "gradeAndRatio='" + gradeAndRatio + '\'' +
                        ", deduct='" + deduct + '\'' +
                        ", sealingElement='" + sealingElement + '\'' +
                        ", otherPenalty='" + otherPenalty + '\'' +
                        ", cheat=" + cheat +
                        ", resourceUrls=" + resourceUrls +
                        ", remark='" + remark + '\'' +
                        ", actualSettlementWeight='" + actualSettlementWeight + '\'' +
                        ", steelSettlementPrice='" + steelSettlementPrice + '\'' +
                        ", steelSettlementAmount='" + steelSettlementAmount + '\'' +
                        ", suppliersSettlementAmount='" + suppliersSettlementAmount + '\'' +
                        '}';
            }
        }
    }

    //物流统计列表
    public static class LogisticsList extends Page {
        /**
         * The time bounds are Strings, and their format is not checked here.
         */
        public String supplyName;
        public String secondName;
        public String beginTime;
        public String endTime;
        public String searchValue;
        public String logisticsType;

        /**
         * Six Strings follow the paging values, and their order must match the field order.
         */
        public LogisticsList(int pageNum, int pageSize, String supplyName, String secondName, String beginTime, String endTime, String searchValue, String logisticsType) {
            super(pageNum, pageSize);
            this.supplyName = supplyName;
            this.secondName = secondName;
            this.beginTime = beginTime;
            this.endTime = endTime;
            this.searchValue = searchValue;
            this.logisticsType = logisticsType;
        }

        @Override
        public String toString() {
            return "LogisticsList{" +
                    "supplyName='" + supplyName + '\'' +
                    ", secondName='" + secondName + '\'' +
                    ", beginTime='" + beginTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", searchValue='" + searchValue + '\'' +
                    ", logisticsType='" + logisticsType + '\'' +
                    '}';
        }
    }

    //查询某个cst的底价
    public static class MyPurchaseInfo extends Page {
        /**
         * materialName is not a constructor parameter, so it stays null unless assigned directly.
         */
        public String materialName;
        public String steelId;
        public String type;

        public MyPurchaseInfo(int pageNum, int pageSize, String steelId, String type) {
            super(pageNum, pageSize);
            this.steelId = steelId;
            this.type = type;
        }
    }

    //获取所有钢厂
    public static class AllSteelFactory extends Page {
        /**
         * Three constructors. The no-argument and name-only forms rely on Page's no-argument
         * constructor, and only the third passes paging values.
         */
        public String name;

        public AllSteelFactory() {
        }

        public AllSteelFactory(String name) {
            this.name = name;
        }

        public AllSteelFactory(int pageNum, int pageSize, String name) {
            super(pageNum, pageSize);
            this.name = name;
        }
    }

    //获取供应商详情或者钢厂详情 获取四级标签列表
    public static class MaterialList {
        public String id;
        /**
         * A boxed Integer, so null is accepted as well as a number.
         */
        public Integer level;

        public MaterialList(String id, Integer level) {
            this.id = id;
            this.level = level;
        }
    }


    // 权限控制----------------------------
    /** 当选择表格继续新增时， 获取上一表格的sq
     * tempId 上一表格id
     * enterpriseId 企业id
     * tableId 表格id
     */
    public static class Authority {
        public String tempId;
        public String enterpriseId;
        public String tableId;

        /**
         * Three Strings, in the order the comment above lists them. Swapping any two still
         * compiles.
         */
        public Authority(String tempId, String enterpriseId, String tableId) {
            this.tempId = tempId;
            this.enterpriseId = enterpriseId;
            this.tableId = tableId;
        }
    }

    /** 删除表格时
     * enterpriseId 企业id
     * tableId 表格id
     * installedTemplateId 已保存表格id
     * id 行id
     */
    public static class DeleteTable {
        public String enterpriseId;
        public String tableId;
        public String installedTemplateId;
        public String id;

        public DeleteTable(String enterpriseId, String tableId, String installedTemplateId, String id) {
            this.enterpriseId = enterpriseId;
            this.tableId = tableId;
            this.installedTemplateId = installedTemplateId;
            this.id = id;
        }
    }

    /** 判断有没有创建表格权限， 查看表格时判断有没有查看，编辑，增行的权限
     * enterpriseId 企业id
     * installedTemplateId 已保存表格id
     * tableId 表格id
     * operate 操作方式（新增 INSERT， 编辑 UPDATE，查看 QUERY,删除 DELETE）
     */
    public static class ReadTable {
        public String enterpriseId;
        public String installedTemplateId;
        public String tableId;
        public String id;//套表才有的行id
        /**
         * The constructor stores any string and does not check it against the operation names
         * listed in the comment above.
         */
        public String operate;

        public ReadTable(String enterpriseId, String installedTemplateId, String tableId, String id, String operate) {
            this.enterpriseId = enterpriseId;
            this.installedTemplateId = installedTemplateId;
            this.tableId = tableId;
            this.id = id;
            this.operate = operate;
        }
    }

    /** 编辑表格时
     * enterpriseId 企业id
     * installedTemplateId 已保存表格id
     * tableId 表格id
     */
    public static class InitTableView {
        public String enterpriseId;
        public String installedTemplateId;
        public String tableId;

        public InitTableView(String enterpriseId, String installedTemplateId, String tableId) {
            this.enterpriseId = enterpriseId;
            this.installedTemplateId = installedTemplateId;
            this.tableId = tableId;
        }
    }

    /** 各个菜单用到的模板表格的权限
     * tempId 父节点id
     * enterpriseId 企业id
     */
    public static class TempMenu {
        public String tempId;
        public String enterpriseId;

        public TempMenu(String tempId, String enterpriseId) {
            this.tempId = tempId;
            this.enterpriseId = enterpriseId;
        }
    }
    /** 创建报价单
     * quotationContentId 报价单id
     * content 报价单内容
     * responseData 报价单内容详情
     */
    public static class CreateQuotation {
        public String quotationContentId;
        public String content;
        public List<ResponseData> responseData;

        public CreateQuotation(String quotationContentId, String content, List<ResponseData> responseData) {
            this.quotationContentId = quotationContentId;
            this.content = content;
            this.responseData = responseData;
        }

        /**
         * No constructor. All five fields are public Strings, rate included, so rates are kept as
         * text.
         */
        public static class ResponseData {
            public String key;
            public String name;
            public String rate;
            public String type;
            public String value;
        }
    }
    //拒绝加好友
    public static class RefuseFriend {
        public String id;

        public RefuseFriend(String id) {
            this.id = id;
        }
    }
    //同意加好友
    public static class AgreeFriend {
        public String id;
        /**
         * The label array is kept by reference and may be null.
         */
        public String[] fromUserLable;

        public AgreeFriend(String id,String[] fromUserLable){
            this.id = id;
            this.fromUserLable = fromUserLable;
        }
    }
    //获取好友请求列表
    public static class ApplyList extends Page {
        public ApplyList(int pageNum, int pageSize) {
            super(pageNum, pageSize);
        }
    }
    //取消合作
    public static class CancelCooperation{
        public String friendId;
        public CancelCooperation(String  friendId){
            this.friendId = friendId;
        }
    }
    //申请合作
    public static class ApplyCoopration{
        /**
         * Two constructors name either one recipient through toUserId or several through
         * toUserIds. Each leaves the other field null.
         */
        public String toUserId;
        public String message;
        public String[] fromUserLable;
        public String channel;
        public List<String> toUserIds;

        public ApplyCoopration(String toUserId, String message, String[] fromUserLable, String channel) {
            this.toUserId = toUserId;
            this.message = message;
            this.fromUserLable = fromUserLable;
            this.channel = channel;
        }

        public ApplyCoopration(List<String> toUserIds, String message, String[] fromUserLable, String channel) {
            this.toUserIds = toUserIds;
            this.message = message;
            this.channel = channel;
            this.fromUserLable =fromUserLable;
        }
    }
    // 货源报价
    public static class PriceResponse extends Page {
        public String quotationContentId;   //关联各种类型的id
        /**
         * A primitive boolean, so it is always true or false, never null.
         */
        public boolean owner;   //是否是本人

        public PriceResponse(int pageNum, int pageSize, List<Page.Pager.Orders> orders, String quotationContentId, boolean owner) {
            super(pageNum, pageSize, orders);
            this.quotationContentId = quotationContentId;
            this.owner = owner;
        }

        /**
         * page is inherited from Page and printed through its own toString.
         */
        @Override
        public String toString() {
            return "PriceResponse{" +
                    "quotationContentId='" + quotationContentId + '\'' +
                    ", owner=" + owner +
                    ", page=" + page +
                    '}';
        }
    }
    //添加好友标签
    public static class AddUserToLabel{
        public String id;
        public List<String> userIds;

        public AddUserToLabel(String id,List<String> userIds){
            this.id = id;
            this.userIds = userIds;
        }
    }

//    批量跟换好友标签
    public static class SaveUserToLabel{
        /**
         * Same shape and constructor as AddUserToLabel. The two classes differ only in their name.
         */
        public String id;
        public List<String> userIds;

        public SaveUserToLabel(String id,List<String> userIds){
            this.id = id;
            this.userIds = userIds;
        }
    }
    //删除标签下用户
    public static class DeleteLabelUser{
        /**
         * Same id-plus-list shape again. The list is kept by reference.
         */
        public String id;
        public List<String> userIds;

        public DeleteLabelUser(String id,List<String> userIds){
            this.id = id;
            this.userIds = userIds;
        }
    }

    //删除标签
    public static class DeleteLabel{
        public String id;

        public DeleteLabel(String id){
            this.id = id;
        }
    }

    //更新标签
    public static class UpdateLabel{
        public String id;
        public String name;

        public UpdateLabel(String id,String name){
            this.id = id;
            this.name = name;
        }
    }

    //创建标签
    public static class CreateLabel{
        public String name;
        public CreateLabel(String name){
            this.name = name;
        }
    }

    //获取标签下好友列表
    public static class TagFriends extends Page{
        /**
         * The label id comes before the paging values in this constructor.
         */
        public String id;

        public TagFriends(String id,int pageNum, int pageSize) {
            super(pageNum, pageSize);
            this.id = id;
        }
    }

    //获取关注列表(好友列表)
    public static class AllFriends extends Page{
        public AllFriends(int pageNum, int pageSize) {
            super(pageNum, pageSize);
        }
    }

    //获取关注标签列表
    public static class UserTag extends Page{
        public UserTag(int pageNum, int pageSize) {
            super(pageNum, pageSize);
        }
    }
    //添加评论
    public static class AddComment{
        /**
         * replier stays null with the two-argument constructor and is set only by the
         * three-argument form.
         */
        public String momentId;
        public String content;
        public String replier;


        public AddComment(String momentId,String content){
            this.momentId = momentId;
            this.content = content;
        }
        public AddComment(String momentId,String content,String replier){
            this.momentId = momentId;
            this.content = content;
            this.replier = replier;
        }
    }

    //添加点赞
    public static class AddThumb{
        public String id;

        public AddThumb(String id){
            this.id = id;
        }
    }

    //动态详情
    public static class BusinessDetail{
        public String id;

        public BusinessDetail(String id){
            this.id = id;
        }
    }
    //个人动态列表
    public static class MyBusinessList extends Page{
        /**
         * A boxed Integer placed before the paging values. null is accepted.
         */
        public Integer publishType;

        public MyBusinessList(Integer publishType, int pageNum, int pageSize) {
            super(pageNum, pageSize);
            this.publishType = publishType;
        }
    }

    //某人的动态列表
    public static class BusinessList extends Page{
        /**
         * Both filters come before the paging values, publishType first.
         */
        public Integer publishType;
        public String userId;

        public BusinessList(Integer publishType, String userId, int pageNum, int pageSize) {
            super(pageNum, pageSize);
            this.publishType = publishType;
            this.userId = userId;
        }
    }
    //推荐关注列表
    public static class RecommendAttention extends Page{
        public RecommendAttention(int pageNum, int pageSize) {
            super(pageNum, pageSize);
        }

    }
    //热门动态列表
    public static class HotBusiness extends Page{
        /**
         * userId stays null with the paging-only constructor.
         */
        public String userId;

        public HotBusiness(int pageNum, int pageSize, String userId) {
            super(pageNum, pageSize);
            this.userId = userId;
        }

        public HotBusiness(int pageNum, int pageSize) {
            super(pageNum, pageSize);
        }
    }
    //删除动态
    public static class DeleteBusiness{
        public String id;
        public DeleteBusiness(String id){
            this.id = id;
        }
    }
    //创建动态
    public static class CreateBusiness{
        /**
         * Has both a full constructor and a getter and setter for each field, so values set at
         * construction can be changed later.
         */
        public String id;
        public String content;
        public Integer publishType;//1文字，2图片，3视频，4语音
        public Integer visibleRange;//1公开，2好友公开，3仅好友标签
        public Boolean enableForward;//是否允许转发
        public Boolean enableComment;//是否允许评论
        public List<String> imageUrl;//图片
        public List<String> videoUrl;//视频
        public List<String> voiceUrl;//语音
        public List<String> visibleTags;//标签
        public List<String> visibleUsers;//可显示的用户id

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Integer getPublishType() {
            return publishType;
        }

        public void setPublishType(Integer publishType) {
            this.publishType = publishType;
        }

        public Integer getVisibleRange() {
            return visibleRange;
        }

        public void setVisibleRange(Integer visibleRange) {
            this.visibleRange = visibleRange;
        }

        public Boolean getEnableForward() {
            return enableForward;
        }

        public void setEnableForward(Boolean enableForward) {
            this.enableForward = enableForward;
        }

        public Boolean getEnableComment() {
            return enableComment;
        }

        public void setEnableComment(Boolean enableComment) {
            this.enableComment = enableComment;
        }

        public List<String> getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(List<String> imageUrl) {
            this.imageUrl = imageUrl;
        }

        public List<String> getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(List<String> videoUrl) {
            this.videoUrl = videoUrl;
        }

        public List<String> getVoiceUrl() {
            return voiceUrl;
        }

        public void setVoiceUrl(List<String> voiceUrl) {
            this.voiceUrl = voiceUrl;
        }

        public List<String> getVisibleTags() {
            return visibleTags;
        }

        public void setVisibleTags(List<String> visibleTags) {
            this.visibleTags = visibleTags;
        }

        public List<String> getVisibleUsers() {
            return visibleUsers;
        }

        public void setVisibleUsers(List<String> visibleUsers) {
            this.visibleUsers = visibleUsers;
        }

        /**
         * Eleven parameters. imageUrl, videoUrl and voiceUrl are adjacent Lists, as are
         * visibleTags and visibleUsers, so swapping them still compiles.
         */
        public CreateBusiness(String id, String content, Integer publishType, Integer visibleRange, Boolean enableForward, Boolean enableComment, List<String> imageUrl, List<String> videoUrl, List<String> voiceUrl, List<String> visibleTags, List<String> visibleUsers) {
            this.id = id;
            this.content = content;
            this.publishType = publishType;
            this.visibleRange = visibleRange;
            this.enableForward = enableForward;
            this.enableComment = enableComment;
            this.imageUrl = imageUrl;
            this.videoUrl = videoUrl;
            this.voiceUrl = voiceUrl;
            this.visibleTags = visibleTags;
            this.visibleUsers = visibleUsers;
        }
    }
    //申请合作-----采购商，供应商，服务商列表
    public static class UserInfoList{
        /**
         * fromUserId stays null with the one-argument constructor.
         */
        public String userId;
        public String fromUserId;

        public UserInfoList(String userId){
            this.userId = userId;
        }

        public UserInfoList(String userId, String fromUserId) {
            this.userId = userId;
            this.fromUserId = fromUserId;
        }
    }
    //编辑个人信息
    public static class EditIntroduction{
        /**
         * photoId is set by neither constructor and stays null unless assigned directly. introduce
         * stays null with the one-argument form.
         */
        public String photoId;
        public String userId;
        public String introduce;

        public EditIntroduction(String userId){
            this.userId = userId;
        }
        public EditIntroduction(String userId,String introduce){
            this.userId = userId;
            this.introduce = introduce;
        }
    }
    //获取swiper信息
    public static class BannerConfig{
        /**
         * The one-argument constructor sets only type. The two-argument one sets only clientType
         * and category. Each object therefore fills one of two separate groups.
         */
        private String type;            //MY_WALLET
        private String clientType;      //MERCHANTS_APP
        private String category;        //BANNER

        public BannerConfig(String type){
            this.type =type;
        }
        public BannerConfig(String clientType,String category){
            this.clientType = clientType;
            this.category = category;
        }
    }

    //    车辆坐标参数
    public static class AddPoint implements Serializable {
        /**
         * No constructor. id and points start null and are assigned through the public fields.
         */
        public String id;
        public List<Point> points;

        /**
         * points is printed through the list's toString, which uses each Point's toString below.
         */
        @Override
        public String toString() {
            return "AddPoint{" +
                    "id='" + id + '\'' +
                    ", points=" + points +
                    '}';
        }

        /**
         * One location sample. The coordinates are stored as text and parsed on demand by the
         * getters.
         */
        public static class Point {
            public String lng;  //目前车辆的经度 (百度)
            public String lat;  //目前车辆的纬度 (百度)
            public String codeType;         //是否是wgs84（标准格式经度纬度后端转高德和百度格式）
            public String source;           // 来源（GPS,base,disable, android）
            /**
             * Primitive fields default to 0 when a Point is created without assignment.
             */
            public int direction;
            public long time;
            public double speend;


            /**
             * Parses lat on every call. Any failure, whether a null string or text that is empty
             * or not numeric, returns 0.0, so a result of 0.0 may mean either a real zero or an
             * unparsable value. For example, "31.2" gives 31.2 and "abc" gives 0.0.
             */
            public Double getLat(){
                try {
                    return Double.parseDouble(lat);
                }catch (Exception e){
                    return 0.0;
                }
            }
            /**
             * Same parsing and 0.0 fallback as getLat, applied to lng.
             */
            public Double getLng(){
                try {
                    return Double.parseDouble(lng);
                }catch (Exception e){
                    return 0.0;
                }
            }

            /**
             * Two points are equal when their time values match, whatever their coordinates. For
             * example, two readings at time 1000 with different lng compare equal, so a HashSet
             * keeps only one of them.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                Point point = (Point) o;
                return Objects.equals(time, point.time);
            }

            /**
             * Hashes time alone, to stay consistent with equals.
             */
            @Override
            public int hashCode() {
                return Objects.hash(time);
            }

            @Override
            public String toString() {
                return "Point{" +
                        "lng='" + lng + '\'' +
                        ", lat='" + lat + '\'' +
                        ", codeType='" + codeType + '\'' +
                        ", source='" + source + '\'' +
                        ", direction=" + direction +
                        ", time=" + time +
                        ", speend=" + speend +
                        '}';
            }
        }
    }

    //结算单详情
    public static class SteelSettlementDetail {
        public String id;

        public SteelSettlementDetail(String id) {
            this.id = id;
        }
    }
    //钢材预结算列表
    public static class SteelSettlementListInfo extends Page {
        /**
         * The filters and the selection state are Strings, and this class does not check their
         * values.
         */
        public String steelId; //钢材id
        public String supplyCompany; //钢厂id
        public String juniorSupplierId; //二级供应商id
        public String type; //  供应状态
        public String startTime;
        public String settlementInfoType; // 状态 UNSELECTED  SELECTED

        /**
         * Six Strings after the paging values. Their order matches the fields and must be kept.
         */
        public SteelSettlementListInfo(int pageNum, int pageSize, String steelId, String supplyCompany, String juniorSupplierId, String type, String startTime, String settlementInfoType) {
            super(pageNum, pageSize);
            this.steelId = steelId;
            this.supplyCompany = supplyCompany;
            this.juniorSupplierId = juniorSupplierId;
            this.type = type;
            this.startTime = startTime;
            this.settlementInfoType = settlementInfoType;
        }


    }

    //钢材预结算二级供应商列表
    public static class SteelSettlementSupplierList {
        public String type; //供应状态 FINISHED 货已装完 NORMAL 货在运输中 ALL 全部

        public SteelSettlementSupplierList(String type) {
            this.type = type;
        }
    }
    //上期结算
    public static class SteelSettlementMoneyInfo {
        /**
         * The same six filters as SteelSettlementListInfo, without paging.
         */
        public String steelId;//钢材id
        public String supplyCompany;//钢厂id
        public String juniorSupplierId;//二级供应商id
        public String type;//供应状态 FINISHED 货已装完 NORMAL 货在运输中 ALL 全部
        public String startTime;//钢材启运日期
        public String settlementInfoType;


        public SteelSettlementMoneyInfo(String steelId, String supplyCompany, String juniorSupplierId, String type, String startTime, String settlementInfoType) {
            this.steelId = steelId;
            this.supplyCompany = supplyCompany;
            this.juniorSupplierId = juniorSupplierId;
            this.type = type;
            this.startTime = startTime;
            this.settlementInfoType = settlementInfoType;
        }
    }

    //平安交易记录
    public static class PinganTransInfo extends Page {
        /**
         * owner starts true for each instance. desc, transFlag and transType are not constructor
         * parameters and stay null unless assigned.
         */
        public String desc;
        public Integer transFlag;
        public Integer transType;
        public boolean owner = true;
        public String accountType;
        public String startTime;
        public String endTime;

        public PinganTransInfo(String accountType, int pageNum, int pageSize, String startTime, String endTime) {
            // Calls Page's three-argument constructor with null orders instead of the two-argument
            // one.
            super(pageNum, pageSize, null);
            this.accountType = accountType;
            this.startTime = startTime;
            this.endTime = endTime;
        }

        /**
         * owner is printed inside quotes, for example owner='true', and page through Page's own
         * toString.
         */
        @Override
        public String toString() {
            return "PinganTransInfo{" +
                    "startTime='" + startTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", accountType='" + accountType + '\'' +
                    ", transFlag=" + transFlag +
                    ", transType=" + transType +
                    ", desc='" + desc + '\'' +
                    ",page=" + page +
                    ", owner='" + owner + '\'' +
                    '}';
        }
    }
    //确认平安交易
    public static class PinganTransConfirm {
        /**
         * Both constructors set status to 200. vcode stays null with the id-only form.
         */
        public String id;
        public String vcode;
        public int status;

        public PinganTransConfirm(String id) {
            this.id = id;
            this.status = 200;
        }

        public PinganTransConfirm(String id, String vcode) {
            this.id = id;
            this.vcode = vcode;
            this.status = 200;
        }
    }

    //平安发起提现
    public static class PinganWithdraw {
        /**
         * money and description are Strings, stored exactly as passed.
         */
        public String cardId;
        public String money;
        public String description;

        public PinganWithdraw(String cardId, String money, String description) {
            this.cardId = cardId;
            this.money = money;
            this.description = description;
        }
    }

    //平安支付是否开通账户
    public static class PinganOpenAccount {
        public String bankCardNo;

        public PinganOpenAccount(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }
    }

    //签署模板合同
    public static  class SignContract{
        /**
         * Three constructors set increasing subsets: id, then type, then code and description.
         * Whatever a form does not set stays null.
         */
        public String id;
        public String type;
        public String code;
        public String description;

        public SignContract(String id) {
            this.id = id;
        }

        public SignContract(String id,String type) {
            this.id = id;
            this.type = type;
        }

        public SignContract(String id, String type, String code, String description) {
            this.id = id;
            this.type = type;
            this.code = code;
            this.description = description;
        }
    }

    //获取电子合同页面
    public static class ContractPage{
        public String id;

        public ContractPage(String id) {
            this.id = id;
        }
    }
    //合同列表
    public static class ContractList extends Page{
        /**
         * contractStatus is a boxed Integer. The no-argument constructor leaves it null and relies
         * on Page's no-argument constructor.
         */
        public Integer contractStatus;


        public ContractList() {
        }

        public ContractList(Integer contractStatus, int pageNum,int pageSize) {
            super(pageNum, pageSize);
            this.contractStatus = contractStatus;
        }
    }
    ////意见反馈----------------------------------------------------------------------------------------------------------------------
    public static class FeedBack extends Base{
        /**
         * Extends Base, and the constructor relies on Base's implicit no-argument constructor.
         */
        public String content;      //反馈内容
        public String mobileNumber;

        public FeedBack(String content,String mobileNumber){
            this.content = content;
            this.mobileNumber = mobileNumber;
        }
    }


    //获取当天钢厂报价

    public static class SteelMillPriceListRequest extends Page{
        /**
         * The no-argument constructor passes no paging values, and Page's no-argument constructor
         * runs instead.
         */
        public SteelMillPriceListRequest() {
        }

        public SteelMillPriceListRequest(int pageNum, int pageSize) {
            super(pageNum, pageSize);
        }
    }

    // 获取钢厂
    public static class LogisticManResponse extends Page{
        /**
         * nature stays null with the no-argument constructor.
         */
        public String nature;

        public LogisticManResponse() {
        }

        public LogisticManResponse(int pageNum, int pageSize,String nature) {
            super(pageNum, pageSize);
            this.nature = nature;
        }

    }

    //-----------------------------价格查询----------------------------------------------------------------------
    //等级
    public static class CargoType extends Page{
        /**
         * Three constructors. steelId is set only by the three-argument form.
         */
        public String steelId;

        public CargoType() {
        }
        public CargoType(int pageNum, int pageSize) {
            super(pageNum, pageSize);
        }

        public CargoType(int pageNum, int pageSize, String steelId) {
            super(pageNum, pageSize);
            this.steelId = steelId;
        }
    }
    //供应商（钢厂）企业名称
    public static class SupplierCompany extends Page{

        /**
         * Paging-only class. The no-argument form passes no paging values.
         */
        public SupplierCompany() {
        }

        public SupplierCompany(int pageNum, int pageSize) {
            super(pageNum, pageSize);
        }

    }

    /**
     * The two constructors put the Strings in different positions. The two-argument form starts
     * with enterpriseId, while the three-argument form starts with installedTemplateId and moves
     * enterpriseId to second place.
     */
    public static class SearchSQ{
        public String enterpriseId;
        public String sequence;
        public String installedTemplateId;

        public SearchSQ(String enterpriseId, String sequence) {
            this.enterpriseId = enterpriseId;
            this.sequence = sequence;
        }

        public SearchSQ(String installedTemplateId, String enterpriseId, String sequence) {
            this.installedTemplateId = installedTemplateId;
            this.enterpriseId = enterpriseId;
            this.sequence = sequence;
        }

    }


    //--------轻惠合作 ERP--------------

    public static class ErpSupplierList extends Page {
        /**
         * input stays null with the paging-only constructor.
         */
        public String input;

        public ErpSupplierList(String input, int pageNum, int pageSize) {
            super(pageNum, pageSize);
            this.input = input;
        }
        public ErpSupplierList( int pageNum, int pageSize) {
            super(pageNum, pageSize);
        }
    }

    public static class SupplierList extends Page {
        /**
         * The name-only constructor uses Page's no-argument constructor, and the paging-only one
         * leaves name null.
         */
        public String name;

        public SupplierList(String name, int pageNum, int pageSize) {
            super(pageNum, pageSize);
            this.name = name;
        }

        public SupplierList(String name) {
            this.name = name;
        }

        public SupplierList(int pageNum, int pageSize) {
            super(pageNum, pageSize);
        }
    }


    /**
     * 判断用户界面是否是货车司机界面
     */
    //    默认货车司机界面
    public static class DefaultCarManager {
        public String id;

        public DefaultCarManager(String id) {
            this.id = id;
        }
    }

    /**
     * 司机信息
     */
    //     基本信息
    public static class AddShip {
        public String shipNumber;                     // 吨位
        public String shipName;                       // 船舶挂靠名称
        public String[] shipStandardId;               // 运营许可证 id
        public String[] shipPhotoId;                  // 运营许可证 图片And PDF

        /**
         * Both arrays are kept by reference and may be null.
         */
        public AddShip(String shipNumber, String shipName, String[] shipStandardId, String[] shipPhotoId) {
            this.shipNumber = shipNumber;
            this.shipName = shipName;
            this.shipStandardId = shipStandardId;
            this.shipPhotoId = shipPhotoId;

        }
    }

    /**
     * Four constructors, of which only the second omits id. None of them sets vehicleLength, so it
     * stays null unless assigned directly.
     */
    public static class AddVehicle {
        public String id;
        public String numberPlate;              // 车牌号
        public String vehicleType;              // 车辆类型
        public String vehicleLength;                  // 车辆长度
        /**
         * A String, not a boolean, so its value is passed on as text.
         */
        public String isDefaultVehicle;              // 是否默认车辆
        public String[] drivingLicenseIds;           // 行驶证
        public String[] vehiclePhotoIds;           // 车辆图片


        /**
         * Leaves both image arrays null.
         */
        public AddVehicle(String id, String numberPlate, String vehicleType, String isDefaultVehicle) {
            this.id = id;
            this.numberPlate = numberPlate;
            this.vehicleType = vehicleType;
            this.isDefaultVehicle = isDefaultVehicle;
        }

        public AddVehicle(String numberPlate, String vehicleType, String isDefaultVehicle, String[] drivingLicenseIds, String[] vehiclePhotoIds) {
            this.numberPlate = numberPlate;
            this.vehicleType = vehicleType;
            this.isDefaultVehicle = isDefaultVehicle;
            this.drivingLicenseIds = drivingLicenseIds;
            this.vehiclePhotoIds = vehiclePhotoIds;

        }

        public AddVehicle(String id, String numberPlate, String vehicleType, String isDefaultVehicle, String[] drivingLicenseIds, String[] vehiclePhotoIds) {
            this.id = id;
            this.numberPlate = numberPlate;
            this.vehicleType = vehicleType;
            this.isDefaultVehicle = isDefaultVehicle;
            this.drivingLicenseIds = drivingLicenseIds;
            this.vehiclePhotoIds = vehiclePhotoIds;
        }

        /**
         * Leaves vehiclePhotoIds null. setVehiclePhotoIds can fill it later.
         */
        public AddVehicle(String id, String numberPlate, String vehicleType, String isDefaultVehicle, String[] drivingLicenseIds) {
            this.id = id;
            this.numberPlate = numberPlate;
            this.vehicleType = vehicleType;
            this.isDefaultVehicle = isDefaultVehicle;
            this.drivingLicenseIds = drivingLicenseIds;
        }

        public String[] getVehiclePhotoIds() {
            return vehiclePhotoIds;
        }

        public void setVehiclePhotoIds(String[] vehiclePhotoIds) {
            this.vehiclePhotoIds = vehiclePhotoIds;
        }

        /**
         * Arrays.toString prints the array contents, for example [a, b], or null for a null array.
         * Plain concatenation would print only the array's type and hash.
         */
        @Override
        public String toString() {
            return "AddVehicle{" +
                    "id='" + id + '\'' +
                    ", numberPlate='" + numberPlate + '\'' +
                    ", vehicleType='" + vehicleType + '\'' +
                    ", isDefaultVehicle='" + isDefaultVehicle + '\'' +
                    ", drivingLicenseIds=" + Arrays.toString(drivingLicenseIds) +
                    ", vehiclePhotoIds=" + Arrays.toString(vehiclePhotoIds) +
                    '}';
        }
    }


    /** 提现
     * applyMoney 金额
     * cardId 银行id
     */
    public static class ApplyCash{
        public String applyMoney;
        public String cardId;

        public ApplyCash(String applyMoney, String cardId) {
            this.applyMoney = applyMoney;
            this.cardId = cardId;
        }
    }

    /**  获取证件
     * apiType ID_CAR_FRONT 身份证正面, ID_CAR_OPPOSITE 身份证反面, HOLD_ID_CAR 手持身份证,ID_CARD_VALIDITY_TERM 居住证有效期限
     * LEGAL_ID_CAR_FRONT 法人身份证正面, LEGAL_ID_CAR_OPPOSITE 法人身份证反面 ,LEGAL_HOLD 法人手持身份证
     */
    public static class ImgEntity{

        public String apiType;

        public ImgEntity(String apiType) {
            this.apiType = apiType;
        }
    }

    // --------------------------------------------------------
    public static class Subsidy{

        /**
         * A primitive double, so the length can't be null. ConfirmArrival keeps its waylength as a
         * String instead.
         */
        public double waylength;
        public String id;

        public Subsidy(double waylength,String id){
            this.waylength = waylength;
            this.id = id;
        }
    }

    public static class MySubsidy{

        /**
         * The field is named ID in capitals, while the constructor parameter is id.
         */
        public String ID;

        public MySubsidy(String id){
            this.ID = id;
        }
    }


    /**
     * 到厂上传图片
     * handPhotoUrl 手持过磅证明
     */
    public static class UploadArrivePond{
        /**
         * All three photo arrays are kept by reference and may be null.
         */
        public String id;
        public String[] livePhotoId;
        public String[] dischargeVoucherUrl;
        public String[] handPhotoUrl;

        public UploadArrivePond(String id, String[] livePhotoId, String[] dischargeVoucherUrl, String[] handPhotoUrl) {
            this.id = id;
            this.livePhotoId = livePhotoId;
            this.dischargeVoucherUrl = dischargeVoucherUrl;
            this.handPhotoUrl = handPhotoUrl;
        }
    }

    /**
     * 是否确认到厂
     */
    public static class ConfirmArrival {
        public String id;
        /**
         * A String here, unlike the double waylength in Subsidy.
         */
        public String waylength;
        public String point;


        public ConfirmArrival(String id, String waylength, String point) {
            this.id = id;
            this.waylength = waylength;
            this.point = point;

        }
    }

    // 删除多条车辆信息
    public static class DeleteCar {
        public String id;
        public DeleteCar(String id) {
            this.id = id;
        }
    }

    // 查询车辆信息
    public static class CarManagerInfoList extends Page {

        /**
         * The no-argument form passes no paging values, and Page's no-argument constructor runs
         * instead.
         */
        public CarManagerInfoList() {

        }
        public CarManagerInfoList(int pageNum, int pageSize ) {
            super(pageNum, pageSize);

        }
    }

    // 删除船舶信息
    public static class DeleteShipInfo {
        /**
         * Package access with no accessor. Outside this package the id is fixed at construction.
         */
        String id;
        public DeleteShipInfo(String id) {
            this.id = id;
        }
    }

    // 查询司机信息
    public static class DriverInfoList extends Page {
        public DriverInfoList() {

        }
        public DriverInfoList(int pageNum, int pageSize) {
            super(pageNum, pageSize);
        }
    }

    /** 通过钢厂及二级经纪人
     *  获取给二级经纪人的报价信息
     */
    public static class SteelAndSupplier {
       /**
        * Package access, set only by the constructor from outside this package.
        */
       String juniorId;

        public SteelAndSupplier(String juniorId) {
            this.juniorId = juniorId;
        }
    }

    /** 获取钢厂的所在城市
     */
    public static class SteelAddress{
        /**
         * Both fields have package access. Two adjacent Strings, so their order in the constructor
         * matters.
         */
        String steelId;
        String  nature;
        public SteelAddress(String steelId, String  nature) {
            this.steelId = steelId;
            this.nature = nature;
        }
    }

    /** 获取所有钢厂
     */
    public static class SteelFactory extends Page{

        public SteelFactory() {
        }
        public SteelFactory(int pageNum, int pageSize) {
            super(pageNum, pageSize);
        }
    }

    /**
     * 获取验证码
     */
    public static class VCode extends Base {


        /**
         * Private, with a getter and setter, so the number can be changed after construction.
         */
        private String mobileNumber;


        public String getMobileNumber() {
            return mobileNumber;
        }

        public void setMobileNumber(String mobileNumber) {
            this.mobileNumber = mobileNumber;
        }

        public VCode(String mobileNumber) {
            this.mobileNumber = mobileNumber;
        }
    }

    /**
     *修改密码
     */
    public static class UpdatePwd extends Base{
        /**
         * The new password comes first and the old password second. Both are Strings, so swapping
         * them still compiles.
         */
        public String password;
        public String oldPassword;

        public UpdatePwd(String password,String oldPassword){
            this.password = password;
            this.oldPassword = oldPassword;

        }


    }


    /** 点击发车
     */
    public static class StartCarOffNew extends Base {
        /**
         * Nine String fields, all public, all set by the single constructor.
         */
        public String logisticsId;        //物流id
        public String steelFactoryId;     //钢厂id
        public String cargoId;            //钢种id
        public String secondUserId;       //二级经纪人id
        public String supplyUserId;       //供货商id
        public String vehicleId;          //车辆id
        public String departurePoint;     //出发点定位
        public String configLogisticId;   //经纪人配置项的id
        public String unloadingAddressId;

        /**
         * All nine parameters are Strings, so only their order keeps values such as secondUserId
         * and supplyUserId apart.
         */
        public StartCarOffNew(String logisticsId, String steelFactoryId, String cargoId,String secondUserId,
                           String supplyUserId, String vehicleId, String departurePoint, String configLogisticId,
                        String unloadingAddressId) {
            this.logisticsId = logisticsId;
            this.steelFactoryId = steelFactoryId;
            this.cargoId = cargoId;
            this.secondUserId = secondUserId;
            this.supplyUserId = supplyUserId;
            this.vehicleId = vehicleId;
            this.departurePoint = departurePoint;
            this.configLogisticId = configLogisticId;
            this.unloadingAddressId = unloadingAddressId;
        }
    }
    /** 点击发车
     */
    public static class StartCarOff extends Base {
        /**
         * Two constructors fill different image arrays, and each leaves the other pair null.
         */
        public String steelFactoryId;     //钢厂id
        public String destination;        //目的地
        public String vehicleId;          //车辆id
        public String supplyUserId;       //供货商id
        public String secondUserId;       //二级供货商
        public String pureWeight;         //净重
        public String cargoId;            //钢材id
        public String[] pcfPics;           //提货单上传
        public String[] shoppics;          //刷卡\微信图片上传
        public String[] pondpics;          //过磅单上传
        public String[] uploadPics;        //相关凭证上传
        public String businessno;         //刷卡0\申请0\微信1
        public String unloadingAddressId;     //卸货码头id
        public String grossWeight;        //毛重
        public String configLogisticId;   //经纪人配置项的id
        public String departurePoint;     //出发点定位


                // 刷卡
        public StartCarOff(String steelFactoryId, String destination, String vehicleId, String supplyUserId,
                           String secondUserId, String  pureWeight,String cargoId, String[]shoppics,String[]pondpics,String businessno,
                            String  unloadingAddressId,String grossWeight, String configLogisticId, String departurePoint) {
            // This form fills shoppics and pondpics and leaves pcfPics and uploadPics null.
            this.steelFactoryId = steelFactoryId;
            this.destination = destination;
            this.vehicleId = vehicleId;
            this.supplyUserId = supplyUserId;
            this.secondUserId = secondUserId;
            this.pureWeight = pureWeight;
            this.cargoId = cargoId;
            this.shoppics = shoppics;
            this.pondpics = pondpics;
            this.businessno = businessno;
            this.unloadingAddressId = unloadingAddressId;
            this.grossWeight = grossWeight;
            this.configLogisticId = configLogisticId;
            this.departurePoint = departurePoint;
        }

        // 微信

        public StartCarOff(String steelFactoryId, String destination, String vehicleId, String supplyUserId,
                           String secondUserId, String pureWeight,String cargoId,String businessno,
                           String unloadingAddressId,String grossWeight, String[] pcfPics,String[] uploadPics, String configLogisticId, String departurePoint) {
            // Fills pcfPics and uploadPics instead, and takes businessno before unloadingAddressId
            // and grossWeight. The two constructors therefore differ in parameter order as well as
            // in arrays.
            this.steelFactoryId = steelFactoryId;
            this.destination = destination;
            this.vehicleId = vehicleId;
            this.supplyUserId = supplyUserId;
            this.secondUserId = secondUserId;
            this.pureWeight = pureWeight;
            this.grossWeight= grossWeight;
            this.unloadingAddressId = unloadingAddressId;
            this.cargoId = cargoId;
            this.pcfPics = pcfPics;
            this.uploadPics = uploadPics;
            this.businessno = businessno;
            this.configLogisticId = configLogisticId;
            this.departurePoint = departurePoint;
        }
    }


    /** 获取点击发车的可变配置
     */
    public static class StartCarOffVariable extends Base {
        /**
         * The id-only form leaves the four lookup fields null. The four-argument form leaves id
         * null.
         */
        public String id;
        public String steelId;
        public String supplyCompany;
        public String supplier;
        public String nature;

        public StartCarOffVariable(String id) {
            this.id = id;

        }

        public StartCarOffVariable(String steelId, String supplyCompany, String supplier, String nature) {
            this.steelId = steelId;
            this.supplyCompany = supplyCompany;
            this.supplier = supplier;
            this.nature = nature;
        }
    }

    /**
     *  实名认证
     */
    public static class AuthBusiness {
        /**
         * Fourteen public fields, all set by the single constructor.
         */
        public String companyName;
        public String subName;
        public String legalPerson;
        public String legalPersonIdNo;
        public String socialCreditCode;
        public String mobile;
        public String areaId;
        public String address;
        public String companyType;
        public String appType;
        public String operatorName;
        public String operatorIdNo;
        public String businessLicenses;
        public List<String> industry;


        /**
         * Fourteen parameters, thirteen of them Strings, so the argument order is the only thing
         * keeping, for example, legalPersonIdNo and socialCreditCode apart.
         */
        public AuthBusiness(String companyName, String subName, String legalPerson, String legalPersonIdNo, String socialCreditCode, String mobile,
                            String areaId, String address, String companyType, String appType, String operatorName, String operatorIdNo,
                            String businessLicenses, List<String> industry) {
            this.companyName = companyName;//         公司名称
            this.subName = subName;//                 商户简称
            this.legalPerson = legalPerson;//         法人姓名
            this.legalPersonIdNo = legalPersonIdNo;// 法人身份证号
            this.socialCreditCode = socialCreditCode;// 营业执照号
            this.mobile = mobile;//                   手机号
            this.areaId = areaId; //                  地区id
            this.address = address;//                 地址
            this.companyType = companyType;//          商户类型
            this.appType = appType;//                   应用类型
            this.operatorName = operatorName;//          运营人姓名
            this.operatorIdNo = operatorIdNo;//           运营人身份证号
            this.businessLicenses = businessLicenses;// 营业执照
            this.industry = industry;//                 行业
        }

        /**
         * Prints eleven of the fourteen fields. operatorName, operatorIdNo and industry do not
         * appear in the output.
         */
        @Override
        public String toString() {
            return "AuthBusiness{" +
                    "companyName='" + companyName + '\'' +
                    ", subName='" + subName + '\'' +
                    ", legalPerson='" + legalPerson + '\'' +
                    ", legalPersonIdNo='" + legalPersonIdNo + '\'' +
                    ", socialCreditCode='" + socialCreditCode + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", areaId='" + areaId + '\'' +
                    ", address='" + address + '\'' +
                    ", companyType='" + companyType + '\'' +
                    ", appType='" + appType + '\'' +
                    ", businessLicenses='" + businessLicenses + '\'' +
                    '}';
        }
    }

    /** 查看实名认证结果
     * requestId 请求唯一id
     * authType 认证方式
     */
    public static class AuthResult extends Base {
        /**
         * Three Strings, set together by the single constructor.
         */
        public String requestId;
        public String authType;
        public String requestType;

        public AuthResult(String requestId, String authType, String requestType) {
            this.requestId = requestId;
            this.authType = authType;
            this.requestType = requestType;
        }
    }

    /** 个人认证或者人脸识别
     */
    public static class AuthUrl {
        public String appType;
        public String verifyType;

        public AuthUrl(String appType, String verifyType) {
            this.appType = appType;
            this.verifyType = verifyType;
        }
    }

    /**
     * 个人信息认证
     */
    public static class AuthPersonal extends Base {
        public String userName;
        public String idCard;
        public String identity;
        public String appType;
        public String idPhotoId;

        /**
         * Five Strings. Their order must match the fields, since swapping any two still compiles.
         */
        public AuthPersonal(String userName, String idCard, String identity, String appType, String idPhotoId) {
            this.userName = userName;
            this.idCard = idCard;
            this.identity = identity;
            this.appType = appType;
            this.idPhotoId = idPhotoId;
        }

        /**
         * Prints all five fields, each in quotes.
         */
        @Override
        public String toString() {
            return "AuthPersonal{" +
                    "userName='" + userName + '\'' +
                    ", idCard='" + idCard + '\'' +
                    ", identity='" + identity + '\'' +
                    ", appType='" + appType + '\'' +
                    ", idPhotoId='" + idPhotoId + '\'' +
                    '}';
        }
    }

    /**
     * 身份信息认证
     */
    public static class AuthDriver extends Base {
        public String userName;
        public String idCard;
        public String sex;
        /**
         * The licence array is kept by reference and may be null.
         */
        public String[] driverLicence;

        public AuthDriver(String userName, String idCard, String sex, String[] driverLicence) {
            this.userName = userName;
            this.idCard = idCard;
            this.sex = sex;
            this.driverLicence = driverLicence;
        }
    }

    public static class UpdateNickName extends Base {
        public String nickName;

        public UpdateNickName(String nickName) {
            this.nickName = nickName;
        }
    }

    public static class VerifiedLogInUserRequest extends Base {
        /**
         * Package access, set only by the constructor from outside this package.
         */
        String verifyType;

        public VerifiedLogInUserRequest(String verifyType) {
            this.verifyType = verifyType;
        }
    }

    public static class VerifiedInfomationRequest extends Base {
        /**
         * Has no fields. The empty constructor only runs Base's no-argument constructor.
         */
        public VerifiedInfomationRequest() {
        }
    }

    public static class UserInfo extends Base {
        /**
         * Same as the class above: no fields, only the implicit Base constructor.
         */
        public UserInfo() {
        }
    }

    public static class BannerRequest extends Base {
        public String bannerId;

        public BannerRequest(String bannerId) {
            this.bannerId = bannerId;
        }
    }

    public static class UserAgreementRequest {
        public String protocolId;

        public UserAgreementRequest(String protocolId) {
            this.protocolId = protocolId;
        }
    }

    /**
     * 注册
     */
    public static class Register extends Base {
        //mobileNumber	用户名
        private String mobileNumber;

        //password	密码
        private String password;

        //ticket	验证码
        private String ticket;

        //veriCode	验证码
        private String veriCode;

        //referrer	推荐人
        private String referrer;

        /**
         * Leaves password and referrer null. ticket has no constructor parameter or setter in this
         * class, so it stays null with every constructor.
         */
        public Register(String mobileNumber, String veriCode) {
            this.mobileNumber = mobileNumber;
            this.veriCode = veriCode;
        }

        /**
         * referrer stays null in this form.
         */
        public Register(String mobileNumber, String password, String veriCode) {
            this.mobileNumber = mobileNumber;
            this.password = password;
            this.veriCode = veriCode;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public void setMobileNumber(String mobileNumber) {
            this.mobileNumber = mobileNumber;
        }

        public String getVeriCode() {
            return veriCode;
        }

        public void setVeriCode(String veriCode) {
            this.veriCode = veriCode;
        }

        /**
         * Takes password first, while the three-argument form takes mobileNumber first. The two
         * overloads are told apart only by their number of arguments.
         */
        public Register(String password, String mobileNumber, String veriCode, String referrer) {
            this.password = password;
            this.mobileNumber = mobileNumber;
            this.veriCode = veriCode;
            this.referrer = referrer;
        }
    }

    /**
     * 注销
     */
    public static class LoginOut {
        /**
         * The field name keeps its underscore, so the token is stored under refresh_token exactly.
         */
        public String refresh_token;

        public LoginOut(String refresh_token) {
            this.refresh_token = refresh_token;
        }
    }

    /**
     * 登录
     */
    public static class Login extends Base {
//        username	用户名	string
//        password	密码	string

        private String username;

        private String password;

        /**
         * An extra String passed with the login. It can be replaced later through setThird.
         */
        private String third;

        public String getThird() {
            return third;
        }

        public void setThird(String third) {
            this.third = third;
        }

        /**
         * Three Strings: username, then password, then third. Swapping the first two still
         * compiles.
         */
        public Login(String username, String password, String third) {
            this.username = username;
            this.password = password;
            this.third = third;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }
}
