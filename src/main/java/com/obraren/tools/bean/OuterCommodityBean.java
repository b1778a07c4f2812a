/*
 * Holds a three-level tree of plain values: a list of entries, each pairing an outer commodity id
 * with a date string and a validity flag plus a purchase package, which in turn carries one goods
 * record. Every level is a static nested class implementing Serializable, with one private field
 * per value and a getter and setter that store or return it unchanged. There is no validation,
 * copying, shared state or required call order. Unset references stay null, and unset primitives
 * keep the Java defaults of 0, 0.0 and false.
 */
package com.obraren.tools.bean;

import java.io.Serializable;
import java.util.List;

/**
 * <pre>
 *     desc : 获取OuterCommodityId数据实体
 * </pre>
 */

public class OuterCommodityBean implements Serializable{

    /**
     * Starts as null until the setter runs, so callers that loop over the result must handle null
     * as well as an empty list.
     */
    private List<OuterCommodityIdToPackageListBean> outerCommodityIdToPackageList;

    /**
     * Returns the stored list itself, so changes made through the returned reference alter this
     * bean's contents.
     */
    public List<OuterCommodityIdToPackageListBean> getOuterCommodityIdToPackageList() {
        return outerCommodityIdToPackageList;
    }

    /**
     * Keeps the given reference without copying it; null is accepted and later reads simply return
     * null.
     */
    public void setOuterCommodityIdToPackageList(List<OuterCommodityIdToPackageListBean> outerCommodityIdToPackageList) {
        this.outerCommodityIdToPackageList = outerCommodityIdToPackageList;
    }


    /**
     * One list entry. Its outerCommodityId is stored apart from the one inside purchasePackageDto,
     * and nothing here keeps the two equal.
     */
    public static class OuterCommodityIdToPackageListBean implements Serializable{

        private String outerCommodityId;
        private PurchasePackageDtoBean purchasePackageDto;
        /**
         * Kept as a raw String with no parsing, so any format, including an empty string, is
         * stored as given.
         */
        private String validDate;
        /**
         * A primitive boolean, so an entry whose flag was never set reads as false, exactly like
         * one explicitly set to false.
         */
        private boolean isValid;


        public String getOuterCommodityId() {
            return outerCommodityId;
        }

        public void setOuterCommodityId(String outerCommodityId) {
            this.outerCommodityId = outerCommodityId;
        }

        public PurchasePackageDtoBean getPurchasePackageDto() {
            return purchasePackageDto;
        }

        public void setPurchasePackageDto(PurchasePackageDtoBean purchasePackageDto) {
            this.purchasePackageDto = purchasePackageDto;
        }

        public String getValidDate() {
            return validDate;
        }

        public void setValidDate(String validDate) {
            this.validDate = validDate;
        }

        /**
         * Reads the same field that setValid writes, so the pair always sees one shared value
         * despite the differing names.
         */
        public boolean isValid() {
            return isValid;
        }

        /**
         * The parameter is named valid and the field isValid, so the assignment reaches the field
         * without a this prefix.
         */
        public void setValid(boolean valid) {
            isValid = valid;
        }

        /**
         * Package details for one entry. Its int fields default to 0, so a value that was never
         * set cannot be told apart from a real 0.
         */
        public static class PurchasePackageDtoBean implements Serializable{

            private String commodityId;
            private int commodityType;
            private int sort;
            private String commodityDesc;
            private String commodityTag;
            private String outerCommodityId;
            private int buyCount;
            /**
             * Set independently of buyCount; nothing here requires it to stay at or below
             * buyCount.
             */
            private int successBuyCount;
            private int memberLevelType;
            /**
             * Null until set, so code reaching the goods record through getGoodsInfo must check
             * for null before reading its fields.
             */
            private GoodsInfoBean goodsInfo;
            /**
             * Defaults to false when never set, the same reading as an explicit false.
             */
            private boolean permanentMember;

            public String getCommodityId() {
                return commodityId;
            }

            public void setCommodityId(String commodityId) {
                this.commodityId = commodityId;
            }

            public int getCommodityType() {
                return commodityType;
            }

