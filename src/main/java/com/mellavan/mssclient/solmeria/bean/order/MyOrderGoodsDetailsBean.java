/*
 * Holds the full details of one order as a plain data holder: identifiers, shop and pickup data,
 * money amounts as BigDecimal, payment and timing strings, status flags, the consignee and the
 * list of goods. Values come in only through the setters or the Parcel constructor, and go out
 * through the getters or writeToParcel. No logic ties one field to another. writeToParcel and the
 * Parcel constructor form a pair that must move the fields in exactly the same order and with
 * matching types, because a Parcel is a flat stream with no field names. The static CREATOR lets
 * Android rebuild instances wherever a Parcelable is expected.
 */
package com.mellavan.mssclient.solmeria.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

/**
 * 订单管理模块查看订单详情实体类
 */
public class MyOrderGoodsDetailsBean implements Parcelable {
    /**
     * Plain int, so it reads 0 until a setter or the Parcel constructor fills it. No value of it
     * marks the id as absent.
     */
    private int id;                            //id
    private String orderNo;                    //订单编号
    private String orderGoodsIds;              //TODO 订单商品编号
    private String userId;                     //支付人用户id
    private String mobile;                     //支付人用户手机号
    private String shopName;                   //门店名称
    private String shopType;                   //TODO 门店类型
    private String shopCode;                   //TODO  门店编码
    private String extractMethod;              //TODO  提货方式
    private String describe;                   //订单描述
    private String drawStnCode;                //提货门店code
    private String drawTime;                   //提货时间
    private String emId;
    private String handler;                    //处理人
    /**
     * The money fields use BigDecimal, so amounts keep their exact decimal digits. Each of them
     * can stay null, and the parcel code carries that null through writeSerializable and
     * readSerializable.
     */
    private BigDecimal freightPrice;                  //运费金额(原运费金额)
    private BigDecimal orderPrice;                    //下单时商品总金额+运费
    private BigDecimal discountPrice;                 //TODO 折扣总金额?
    private BigDecimal actualPrice;                   //实际支付金额(原下单时商品总金额)
    private BigDecimal useCoin;                       //TODO 使用的积分折算成的钱?
    private String payNo;                      //支付流水号
    private String payTime;                    //支付时间
    /**
     * Kept as a String, so the codes listed alongside are matched as text such as "4", not as
     * numbers.
     */
    private String payChannelCode;             //支付渠道:0:90币，1：燃油币，2：现金 3:原油币4支付宝5：微信6：小程序
    private String orderStatus;                //订单状态
    private String commStatus;                 //TODO commStatus
    /**
     * The boolean fields keep an is prefix while their setters drop it, so setRefundOverTime
     * assigns isRefundOverTime. By JavaBeans rules, isRefundOverTime() and setRefundOverTime()
     * describe one property named refundOverTime.
     */
    private boolean isRefundOverTime;          //逾期仅退款 false:订单正常，true:订单已逾期
    private boolean isInvoiceOverTime;         //逾期申请开票 false:订单正常，true:订单已逾期
    private String confirmTime;                //TODO 完成时间?
    private String endTime;                    //TODO 完成时间?
    private String remark;                     //备注
    private boolean isInvoice;                    //false/true ;是否可开发票，true是，false否
    private String invoiceId;                  //TODO 发票关联结果
    private String title;                      //商品标题
    private String createTime;                 //创建时间
    private String updateTime;                 //修改时间
    private int number;                     //商品数量
    /**
     * Nested Parcelable, written with writeParcelable and read back with the class loader of
     * OrderConsigneeVoBean. It may be null.
     */
    private OrderConsigneeVoBean orderConsigneeVo; //订单收货人信息
    private String orderDescribe;              //订单描述
    private String createStartTime;            //TODO 创建开始时间
    private String createEndTime;              //TODO  创建结束时间
    private String payOverTime;                //TODO 支付超时时间
    private String orderRefundOvertime;        //TODO 退款超时时间
    private String orderInvoiceOvertime;       //TODO 发票超时时间
    private String orderAutoConfirmOvertime;   //TODO 自动确认收货超时时间
    private String currentTime;                   //TODO 当前时间？
    private String deliveryTime;                  //TODO 发货时间
    private String refundType;                    //TODO 退款类型
    private String drawType;                      //TODO 提货类型
    private String content;                       //TODO 提货码 ?
    private String state;                         //TODO 订单状态描述
    private String signTime;                      //TODO 签收时间
    private String rejectTime;                    //TODO 拒收时间
    private BigDecimal coupon;                        //TODO 优惠券
    private BigDecimal card;                          //TODO 燃油卡
    private BigDecimal goodsVoucher;                  //TODO 商品抵扣券
    private BigDecimal freightVoucher;                //TODO 运费优惠券
    private BigDecimal refundAmount;                  //退款金额
    private boolean isReopen;                     //是否重开发票
    private String masterNo;                      //母订单编号
    private boolean openRefund;                   //是否可以退款
    private boolean crossIsRefund;                //TODO 是否是跨境商品退款
    /**
     * orderCount and orderSource are ints, so they default to 0 when not set, unlike orderType
     * below.
     */
    private int orderCount;                       //TODO 订单数量
    private int orderSource;                      //TODO   0线上，1 POS机可开发票，-1无穷大 不可以开发票
    private String thirdDetailUrl;                //TODO 查看物流查看详情调用
    /**
     * Boxed Integer rather than int, so it can be null when no type is given. The parcel code uses
     * writeValue and readValue, which carry that null where writeInt could not.
     */
    private Integer orderType;                    //订单类型 0:普通订单 1:秒杀订单 2划线价 8：惊喜价，12 抽奖
    private boolean isLogistics;                  //物流信息
    /**
     * Each element is a GoodsListBean, parcelled with writeTypedList and rebuilt with
     * GoodsListBean.CREATOR. A null list stays null after the round trip.
     */
    private List<GoodsListBean> goodsList;        //订单商品集合

