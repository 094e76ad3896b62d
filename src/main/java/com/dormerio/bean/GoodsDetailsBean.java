/*
 * Models one product's detail response: GoodsDetailsBean adds to Result a single ListBean, and
 * that ListBean gathers the product's descriptive text fields, its review counts, a delivery
 * address and several nested lists. The nested types form a tree: ProValListBean rows with a
 * StandardNameBean inside, PicListBean images, ImpressListBean entries with an ImpressNameBean,
 * and CommListBean comments with a UserNickBean. Several int fields are exposed as booleans
 * through fixed comparisons (Follow, Ontrial, PdparamId, Isbuy, Istrial), so check each test
 * rather than assume 1 means true. The other accessors just store or return references without
 * copying or checks.
 */
package com.dormerio.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailsBean extends Result implements Serializable {

    /**
     * Holds one ListBean object, not a collection, even though the field is named List;
     * java.util.List is still usable as a type name in this class because variable and type names
     * are kept apart.
     */
    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean bean) {
        List = bean;
    }


    /**
     * Static nested class, so instances need no enclosing GoodsDetailsBean and can be built or
     * passed around on their own.
     */
    public static class ListBean {

        /**
         * Holds a single AdressBean for this product view; it is null until setAdress is called,
         * so callers must check it before reading its fields.
         */
        private AdressBean Adress;
        /**
         * CityOpenMess is separate text alongside the CityOpen number; the two are set
         * independently and nothing here keeps them consistent.
         */
        private String CityOpenMess;
        /**
         * Follow is an int read only through isFollow, which treats exactly 1 as true.
         */
        private int Follow;
        private String ProductId;
        private String ShortTitle;
        private String ProductIdent;
        /**
         * CategoryType is an int here, whereas GoodsBean and GoodRelatedBean keep a field of that
         * name as a String.
         */
        private int CategoryType;
        private String CategoryName;
        private String Title;
        private String Icon;
        private String PinPai;
        private String Grow;
        private String CellForm;
        private String CellNum;
        private String CellUserd;
        private String Medium;
        private String TrainCondition;
        private String Fertility;
        private String Freeze;
        private String Molecular;
        private String Immunogen;
        private String Element;
        private String Operation;
        private String Synopsis;
        private String OrganSource;
        private String SaveCondition;
        private String Sickness;
        private String Peculiarity;
        private String Announcements;
        private String DownFile;
        /**
         * Each ProValListBean row carries its own price, standard id and flags; the list is null
         * until setProValList runs, and the selection flag isChoose lives on each row, not on this
         * ListBean.
         */
        private List<ProValListBean> ProValList;
        private int PdparamId;
        private String SendTime;
        /**
         * CommentNum is an int, so it defaults to 0, while GoodComment, OrdinaryComment,
         * PoorComment and Goodrate stay Strings and default to null.
         */
        private int CommentNum;
        private String GoodComment;
        private String OrdinaryComment;
        private String PoorComment;
        /**
         * Goodrate is held as text, so any arithmetic on it needs parsing first.
         */
        private String Goodrate;
        /**
         * Ontrial defaults to 0, and isOntrial returns true for 0, so a ListBean that never had
         * setOntrial called reports true.
         */
        private int Ontrial;

        public int getCategoryType() {
            return CategoryType;
        }

        /**
         * Returns true only when Ontrial equals 0: Ontrial 0 gives true and Ontrial 1 gives false.
         * This is the opposite polarity from isFollow, isBuy and isTrial, which test for 1.
         */
        public boolean isOntrial() {
            return Ontrial == 0;
        }

        public void setOntrial(int ontrial) {
            Ontrial = ontrial;
        }

        private String RePriceMess;

        /**
         * RePriceMess is plain text returned as stored, null until setRePriceMess runs.
         */
        public String getRePriceMess() {
            return RePriceMess;
        }

        public void setRePriceMess(String rePriceMess) {
            RePriceMess = rePriceMess;
        }

        public String getDownFile() {
            return DownFile;
        }

        public void setDownFile(String downFile) {
            DownFile = downFile;
        }

        /**
         * Read-only accessor: no method in this class assigns PIntegral, so its value depends
         * entirely on how the object is populated.
         */
        public String getPIntegral() {
            return PIntegral;
        }

        public String getIcon() {
            return Icon;
        }

        private String PIntegral;

        /**
         * Returns true only for Follow == 1; the default 0, or any other value such as 2, gives
         * false.
         */
        public boolean isFollow() {
            return Follow == 1;
        }

        /**
         * CityOpen is the only int field given a starting value: a fresh ListBean reports 1 from
         * getCityOpen until setCityOpen changes it, while the other ints start at 0.
         */
        private int CityOpen = 1;

        /**
         * Like getMycoplasma, getProvide and several getters below, this reads a field that no
         * method in the class assigns, so the value comes only from how the object is populated.
         */
        public String getSpeciesSource() {
            return SpeciesSource;
        }

        public String getMycoplasma() {
            return Mycoplasma;
        }

        private String Mycoplasma;

        private String Attenuation;

        public String getProvide() {
            return Provide;
        }

        public String getCellUserd() {
            return CellUserd;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public String getProductIdent() {
            return ProductIdent;
        }

        public String getTitle() {
            return Title;
        }

        public String getPinPai() {
            return PinPai;
        }

        public void setPinPai(String pinPai) {
            PinPai = pinPai;
        }

        private String Provide;

        /**
         * CommList holds the comment rows; each CommListBean carries its own user and star rating.
         */
        private List<CommListBean> CommList;

        public List<CommListBean> getCommList() {
            return CommList;
        }

        /**
         * Stores the given list reference directly; later edits to that list by the caller are
         * visible through getCommList.
         */
        public void setCommList(List<CommListBean> commList) {
            CommList = commList;
        }

        /**
         * Same fixed test as GoodsBean.isZiying: true only when PdparamId is 93, so the default 0
         * gives false.
         */
        public boolean isZiying() {
            return PdparamId == 93;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String productName) {
            ProductName = productName;
        }

        private String ProductName;

        private String Used;

        public String getUsed() {
            return Used;
        }

        public void setUsed(String used) {
            Used = used;
        }

        public String getSpecificity() {
            return Specificity;
        }

        public void setSpecificity(String specificity) {
            Specificity = specificity;
        }

        private String Specificity;

        public String getProductId() {
            return ProductId;
        }

        public void setProductId(String productId) {
            ProductId = productId;
        }

        public int getPdparamId() {
            return PdparamId;
        }

        public void setPdparamId(int pdparamId) {
            PdparamId = pdparamId;
        }

        public String getSendTime() {
            return SendTime;
        }

        public void setSendTime(String sendTime) {
            SendTime = sendTime;
        }

        /**
         * Returns the int count, 0 if never set, unlike GoodsBean.getCommentNum, which returns a
         * String.
         */
        public int getCommentNum() {
            return CommentNum;
        }

        public void setCommentNum(int commentNum) {
            CommentNum = commentNum;
        }

        public String getGoodComment() {
            return GoodComment;
        }

        public void setGoodComment(String goodComment) {
            GoodComment = goodComment;
        }

        public String getOrdinaryComment() {
            return OrdinaryComment;
        }

        public void setOrdinaryComment(String ordinaryComment) {
            OrdinaryComment = ordinaryComment;
        }

        public String getPoorComment() {
            return PoorComment;
        }

        public void setPoorComment(String poorComment) {
            PoorComment = poorComment;
        }

        public String getSaveCondition() {
            return SaveCondition;
        }

        public void setSaveCondition(String saveCondition) {
            SaveCondition = saveCondition;
        }

        public String getAnnouncements() {
            return Announcements;
        }

        public void setAnnouncements(String announcements) {
            Announcements = announcements;
        }

        public String getPeculiarity() {
            return Peculiarity;
        }

        public void setPeculiarity(String peculiarity) {
            Peculiarity = peculiarity;
        }

        public String getOrganSource() {
            return OrganSource;
        }

        public void setOrganSource(String organSource) {
            OrganSource = organSource;
        }

        public String getSickness() {
            return Sickness;
        }

        public void setSickness(String sickness) {
            Sickness = sickness;
        }

        public String getCellForm() {
            return CellForm;
        }

        public void setCellForm(String cellForm) {
            CellForm = cellForm;
        }


        public String getGrow() {
            return Grow;
        }

        public void setGrow(String grow) {
            Grow = grow;
        }

        public String getCellNum() {
            return CellNum;
        }

        public void setCellNum(String cellNum) {
            CellNum = cellNum;
        }


        public String getMedium() {
            return Medium;
        }

        public void setMedium(String medium) {
            Medium = medium;
        }


        public String getTrainCondition() {
            return TrainCondition;
        }

        public void setTrainCondition(String trainCondition) {
            TrainCondition = trainCondition;
        }


        public String getFertility() {
            return Fertility;
        }

        public void setFertility(String fertility) {
            Fertility = fertility;
        }


        public String getFreeze() {
            return Freeze;
        }

        public void setFreeze(String freeze) {
            Freeze = freeze;
        }


        public String getAlias() {
            return Alias;
        }

        public void setAlias(String alias) {
            Alias = alias;
        }


        public String getClone() {
            return Clone;
        }

        public void setClone(String clone) {
            Clone = clone;
        }


        public String getMolecular() {
            return Molecular;
        }

        public void setMolecular(String molecular) {
            Molecular = molecular;
        }


        public String getConcentration() {
            return Concentration;
        }

        public void setConcentration(String concentration) {
            Concentration = concentration;
        }


        public String getAttenuation() {
            return Attenuation;
        }

        public void setAttenuation(String attenuation) {
            Attenuation = attenuation;
        }

        public String getImmunogen() {
            return Immunogen;
        }

        public void setImmunogen(String immunogen) {
            Immunogen = immunogen;
        }


        public String getAntibody() {
            return Antibody;
        }

        public void setAntibody(String antibody) {
            Antibody = antibody;
        }


        public String getElement() {
            return Element;
        }

        public void setElement(String element) {
            Element = element;
        }


        public String getSynopsis() {
            return Synopsis;
        }

        public void setSynopsis(String synopsis) {
            Synopsis = synopsis;
        }


        public String getOperation() {
            return Operation;
        }

        public void setOperation(String operation) {
            Operation = operation;
        }


        public String getShortTitle() {
            return ShortTitle;
        }

        public void setShortTitle(String shortTitle) {
            ShortTitle = shortTitle;
        }

        public int getCityOpen() {
            return CityOpen;
        }

        /**
         * Overwrites the starting value of 1; setting 0 makes getCityOpen return 0 from then on.
         */
        public void setCityOpen(int cityOpen) {
            CityOpen = cityOpen;
        }

        public String getCityOpenMess() {
            return CityOpenMess;
        }

        public void setCityOpenMess(String cityOpenMess) {
            CityOpenMess = cityOpenMess;
        }

        /**
         * Returns the stored AdressBean reference itself, so changes made through it also change
         * this ListBean's address.
         */
        public AdressBean getAdress() {
            return Adress;
        }

        public void setAdress(AdressBean bean) {
            Adress = bean;
        }

        public String getGoodrate() {
            return Goodrate;
        }

        public void setGoodrate(String goodrate) {
            Goodrate = goodrate;
        }

        private String SpeciesSource;
        private String Alias;
        private String Concentration;
        private String Clone;
        private String Antibody;

        /**
         * Image entries for the product; each PicListBean holds a Picsurl string and two
         * Object-typed fields whose runtime type depends on whatever was stored.
         */
        private List<PicListBean> PicList;

        public List<PicListBean> getPicList() {
            return PicList;
        }

        /**
         * Stores the list reference itself; passing null leaves getPicList returning null.
         */
        public void setPicList(List<PicListBean> picList) {
            PicList = picList;
        }

        public List<ProValListBean> getProValList() {
            return ProValList;
        }

        public void setProValList(List<ProValListBean> proValList) {
            ProValList = proValList;
        }

        /**
         * Impression entries, each pairing an ImpressId and ImpressNum text with a nested
         * ImpressNameBean that carries the Name.
         */
        private List<ImpressListBean> ImpressList;

        public List<ImpressListBean> getImpressList() {
            return ImpressList;
        }

        public void setImpressList(List<ImpressListBean> impressList) {
            ImpressList = impressList;
        }

        /**
         * One impression row; the name is reached through getImpressName().getName(), where the
         * first call may return null.
         */
        public static class ImpressListBean {

            private String ProductId;
            private String ImpressId;
            private String ImpressNum;
            /**
             * Holds the name inside its own object rather than as a String, so an entry can exist
             * with a null ImpressNameBean.
             */
            private ImpressNameBean ImpressName;

            public String getProductId() {
                return ProductId;
            }

            public void setProductId(String productId) {
                ProductId = productId;
            }

            public String getImpressId() {
                return ImpressId;
            }

            public void setImpressId(String impressId) {
                ImpressId = impressId;
            }

            public String getImpressNum() {
                return ImpressNum;
            }

            public void setImpressNum(String impressNum) {
                ImpressNum = impressNum;
            }

            public ImpressNameBean getImpressName() {
                return ImpressName;
            }

            public void setImpressName(ImpressNameBean bean) {
                ImpressName = bean;
            }

            public static class ImpressNameBean {

                private String Name;

                public String getName() {
                    return Name;
                }

                public void setName(String name) {
                    Name = name;
                }
            }
        }

        /**
         * One price row for the product. Isbuy and Istrial are ints read through isBuy and
         * isTrial, each true only for 1, while isChoose is a plain boolean that starts false and
         * is changed only through setChoose.
         */
        public static class ProValListBean {
            private String Preferential;

            public String getPreferential() {
                return Preferential;
            }

            /**
             * PreferentialPirce is returned as stored text; no method in this class assigns it or
             * Preferential, so both depend on how the object is populated.
             */
            public String getPreferentialPirce() {
                return PreferentialPirce;
            }

            private String PreferentialPirce;

            /**
             * Isbuy 1 gives true; 0, the default, or 2 gives false.
             */
            public boolean isBuy() {
                return Isbuy == 1;
            }

            public void setIsbuy(int isbuy) {
                Isbuy = isbuy;
            }

            private int Isbuy;


            public String getProModel() {
                return ProModel;
            }

            private String ProModel;

            public String getPrice() {
                return Price;
            }

            private String Price;

            /**
             * Only Istrial == 1 yields true; no method in this class assigns Istrial, so it stays
             * at 0, and isTrial stays false, unless the object is populated without these methods.
             */
            public boolean isTrial() {
                return Istrial == 1;
            }

            private int Istrial;

            public boolean isChoose() {
                return isChoose;
            }

            public void setChoose(boolean choose) {
                isChoose = choose;
            }

            /**
             * The field and the getter share the name isChoose; Java allows this because fields
             * and methods are looked up separately.
             */
            private boolean isChoose = false;

            /**
             * CityNumId, CityCode and ProductId are per-row Strings, so each price row can name
             * its own city independently of the ListBean that holds it.
             */
            private String CityNumId;
            private String ProductId;

            public String getStandardId() {
                return StandardId;
            }

            public void setStandardId(String standardId) {
                StandardId = standardId;
            }

            private String StandardId;
            private String CityCode;
            /**
             * UserBuyNum is text, not a number; callers comparing quantities must parse it and
             * handle null.
             */
            private String UserBuyNum;
            private String ProductStandard;
            /**
             * IsDel is a String here, unlike the int Isbuy and Istrial flags, so it is returned
             * without any boolean test.
             */
            private String IsDel;
            private String Integral;

            /**
             * The standard's label sits in a nested StandardNameBean, so reading it takes
             * getStandardName().getStandard(), and the first step may return null.
             */
            private StandardNameBean StandardName;

            public String getCityNumId() {
                return CityNumId;
            }

            public void setCityNumId(String cityNumId) {
                CityNumId = cityNumId;
            }

            public String getProductId() {
                return ProductId;
            }

            public void setProductId(String productId) {
                ProductId = productId;
            }

            public String getCityCode() {
                return CityCode;
            }

            public void setCityCode(String cityCode) {
                CityCode = cityCode;
            }

            public String getUserBuyNum() {
                return UserBuyNum;
            }

            public void setUserBuyNum(String userBuyNum) {
                UserBuyNum = userBuyNum;
            }

            public String getProductStandard() {
                return ProductStandard;
            }

            public void setProductStandard(String productStandard) {
                ProductStandard = productStandard;
            }

            public String getIsDel() {
                return IsDel;
            }

            public void setIsDel(String isDel) {
                IsDel = isDel;
            }

            public String getIntegral() {
                return Integral;
            }

            public void setIntegral(String integral) {
                Integral = integral;
            }

            public StandardNameBean getStandardName() {
                return StandardName;
            }

            /**
             * Replacing the StandardNameBean with null makes the next
             * getStandardName().getStandard() throw NullPointerException.
             */
            public void setStandardName(StandardNameBean bean) {
                StandardName = bean;
            }

            public static class StandardNameBean {
                private String Standard;

                public String getStandard() {
                    return Standard;
                }

                public void setStandard(String standard) {
                    Standard = standard;
                }
            }
        }

        /**
         * One product image; PicId is an int, so it reads 0 when not set.
         */
        public static class PicListBean {

            private int PicId;
            private String ProductId;
            private String Picsurl;
            /**
             * Redirecturl and Reserve are typed as Object, so their getters return whatever value
             * was stored and callers must check the runtime type before casting.
             */
            private Object Redirecturl;
            private Object Reserve;

            public int getPicId() {
                return PicId;
            }

            public void setPicId(int picId) {
                PicId = picId;
            }

            public String getProductId() {
                return ProductId;
            }

            public void setProductId(String productId) {
                ProductId = productId;
            }

            public String getPicsurl() {
                return Picsurl;
            }

            public void setPicsurl(String picsurl) {
                Picsurl = picsurl;
            }

            public Object getRedirecturl() {
                return Redirecturl;
            }

            public void setRedirecturl(Object redirecturl) {
                Redirecturl = redirecturl;
            }

            public Object getReserve() {
                return Reserve;
            }

            public void setReserve(Object reserve) {
                Reserve = reserve;
            }
        }

        /**
         * Address entry with province, city and district ids and names held as separate Strings;
         * nothing links an id to its name, so ProvinceId and ProvinceName are only as consistent
         * as the values set.
         */
        public static class AdressBean {
            private String UserId;

            /**
             * These accessors sit above the ShippingAddrId declaration; field position does not
             * affect them.
             */
            public String getShippingAddrId() {
                return ShippingAddrId;
            }

            public void setShippingAddrId(String shippingAddrId) {
                ShippingAddrId = shippingAddrId;
            }

            private String ShippingAddrId;
            private String ProvinceId;
            private String CityId;
            private String DistrictId;
            private String ShippingName;
            private String ShippingPhoneNum;
            /**
             * ShippingIsDefault is stored as a String, so any default-address check must compare
             * the text itself.
             */
            private String ShippingIsDefault;
            private String Company;
            private String BuildingName;
            private String Floor;
            private String Room;
            private String ProvinceName;
            private String CityName;
            private String Area;

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String userId) {
                UserId = userId;
            }

            public String getProvinceId() {
                return ProvinceId;
            }

            public void setProvinceId(String provinceId) {
                ProvinceId = provinceId;
            }

            public String getCityId() {
                return CityId;
            }

            public void setCityId(String cityId) {
                CityId = cityId;
            }

            public String getDistrictId() {
                return DistrictId;
            }

            public void setDistrictId(String districtId) {
                DistrictId = districtId;
            }

            public String getShippingName() {
                return ShippingName;
            }

            public void setShippingName(String shippingName) {
                ShippingName = shippingName;
            }

            public String getShippingPhoneNum() {
                return ShippingPhoneNum;
            }

            public void setShippingPhoneNum(String shippingPhoneNum) {
                ShippingPhoneNum = shippingPhoneNum;
            }

            public String getShippingIsDefault() {
                return ShippingIsDefault;
            }

            public void setShippingIsDefault(String shippingIsDefault) {
                ShippingIsDefault = shippingIsDefault;
            }

            public String getCompany() {
                return Company;
            }

            public void setCompany(String company) {
                Company = company;
            }

            public String getBuildingName() {
                return BuildingName;
            }

            public void setBuildingName(String buildingName) {
                BuildingName = buildingName;
            }

            public String getFloor() {
                return Floor;
            }

            public void setFloor(String floor) {
                Floor = floor;
            }

            public String getRoom() {
                return Room;
            }

            public void setRoom(String room) {
                Room = room;
            }

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String cityName) {
                CityName = cityName;
            }

            public String getProvinceName() {
                return ProvinceName;
            }

            public void setProvinceName(String provinceName) {
                ProvinceName = provinceName;
            }

            public String getArea() {
                return Area;
            }

            public void setArea(String area) {
                Area = area;
            }
        }

        /**
         * One customer comment: EvaluateStar is the only int here, defaulting to 0, and the user's
         * nickname is reached through getUserNick().getUserNick() on a nested UserNickBean.
         */
        public static class CommListBean {
            private String Standard;

            public String getStandard() {
                return Standard;
            }

            public void setStandard(String standard) {
                Standard = standard;
            }

            private String UserId;
            private String EvaluateTime;
            private String EvaluateContent;
            private int EvaluateStar;
            private String StandardId;
            private UserNickBean UserNick;

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String userId) {
                UserId = userId;
            }

            public String getEvaluateTime() {
                return EvaluateTime;
            }

            public void setEvaluateTime(String evaluateTime) {
                EvaluateTime = evaluateTime;
            }

            public String getEvaluateContent() {
                return EvaluateContent;
            }

            public void setEvaluateContent(String evaluateContent) {
                EvaluateContent = evaluateContent;
            }


            /**
             * Returns 0 when no rating was set, so a 0 cannot be told apart from an unset value.
             */
            public int getEvaluateStar() {
                return EvaluateStar;
            }

            public void setEvaluateStar(int evaluateStar) {
                EvaluateStar = evaluateStar;
            }

            public String getStandardId() {
                return StandardId;
            }

            public void setStandardId(String standardId) {
                StandardId = standardId;
            }

            public UserNickBean getUserNick() {
                return UserNick;
            }

            /**
             * Stores the UserNickBean reference as given; null makes the nested nickname
             * unreachable until it is replaced.
             */
            public void setUserNick(UserNickBean bean) {
                UserNick = bean;
            }

            /**
             * Wraps a single UserNick String; the outer field and this inner field share the name
             * UserNick but belong to different classes.
             */
            public static class UserNickBean {

                private String UserNick;

                public String getUserNick() {
                    return UserNick;
                }

                public void setUserNick(String userNick) {
                    UserNick = userNick;
                }
            }
        }
    }
}