            public void setCommodityType(int commodityType) {
                this.commodityType = commodityType;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getCommodityDesc() {
                return commodityDesc;
            }

            public void setCommodityDesc(String commodityDesc) {
                this.commodityDesc = commodityDesc;
            }

            public String getCommodityTag() {
                return commodityTag;
            }

            public void setCommodityTag(String commodityTag) {
                this.commodityTag = commodityTag;
            }

            public String getOuterCommodityId() {
                return outerCommodityId;
            }

            public void setOuterCommodityId(String outerCommodityId) {
                this.outerCommodityId = outerCommodityId;
            }

            public int getBuyCount() {
                return buyCount;
            }

            public void setBuyCount(int buyCount) {
                this.buyCount = buyCount;
            }

            public int getSuccessBuyCount() {
                return successBuyCount;
            }

            public void setSuccessBuyCount(int successBuyCount) {
                this.successBuyCount = successBuyCount;
            }

            public int getMemberLevelType() {
                return memberLevelType;
            }

            public void setMemberLevelType(int memberLevelType) {
                this.memberLevelType = memberLevelType;
            }

            public GoodsInfoBean getGoodsInfo() {
                return goodsInfo;
            }

            public void setGoodsInfo(GoodsInfoBean goodsInfo) {
                this.goodsInfo = goodsInfo;
            }

            public boolean isPermanentMember() {
                return permanentMember;
            }

            public void setPermanentMember(boolean permanentMember) {
                this.permanentMember = permanentMember;
            }

            /**
             * Goods record for one package. Its commodityId is a separate copy from the package's
             * commodityId, and no code links or compares them.
             */
            public static class GoodsInfoBean implements Serializable{

                private String commodityId;
                private String prdId;
                private String remark;
                private String commodityName;
                private int payType;
                private int firstPeriod;
                private int timeliness;
                /**
                 * Holds whole numbers only, while unitPrice below is a double. A value such as 9.9
                 * fits unitPrice but would have to be scaled or rounded by the caller before it
                 * could go here; no conversion happens in this class.
                 */
                private int firstPrice;
                /**
                 * Being a double, it can carry fractions that firstPrice cannot, so comparing the
                 * two fields needs the caller's own conversion.
                 */
                private double unitPrice;
                private int firstDeductionTime;
                private int firstDeductionType;
                private String commodityProperty;
                private String prdName;

                public String getCommodityId() {
                    return commodityId;
                }

                public void setCommodityId(String commodityId) {
                    this.commodityId = commodityId;
                }

                public String getPrdId() {
                    return prdId;
                }

                public void setPrdId(String prdId) {
                    this.prdId = prdId;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getCommodityName() {
                    return commodityName;
                }

                public void setCommodityName(String commodityName) {
                    this.commodityName = commodityName;
                }

                public int getPayType() {
                    return payType;
                }

                public void setPayType(int payType) {
                    this.payType = payType;
                }

                public int getFirstPeriod() {
                    return firstPeriod;
                }

                public void setFirstPeriod(int firstPeriod) {
                    this.firstPeriod = firstPeriod;
                }

                public int getTimeliness() {
                    return timeliness;
                }

                public void setTimeliness(int timeliness) {
                    this.timeliness = timeliness;
                }

                public int getFirstPrice() {
                    return firstPrice;
                }

                public void setFirstPrice(int firstPrice) {
                    this.firstPrice = firstPrice;
                }

                public double getUnitPrice() {
                    return unitPrice;
                }

                public void setUnitPrice(double unitPrice) {
                    this.unitPrice = unitPrice;
                }

                public int getFirstDeductionTime() {
                    return firstDeductionTime;
                }

                public void setFirstDeductionTime(int firstDeductionTime) {
                    this.firstDeductionTime = firstDeductionTime;
                }

                public int getFirstDeductionType() {
                    return firstDeductionType;
                }

                public void setFirstDeductionType(int firstDeductionType) {
                    this.firstDeductionType = firstDeductionType;
                }

                public String getCommodityProperty() {
                    return commodityProperty;
                }

                public void setCommodityProperty(String commodityProperty) {
                    this.commodityProperty = commodityProperty;
                }

                public String getPrdName() {
                    return prdName;
                }

                /**
                 * Like every other setter in the tree, this one stores the argument as given, null
                 * included, with no trimming or checks.
                 */
                public void setPrdName(String prdName) {
                    this.prdName = prdName;
                }
            }
        }
    }
}
