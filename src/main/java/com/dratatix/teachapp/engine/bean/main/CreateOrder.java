/*
 * Holds an order: user, coupon and marketing ids, two int prices, time strings, payment, invoice
 * and address details, status flags and a list of order items. Each OrderItemsBean adds an item
 * type, id, name, price, image, summary and tags, plus two nested records, a KeChengBean and a
 * ZhuanYeBean, which are set independently. The fields are private and are read or written through
 * their accessors. Nothing is derived, validated or cross-checked, so prices, status codes and the
 * item list are kept exactly as set.
 */
package com.dratatix.teachapp.engine.bean.main;

import java.util.List;

public class CreateOrder {

    /**
     * Field names start with a capital letter and the setter parameters share those names, so the
     * setters need this. to reach the field; without it, the assignment would change the
     * parameter, not the field.
     */
    private String OrderId;
    private String UserName;
    private int UserId;
    private int CouponId;
    /**
     * FullPrice and TotalPrice are plain ints with no link to each other or to the items: with two
     * items priced 100 and 50, TotalPrice stays 0 until setTotalPrice is called.
     */
    private int FullPrice;
    private int TotalPrice;
    /**
     * OrderTime and OrderFinishTime are kept as Strings, so no format is checked, and comparing
     * them as times needs parsing by the caller.
     */
    private String OrderTime;
    private String OrderFinishTime;
    /**
     * PaymentType, InvoiceType and Status are ints with no range check, and the value set is
     * returned unchanged.
     */
    private int PaymentType;
    private String PaymentAuthorityOrderId;
    private String PaymentAuthorityOrderState;
    private String Remarks;
    /**
     * The boolean flags default to false, and their getters prefix is to the field name, giving
     * isIsNeedInvoice, isIsProcessed and isIsAllowPresent.
     */
    private boolean IsNeedInvoice;
    private int InvoiceType;
    /**
     * The invoice fields are stored whether or not IsNeedInvoice is true, and nothing clears them
     * when the flag is false.
     */
    private String InvoiceName;
    private String TaxCode;
    private String InvoiceTel;
    private String Province;
    private String City;
    private String Address;
    private boolean IsProcessed;
    private int Status;
    private boolean IsAllowPresent;
    /**
     * MarketingCouponId is separate from CouponId. The ids are not checked against each other, and
     * an id that is never set reads as 0.
     */
    private int MarketingCouponId;
    private int MarketingExchangeId;

    /**
     * Stored by reference: setOrderItems keeps the caller's list and getOrderItems returns that
     * same list, so adding to it afterward changes this order. It is null until set.
     */
    private List<OrderItemsBean> OrderItems;

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public int getCouponId() {
        return CouponId;
    }

    public void setCouponId(int CouponId) {
        this.CouponId = CouponId;
    }

    public int getFullPrice() {
        return FullPrice;
    }

    public void setFullPrice(int FullPrice) {
        this.FullPrice = FullPrice;
    }

    public int getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(int TotalPrice) {
        this.TotalPrice = TotalPrice;
    }

    public String getOrderTime() {
        return OrderTime;
    }

    public void setOrderTime(String OrderTime) {
        this.OrderTime = OrderTime;
    }

    public String getOrderFinishTime() {
        return OrderFinishTime;
    }

    public void setOrderFinishTime(String OrderFinishTime) {
        this.OrderFinishTime = OrderFinishTime;
    }

    public int getPaymentType() {
        return PaymentType;
    }

    public void setPaymentType(int PaymentType) {
        this.PaymentType = PaymentType;
    }

    public String getPaymentAuthorityOrderId() {
        return PaymentAuthorityOrderId;
    }

    public void setPaymentAuthorityOrderId(String PaymentAuthorityOrderId) {
        this.PaymentAuthorityOrderId = PaymentAuthorityOrderId;
    }

    public String getPaymentAuthorityOrderState() {
        return PaymentAuthorityOrderState;
    }