    /**
     * Leaves every field at its default (null for objects, false for booleans, 0 for ints) for
     * callers that fill the bean through setters.
     */
    public MyOrderGoodsDetailsBean() {
    }

    public BigDecimal getActualPrice() {
        return actualPrice;
    }

    public BigDecimal getCard() {
        return card;
    }

    public String getCommStatus() {
        return commStatus;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public String getContent() {
        return content;
    }

    public BigDecimal getCoupon() {
        return coupon;
    }

    public String getCreateEndTime() {
        return createEndTime;
    }

    public String getCreateStartTime() {
        return createStartTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * getCrossIsRefund and isCrossIsRefund below both return crossIsRefund, so either name reads
     * the same value.
     */
    public boolean getCrossIsRefund() {
        return crossIsRefund;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getDescribe() {
        return describe;
    }

    public BigDecimal getDiscountPrice() {
        return discountPrice;
    }

    public String getDrawStnCode() {
        return drawStnCode;
    }

    public String getDrawTime() {
        return drawTime;
    }

    public String getDrawType() {
        return drawType;
    }

    public String getEmId() {
        return emId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExtractMethod() {
        return extractMethod;
    }

    public BigDecimal getFreightPrice() {
        return freightPrice;
    }

    public BigDecimal getFreightVoucher() {
        return freightVoucher;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * bean and in the next writeToParcel.
     */
    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public BigDecimal getGoodsVoucher() {
        return goodsVoucher;
    }

    public String getHandler() {
        return handler;
    }

    public int getId() {
        return id;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    /**
     * Reads the same field as isLogistics(), so both names always agree.
     */
    public boolean getLogistics() {
        return isLogistics;
    }

    public String getMasterNo() {
        return masterNo;
    }

    public String getMobile() {
        return mobile;
    }

    public int getNumber() {
        return number;
    }

    public String getOrderAutoConfirmOvertime() {
        return orderAutoConfirmOvertime;
    }

    public OrderConsigneeVoBean getOrderConsigneeVo() {
        return orderConsigneeVo;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public String getOrderDescribe() {
        return orderDescribe;
    }

    public String getOrderGoodsIds() {
        return orderGoodsIds;
    }

    public String getOrderInvoiceOvertime() {
        return orderInvoiceOvertime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public BigDecimal getOrderPrice() {
        return orderPrice;
    }

    public String getOrderRefundOvertime() {
        return orderRefundOvertime;
    }

    public int getOrderSource() {
        return orderSource;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * May return null, so unboxing the result into an int without a check throws
     * NullPointerException.
     */
    public Integer getOrderType() {
        return orderType;
    }

    public String getPayChannelCode() {
        return payChannelCode;
    }

    public String getPayNo() {
        return payNo;
    }

    public String getPayOverTime() {
        return payOverTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public String getRefundType() {
        return refundType;
    }

    public String getRejectTime() {
        return rejectTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopType() {
        return shopType;
    }

    public String getSignTime() {
        return signTime;
    }

    public String getState() {
        return state;
    }

    public String getThirdDetailUrl() {
        return thirdDetailUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public BigDecimal getUseCoin() {
        return useCoin;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isCrossIsRefund() {
        return crossIsRefund;
    }

    public boolean isInvoice() {
        return isInvoice;
    }

    public boolean isInvoiceOverTime() {
        return isInvoiceOverTime;
    }

    public boolean isLogistics() {
        return isLogistics;
    }

    public boolean isOpenRefund() {
        return openRefund;
    }

    public boolean isRefundOverTime() {
        return isRefundOverTime;
    }

    public boolean isReopen() {
        return isReopen;
    }

    /**
     * The setters assign values directly with no checks, so null amounts and negative numbers are
     * stored exactly as given.
     */
    public void setActualPrice(BigDecimal actualPrice) {
        this.actualPrice = actualPrice;
    }

    public void setCard(BigDecimal card) {
        this.card = card;
    }

    public void setCommStatus(String commStatus) {
        this.commStatus = commStatus;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoupon(BigDecimal coupon) {
        this.coupon = coupon;
    }

    public void setCreateEndTime(String createEndTime) {
        this.createEndTime = createEndTime;
    }

    public void setCreateStartTime(String createStartTime) {
        this.createStartTime = createStartTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCrossIsRefund(boolean crossIsRefund) {
        this.crossIsRefund = crossIsRefund;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setDiscountPrice(BigDecimal discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setDrawStnCode(String drawStnCode) {
        this.drawStnCode = drawStnCode;
    }

    public void setDrawTime(String drawTime) {
        this.drawTime = drawTime;
    }

    public void setDrawType(String drawType) {
        this.drawType = drawType;
    }

    public void setEmId(String emId) {
        this.emId = emId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExtractMethod(String extractMethod) {
        this.extractMethod = extractMethod;
    }

    public void setFreightPrice(BigDecimal freightPrice) {
        this.freightPrice = freightPrice;
    }

    public void setFreightVoucher(BigDecimal freightVoucher) {
        this.freightVoucher = freightVoucher;
    }

    /**
     * Keeps the caller's list reference as passed, without copying, so later edits to that list
     * change this bean.
     */
    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public void setGoodsVoucher(BigDecimal goodsVoucher) {
        this.goodsVoucher = goodsVoucher;
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Assigns isInvoice. The parameter name drops the prefix, so no this qualifier is needed to
     * tell the two apart.
     */
    public void setInvoice(boolean invoice) {
        isInvoice = invoice;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setInvoiceOverTime(boolean invoiceOverTime) {
        isInvoiceOverTime = invoiceOverTime;
    }

    public void setLogistics(boolean logistics) {
        isLogistics = logistics;
    }

    public void setMasterNo(String masterNo) {
        this.masterNo = masterNo;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOpenRefund(boolean openRefund) {
        this.openRefund = openRefund;
    }

    public void setOrderAutoConfirmOvertime(String orderAutoConfirmOvertime) {
        this.orderAutoConfirmOvertime = orderAutoConfirmOvertime;
    }

    public void setOrderConsigneeVo(OrderConsigneeVoBean orderConsigneeVo) {
        this.orderConsigneeVo = orderConsigneeVo;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setOrderDescribe(String orderDescribe) {
        this.orderDescribe = orderDescribe;
    }

    public void setOrderGoodsIds(String orderGoodsIds) {
        this.orderGoodsIds = orderGoodsIds;
    }

    public void setOrderInvoiceOvertime(String orderInvoiceOvertime) {
        this.orderInvoiceOvertime = orderInvoiceOvertime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderPrice(BigDecimal orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setOrderRefundOvertime(String orderRefundOvertime) {
        this.orderRefundOvertime = orderRefundOvertime;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setPayChannelCode(String payChannelCode) {
        this.payChannelCode = payChannelCode;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public void setPayOverTime(String payOverTime) {
        this.payOverTime = payOverTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundOverTime(boolean refundOverTime) {
        isRefundOverTime = refundOverTime;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public void setRejectTime(String rejectTime) {
        this.rejectTime = rejectTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReopen(boolean reopen) {
        isReopen = reopen;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setThirdDetailUrl(String thirdDetailUrl) {
        this.thirdDetailUrl = thirdDetailUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUseCoin(BigDecimal useCoin) {
        this.useCoin = useCoin;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Writes every field into dest in declaration order, and the Parcel constructor must read them
     * back in this exact order with matching read calls. Adding, removing or moving a line here
     * without the same change there shifts every later read, so values land in the wrong fields or
     * a read of the wrong type fails.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // writeString accepts null and readString returns it as null, so unset text fields survive
        // the round trip unchanged.
        dest.writeString(this.orderNo);
        dest.writeString(this.orderGoodsIds);
        dest.writeString(this.userId);
        dest.writeString(this.mobile);
        dest.writeString(this.shopName);
        dest.writeString(this.shopType);
        dest.writeString(this.shopCode);
        dest.writeString(this.extractMethod);
        dest.writeString(this.describe);
        dest.writeString(this.drawStnCode);
        dest.writeString(this.drawTime);
        dest.writeString(this.emId);
        dest.writeString(this.handler);
        // BigDecimal is Serializable, so each amount goes through Java serialization, which keeps
        // both the digits and the scale. For example, 12.50 comes back as 12.50 with scale 2, and
        // a null amount comes back as null.
        dest.writeSerializable(this.freightPrice);
        dest.writeSerializable(this.orderPrice);
        dest.writeSerializable(this.discountPrice);
        dest.writeSerializable(this.actualPrice);
        dest.writeSerializable(this.useCoin);
        dest.writeString(this.payNo);
        dest.writeString(this.payTime);
        dest.writeString(this.payChannelCode);
        dest.writeString(this.orderStatus);
        dest.writeString(this.commStatus);
        // Each flag is stored as one byte: true becomes 1 and false becomes 0. The reader maps any
        // non-zero byte back to true.
        dest.writeByte(this.isRefundOverTime ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isInvoiceOverTime ? (byte) 1 : (byte) 0);
        dest.writeString(this.confirmTime);
        dest.writeString(this.endTime);
        dest.writeString(this.remark);
        dest.writeByte(this.isInvoice ? (byte) 1 : (byte) 0);
        dest.writeString(this.invoiceId);
        dest.writeString(this.title);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeInt(this.number);
        // Passes flags on so the nested consignee bean is written under the same flags.
        // writeParcelable also records the class name so the reader can find that class's creator.
        dest.writeParcelable(this.orderConsigneeVo, flags);
        dest.writeString(this.orderDescribe);
        dest.writeString(this.createStartTime);
        dest.writeString(this.createEndTime);
        dest.writeString(this.payOverTime);
        dest.writeString(this.orderRefundOvertime);
        dest.writeString(this.orderInvoiceOvertime);
        dest.writeString(this.orderAutoConfirmOvertime);
        dest.writeString(this.currentTime);
        dest.writeString(this.deliveryTime);
        dest.writeString(this.refundType);
        dest.writeString(this.drawType);
        dest.writeString(this.content);
        dest.writeString(this.state);
        dest.writeString(this.signTime);
        dest.writeString(this.rejectTime);
        dest.writeSerializable(this.coupon);
        dest.writeSerializable(this.card);
        dest.writeSerializable(this.goodsVoucher);
        dest.writeSerializable(this.freightVoucher);
        dest.writeSerializable(this.refundAmount);
        dest.writeByte(this.isReopen ? (byte) 1 : (byte) 0);
        dest.writeString(this.masterNo);
        dest.writeByte(this.openRefund ? (byte) 1 : (byte) 0);
        dest.writeByte(this.crossIsRefund ? (byte) 1 : (byte) 0);
        dest.writeInt(this.orderCount);
        dest.writeInt(this.orderSource);
        dest.writeString(this.thirdDetailUrl);
        // writeValue puts a type tag before the value. A null orderType and an Integer such as 8
        // are therefore told apart on read, with null coming back as null and 8 as Integer 8.
        dest.writeValue(this.orderType);
        dest.writeByte(this.isLogistics ? (byte) 1 : (byte) 0);
        // writeTypedList writes the size, then each element through its own writeToParcel. A null
        // list is written as size -1.
        dest.writeTypedList(this.goodsList);
    }

    /**
     * Rebuilds a bean from a Parcel filled by writeToParcel. Each read consumes the next value in
     * the stream, so the order below mirrors the writes line for line, and any mismatch misreads
     * everything after it.
     */
    public MyOrderGoodsDetailsBean(Parcel in) {
        this.id = in.readInt();
        this.orderNo = in.readString();
        this.orderGoodsIds = in.readString();
        this.userId = in.readString();
        this.mobile = in.readString();
        this.shopName = in.readString();
        this.shopType = in.readString();
        this.shopCode = in.readString();
        this.extractMethod = in.readString();
        this.describe = in.readString();
        this.drawStnCode = in.readString();
        this.drawTime = in.readString();
        this.emId = in.readString();
        this.handler = in.readString();
        // The cast relies on writeToParcel having put a BigDecimal in this slot. A null written
        // value reads back as null and casts without error.
        this.freightPrice = (BigDecimal) in.readSerializable();
        this.orderPrice = (BigDecimal) in.readSerializable();
        this.discountPrice = (BigDecimal) in.readSerializable();
        this.actualPrice = (BigDecimal) in.readSerializable();
        this.useCoin = (BigDecimal) in.readSerializable();
        this.payNo = in.readString();
        this.payTime = in.readString();
        this.payChannelCode = in.readString();
        this.orderStatus = in.readString();
        this.commStatus = in.readString();
        // A byte of 1 written for true gives 1 != 0, which is true. A byte of 0 gives false.
        this.isRefundOverTime = in.readByte() != 0;
        this.isInvoiceOverTime = in.readByte() != 0;
        this.confirmTime = in.readString();
        this.endTime = in.readString();
        this.remark = in.readString();
        this.isInvoice = in.readByte() != 0;
        this.invoiceId = in.readString();
        this.title = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.number = in.readInt();
        // The class loader lets the Parcel load the class whose name writeParcelable recorded. A
        // null consignee written there reads back as null.
        this.orderConsigneeVo = in.readParcelable(OrderConsigneeVoBean.class.getClassLoader());
        this.orderDescribe = in.readString();
        this.createStartTime = in.readString();
        this.createEndTime = in.readString();
        this.payOverTime = in.readString();
        this.orderRefundOvertime = in.readString();
        this.orderInvoiceOvertime = in.readString();
        this.orderAutoConfirmOvertime = in.readString();
        this.currentTime = in.readString();
        this.deliveryTime = in.readString();
        this.refundType = in.readString();
        this.drawType = in.readString();
        this.content = in.readString();
        this.state = in.readString();
        this.signTime = in.readString();
        this.rejectTime = in.readString();
        // These five amounts follow the five strings ending with rejectTime, the same position
        // they hold in writeToParcel. Any reordering on only one side would hand a string slot to
        // readSerializable.
        this.coupon = (BigDecimal) in.readSerializable();
        this.card = (BigDecimal) in.readSerializable();
        this.goodsVoucher = (BigDecimal) in.readSerializable();
        this.freightVoucher = (BigDecimal) in.readSerializable();
        this.refundAmount = (BigDecimal) in.readSerializable();
        this.isReopen = in.readByte() != 0;
        this.masterNo = in.readString();
        this.openRefund = in.readByte() != 0;
        this.crossIsRefund = in.readByte() != 0;
        this.orderCount = in.readInt();
        this.orderSource = in.readInt();
        this.thirdDetailUrl = in.readString();
        // readValue returns an Object chosen by the stored type tag, so the cast yields either
        // null or the Integer that was written.
        this.orderType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isLogistics = in.readByte() != 0;
        // Rebuilds an ArrayList by calling GoodsListBean.CREATOR for each element. The size -1
        // that a null list writes yields null here, not an empty list.
        this.goodsList = in.createTypedArrayList(GoodsListBean.CREATOR);
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only kind of content this
     * value reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static CREATOR field by name to rebuild instances from a Parcel,
     * including when this bean is nested inside another parcelled object.
     */
    public static final Creator<MyOrderGoodsDetailsBean> CREATOR = new Creator<MyOrderGoodsDetailsBean>() {
        @Override
        public MyOrderGoodsDetailsBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which reads the fields in the order
            // writeToParcel wrote them.
            return new MyOrderGoodsDetailsBean(source);
        }

        @Override
        public MyOrderGoodsDetailsBean[] newArray(int size) {
            // Allocates an array of the requested size whose slots all start as null, for the
            // caller to fill.
            return new MyOrderGoodsDetailsBean[size];
        }
    };
}
