/*
 * Models the shopping-cart response as three nested levels under Result's status fields. The
 * single ListBean holds DataListBean groups, and each group has a PdparamId, a SellName object and
 * an ItemList of ItemListBean cart lines. ListBean and DataListBean keep their own isChoose flags,
 * which start true and change only through their own setChoose. A cart line's isChoose is instead
 * computed from its Selected value. Nothing in these classes keeps the levels' selection flags in
 * step, so code that ticks or unticks a group must update its lines and the top level itself.
 */
package com.dormerio.bean;

import java.util.List;

public class ShoppingBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    /**
     * Top level of the cart payload: one object holding the DataList groups and its own isChoose
     * flag.
     */
    public static class ListBean {
        private List<DataListBean> DataList;
        /**
         * The field initializer runs at construction, so a fresh ListBean reports chosen until
         * setChoose(false) is called.
         */
        private boolean isChoose = true;

        public boolean isChoose() {
            return isChoose;
        }

        /**
         * Writes only this flag; the DataListBean groups and their lines keep their own selection
         * state.
         */
        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        public List<DataListBean> getDataList() {
            return DataList;
        }

        public void setDataList(List<DataListBean> DataList) {
            this.DataList = DataList;
        }

        /**
         * One group of cart lines sharing a PdparamId, together with its SellName object.
         */
        public static class DataListBean {

            private String PdparamId;
            private SellNameBean SellName;
            private List<ItemListBean> ItemList;
            /**
             * Starts true like the top-level flag and is independent of whether the group's
             * ItemList lines have Selected set to 1.
             */
            private boolean isChoose = true;

            public boolean isChoose() {
                return isChoose;
            }

            public void setChoose(boolean choose) {
                isChoose = choose;
            }

            public String getPdparamId() {
                return PdparamId;
            }

            public void setPdparamId(String PdparamId) {
                this.PdparamId = PdparamId;
            }

            public SellNameBean getSellName() {
                return SellName;
            }

            public void setSellName(SellNameBean SellName) {
                this.SellName = SellName;
            }

            public List<ItemListBean> getItemList() {
                return ItemList;
            }

            public void setItemList(List<ItemListBean> ItemList) {
                this.ItemList = ItemList;
            }

            /**
             * Name holder for the group. A separate SellNameBeanX type with the same shape serves
             * the individual lines.
             */
            public static class SellNameBean {

                private String Name;

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }
            }

            /**
             * One cart line: product, standard and city identifiers, a quantity, nested display
             * objects, a message, and two int flags read as booleans.
             */
            public static class ItemListBean {

                private String CartId;
                private String UserId;
                private String ProductId;
                private String StandardId;
                /**
                 * Primitive int quantity, 0 when unset; nothing here checks it against any bound.
                 */
                private int CartNum;
                private String CityCode;
                private String PdparamId;
                private String CreateTime;
                private String ProductStandard;
                /**
                 * Nested objects for the line's product, sell name, standard name and points
                 * pricing. Each is null when absent, so chained calls such as
                 * getProduct().getIcon() need a check first.
                 */
                private ProductBean Product;
                private SellNameBeanX SellName;
                private StandardNameBean StandardName;
                private IntegralBean Integral;
                private String Mess;
                /**
                 * Read through isNoBuy, which is true only for 1; no getter returns the raw value.
                 */
                private int NoBuy;
                /**
                 * Backs both getSelected and isChoose. setSelected(1) makes the line chosen, and
                 * any other value, 0 by default, leaves it unchosen.
                 */
                private int Selected;

                public void setSelected(int selected) {
                    Selected = selected;
                }

                public int getSelected() {
                    return Selected;
                }

                /**
                 * Derived rather than stored: it returns Selected==1, so it always agrees with the
                 * last setSelected call or the loaded value.
                 */
                public boolean isChoose() {
                    return Selected==1;
                }

                public String getCartId() {
                    return CartId;
                }

                public void setCartId(String CartId) {
                    this.CartId = CartId;
                }

                public String getUserId() {
                    return UserId;
                }

                public void setUserId(String UserId) {
                    this.UserId = UserId;
                }

                public String getProductId() {
                    return ProductId;
                }

                public void setProductId(String ProductId) {
                    this.ProductId = ProductId;
                }

                public String getStandardId() {
                    return StandardId;
                }

                public void setStandardId(String StandardId) {
                    this.StandardId = StandardId;
                }

                public int getCartNum() {
                    return CartNum;
                }

                public void setCartNum(int CartNum) {
                    this.CartNum = CartNum;
                }

                public String getCityCode() {
                    return CityCode;
                }

                public void setCityCode(String CityCode) {
                    this.CityCode = CityCode;
                }

                public String getPdparamId() {
                    return PdparamId;
                }

                public void setPdparamId(String PdparamId) {
                    this.PdparamId = PdparamId;
                }

                public String getCreateTime() {
                    return CreateTime;
                }

                public void setCreateTime(String CreateTime) {
                    this.CreateTime = CreateTime;
                }

                public String getProductStandard() {
                    return ProductStandard;
                }

                public void setProductStandard(String ProductStandard) {
                    this.ProductStandard = ProductStandard;
                }

                public ProductBean getProduct() {
                    return Product;
                }

                public void setProduct(ProductBean Product) {
                    this.Product = Product;
                }

                public SellNameBeanX getSellName() {
                    return SellName;
                }

                public void setSellName(SellNameBeanX SellName) {
                    this.SellName = SellName;
                }

                public StandardNameBean getStandardName() {
                    return StandardName;
                }

                public void setStandardName(StandardNameBean StandardName) {
                    this.StandardName = StandardName;
                }

                public IntegralBean getIntegral() {
                    return Integral;
                }

                public void setIntegral(IntegralBean Integral) {
                    this.Integral = Integral;
                }

                public boolean isNoBuy() {
                    return NoBuy==1;
                }

                public void setNoBuy(int noBuy) {
                    NoBuy = noBuy;
                }

                public String getMess() {
                    return Mess;
                }

                public void setMess(String mess) {
                    Mess = mess;
                }

                /**
                 * Product display data for a line: an Icon string and the ProductName.
                 */
                public static class ProductBean {

                    private String Icon;
                    private String ProductName;

                    public String getIcon() {
                        return Icon;
                    }

                    public void setIcon(String Icon) {
                        this.Icon = Icon;
                    }

                    public String getProductName() {
                        return ProductName;
                    }

                    public void setProductName(String ProductName) {
                        this.ProductName = ProductName;
                    }
                }

                /**
                 * Same single-Name shape as the group-level SellNameBean but a separate type, so
                 * the two are not interchangeable.
                 */
                public static class SellNameBeanX {

                    private String Name;

                    public String getName() {
                        return Name;
                    }

                    public void setName(String Name) {
                        this.Name = Name;
                    }
                }

                public static class StandardNameBean {

                    private String Standard;

                    public String getStandard() {
                        return Standard;
                    }

                    public void setStandard(String Standard) {
                        this.Standard = Standard;
                    }
                }

                /**
                 * Price and points data for a line. Price and Istrial have no setters, so they
                 * change only when the object is filled by other means. An unset Istrial is 0, and
                 * isTrial then returns false.
                 */
                public static class IntegralBean {

                    private String Price;
                    private String Integral;
                    private int Istrial;

                    public boolean isTrial() {
                        return Istrial == 1;
                    }

                    public String getPrice() {
                        return Price;
                    }

                    public String getIntegral() {
                        return Integral;
                    }

                    public void setIntegral(String Integral) {
                        this.Integral = Integral;
                    }
                }
            }
        }
    }
}