    public void setPaymentAuthorityOrderState(String PaymentAuthorityOrderState) {
        this.PaymentAuthorityOrderState = PaymentAuthorityOrderState;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public boolean isIsNeedInvoice() {
        return IsNeedInvoice;
    }

    public void setIsNeedInvoice(boolean IsNeedInvoice) {
        this.IsNeedInvoice = IsNeedInvoice;
    }

    public int getInvoiceType() {
        return InvoiceType;
    }

    public void setInvoiceType(int InvoiceType) {
        this.InvoiceType = InvoiceType;
    }

    public String getInvoiceName() {
        return InvoiceName;
    }

    public void setInvoiceName(String InvoiceName) {
        this.InvoiceName = InvoiceName;
    }

    public String getTaxCode() {
        return TaxCode;
    }

    public void setTaxCode(String TaxCode) {
        this.TaxCode = TaxCode;
    }

    public String getInvoiceTel() {
        return InvoiceTel;
    }

    public void setInvoiceTel(String InvoiceTel) {
        this.InvoiceTel = InvoiceTel;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String Province) {
        this.Province = Province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public boolean isIsProcessed() {
        return IsProcessed;
    }

    public void setIsProcessed(boolean IsProcessed) {
        this.IsProcessed = IsProcessed;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public boolean isIsAllowPresent() {
        return IsAllowPresent;
    }

    public void setIsAllowPresent(boolean IsAllowPresent) {
        this.IsAllowPresent = IsAllowPresent;
    }

    public int getMarketingCouponId() {
        return MarketingCouponId;
    }

    public void setMarketingCouponId(int MarketingCouponId) {
        this.MarketingCouponId = MarketingCouponId;
    }

    public int getMarketingExchangeId() {
        return MarketingExchangeId;
    }

    public void setMarketingExchangeId(int MarketingExchangeId) {
        this.MarketingExchangeId = MarketingExchangeId;
    }

    public List<OrderItemsBean> getOrderItems() {
        return OrderItems;
    }

    public void setOrderItems(List<OrderItemsBean> OrderItems) {
        this.OrderItems = OrderItems;
    }

    /**
     * One line of the order. The class is static nested, so it is created as new
     * CreateOrder.OrderItemsBean() without an outer order.
     */
    public static class OrderItemsBean {
        /**
         * ItemType is an int, and nothing here ties it to whether KeCheng or ZhuanYe is filled.
         */
        private int ItemType;
        private int ItemId;
        private String ItemName;
        /**
         * ItemPrice is kept as set and is not summed into the order's FullPrice or TotalPrice by
         * this class.
         */
        private int ItemPrice;
        private String ItemImg;
        private String Summary;
        /**
         * KeCheng and ZhuanYe are independent references: either, both or neither may be set, and
         * an unset one is null, so callers should check before reading its fields.
         */
        private KeChengBean KeCheng;
        private ZhuanYeBean ZhuanYe;
        /**
         * Tags is held by reference like OrderItems and stays null until set.
         */
        private List<String> Tags;

        public int getItemType() {
            return ItemType;
        }

        public void setItemType(int ItemType) {
            this.ItemType = ItemType;
        }

        public int getItemId() {
            return ItemId;
        }

        public void setItemId(int ItemId) {
            this.ItemId = ItemId;
        }

        public String getItemName() {
            return ItemName;
        }

        public void setItemName(String ItemName) {
            this.ItemName = ItemName;
        }

        public String getItemImg() {
            return ItemImg;
        }

        public void setItemImg(String ItemImg) {
            this.ItemImg = ItemImg;
        }

        public int getItemPrice() {
            return ItemPrice;
        }

        public void setItemPrice(int ItemPrice) {
            this.ItemPrice = ItemPrice;
        }

        public String getSummary() {
            return Summary;
        }

        public void setSummary(String Summary) {
            this.Summary = Summary;
        }

        public KeChengBean getKeCheng() {
            return KeCheng;
        }

        public void setKeCheng(KeChengBean KeCheng) {
            this.KeCheng = KeCheng;
        }

        public ZhuanYeBean getZhuanYe() {
            return ZhuanYe;
        }

        public void setZhuanYe(ZhuanYeBean ZhuanYe) {
            this.ZhuanYe = ZhuanYe;
        }

        public List<String> getTags() {
            return Tags;
        }

        public void setTags(List<String> Tags) {
            this.Tags = Tags;
        }

        /**
         * A nested record attached to an item through setZhuanYe; its fields have no link to the
         * item's own ItemId or ItemName.
         */
        public static class ZhuanYeBean {

            private int Id;
            private String Name;
            private String Code;
            private int Kind;
            private int Stage;
            private String StageName;
            /**
             * ClassifyId is an int here, while zClassifyid in the Common*Model beans is a String,
             * so moving a value between them needs a conversion such as Integer.parseInt.
             */
            private int ClassifyId;
            private String ClassifyName;
            private String IconUrl;
            private String AppIconUrl;
            /**
             * UserCount and the two Virtual counts are ints stored as given, and nothing here
             * computes them.
             */
            private int UserCount;
            private int VirtualCourseCount;
            private int VirtualClassCount;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public int getKind() {
                return Kind;
            }

            public void setKind(int Kind) {
                this.Kind = Kind;
            }

            public int getStage() {
                return Stage;
            }

            public void setStage(int Stage) {
                this.Stage = Stage;
            }

            public String getStageName() {
                return StageName;
            }

            public void setStageName(String StageName) {
                this.StageName = StageName;
            }

            public int getClassifyId() {
                return ClassifyId;
            }

            public void setClassifyId(int ClassifyId) {
                this.ClassifyId = ClassifyId;
            }

            public String getClassifyName() {
                return ClassifyName;
            }

            public void setClassifyName(String ClassifyName) {
                this.ClassifyName = ClassifyName;
            }

            public String getIconUrl() {
                return IconUrl;
            }

            public void setIconUrl(String IconUrl) {
                this.IconUrl = IconUrl;
            }

            public String getAppIconUrl() {
                return AppIconUrl;
            }

            public void setAppIconUrl(String AppIconUrl) {
                this.AppIconUrl = AppIconUrl;
            }

            public int getUserCount() {
                return UserCount;
            }

            public void setUserCount(int UserCount) {
                this.UserCount = UserCount;
            }

            public int getVirtualCourseCount() {
                return VirtualCourseCount;
            }

            public void setVirtualCourseCount(int VirtualCourseCount) {
                this.VirtualCourseCount = VirtualCourseCount;
            }

            public int getVirtualClassCount() {
                return VirtualClassCount;
            }

            public void setVirtualClassCount(int VirtualClassCount) {
                this.VirtualClassCount = VirtualClassCount;
            }
        }

        /**
         * A nested record attached to an item through setKeCheng. It holds ids and names side by
         * side, such as KC_Type with KC_TypeName and XingZhiId with XingZhiName, and nothing keeps
         * an id and its name consistent.
         */
        public static class KeChengBean {
            private int Id;
            private String Name;
            private int KC_Type;
            private String KC_TypeName;
            /**
             * KC_Stage and KC_StateName have separate setters, so setting one leaves the other
             * unchanged.
             */
            private int KC_Stage;
            private String KC_StateName;
            /**
             * Kind and Code share names with ZhuanYeBean's Kind and Code but are separate fields,
             * and setting one record does not affect the other.
             */
            private int Kind;
            private String Code;
            private int XingZhiId;
            private String XingZhiName;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public int getKC_Type() {
                return KC_Type;
            }

            public void setKC_Type(int KC_Type) {
                this.KC_Type = KC_Type;
            }

            public String getKC_TypeName() {
                return KC_TypeName;
            }

            public void setKC_TypeName(String KC_TypeName) {
                this.KC_TypeName = KC_TypeName;
            }

            public int getKC_Stage() {
                return KC_Stage;
            }

            public void setKC_Stage(int KC_Stage) {
                this.KC_Stage = KC_Stage;
            }

            public String getKC_StateName() {
                return KC_StateName;
            }

            public void setKC_StateName(String KC_StateName) {
                this.KC_StateName = KC_StateName;
            }

            public int getKind() {
                return Kind;
            }

            public void setKind(int Kind) {
                this.Kind = Kind;
            }

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            /**
             * XingZhiId is returned exactly as set, so a 0 means it was either never set or set to
             * 0.
             */
            public int getXingZhiId() {
                return XingZhiId;
            }

            public void setXingZhiId(int XingZhiId) {
                this.XingZhiId = XingZhiId;
            }

            public String getXingZhiName() {
                return XingZhiName;
            }

            public void setXingZhiName(String XingZhiName) {
                this.XingZhiName = XingZhiName;
            }
        }
    }
}
