/*
 * Holds a response grouped under single-letter keys, three objects deep. The outer List is a
 * ListBeanX, whose own List is a ListBean, whose letter fields each hold a java.util.List of
 * CityBean. A caller reaches one group with getList().getList().getA() and must null-check each of
 * the three steps. CityBean is a flat set of String fields, and nothing here computes, sorts or
 * checks data.
 */
package com.dormerio.bean;

import java.util.List;

/*
    城市列表
 */
public class IndexCityBean extends Result {

    /**
     * One ListBeanX object, not a list, despite the field name.
     */
    private ListBeanX List;

    /**
     * Returns the ListBeanX as stored. It is null until setList runs, in which case
     * getList().getList() throws NullPointerException.
     */
    public ListBeanX getList() {
        return List;
    }

    public void setList(ListBeanX List) {
        this.List = List;
    }

    public static class ListBeanX {
        /**
         * A second field named List, one level down. The outer bean's List and this one are
         * distinct, so getList() on each returns a different type.
         */
        private ListBean List;

        /**
         * The second step of the chain. A null here makes any following letter getter call fail.
         */
        public ListBean getList() {
            return List;
        }

        public void setList(ListBean List) {
            this.List = List;
        }

        /**
         * Has 22 letter fields; I, O, U and V have none, so a group under one of those letters has
         * no field to land in. A letter with no group stays null rather than becoming an empty
         * list.
         */
        public static class ListBean {
            /**
             * Each letter is its own field with no array or map behind them, so code that walks
             * every group must call each getter in turn.
             */
            private List<CityBean> A;
            private List<CityBean> B;
            private List<CityBean> C;
            private List<CityBean> D;
            private List<CityBean> E;
            private List<CityBean> F;
            private List<CityBean> G;
            private List<CityBean> H;
            private List<CityBean> J;
            private List<CityBean> K;
            private List<CityBean> L;
            private List<CityBean> M;
            private List<CityBean> N;
            private List<CityBean> P;
            private List<CityBean> Q;
            private List<CityBean> R;
            private List<CityBean> S;
            private List<CityBean> T;
            private List<CityBean> W;
            private List<CityBean> X;
            private List<CityBean> Y;
            private List<CityBean> Z;

            /**
             * Returns the stored list directly, so edits by the caller change this bean's group;
             * it is null when no group was set.
             */
            public List<CityBean> getA() {
                return A;
            }

            public void setA(List<CityBean> A) {
                this.A = A;
            }

            public List<CityBean> getB() {
                return B;
            }

            public void setB(List<CityBean> B) {
                this.B = B;
            }

            public List<CityBean> getC() {
                return C;
            }

            public void setC(List<CityBean> C) {
                this.C = C;
            }

            public List<CityBean> getD() {
                return D;
            }

            public void setD(List<CityBean> D) {
                this.D = D;
            }

            public List<CityBean> getE() {
                return E;
            }

            public void setE(List<CityBean> E) {
                this.E = E;
            }

            public List<CityBean> getF() {
                return F;
            }

            public void setF(List<CityBean> F) {
                this.F = F;
            }

            public List<CityBean> getG() {
                return G;
            }

            public void setG(List<CityBean> G) {
                this.G = G;
            }

            public List<CityBean> getH() {
                return H;
            }

            public void setH(List<CityBean> H) {
                this.H = H;
            }

            public List<CityBean> getJ() {
                return J;
            }

            public void setJ(List<CityBean> J) {
                this.J = J;
            }

            public List<CityBean> getK() {
                return K;
            }

            public void setK(List<CityBean> K) {
                this.K = K;
            }

            public List<CityBean> getL() {
                return L;
            }

            public void setL(List<CityBean> L) {
                this.L = L;
            }

            public List<CityBean> getM() {
                return M;
            }

            public void setM(List<CityBean> M) {
                this.M = M;
            }

            public List<CityBean> getN() {
                return N;
            }

            public void setN(List<CityBean> N) {
                this.N = N;
            }

            public List<CityBean> getP() {
                return P;
            }

            public void setP(List<CityBean> P) {
                this.P = P;
            }

            public List<CityBean> getQ() {
                return Q;
            }

            public void setQ(List<CityBean> Q) {
                this.Q = Q;
            }

            public List<CityBean> getR() {
                return R;
            }

            public void setR(List<CityBean> R) {
                this.R = R;
            }

            public List<CityBean> getS() {
                return S;
            }

            public void setS(List<CityBean> S) {
                this.S = S;
            }

            public List<CityBean> getT() {
                return T;
            }

            public void setT(List<CityBean> T) {
                this.T = T;
            }

            public List<CityBean> getW() {
                return W;
            }

            public void setW(List<CityBean> W) {
                this.W = W;
            }

            public List<CityBean> getX() {
                return X;
            }

            public void setX(List<CityBean> X) {
                this.X = X;
            }

            public List<CityBean> getY() {
                return Y;
            }

            public void setY(List<CityBean> Y) {
                this.Y = Y;
            }

            public List<CityBean> getZ() {
                return Z;
            }

            /**
             * Replaces the Z group reference outright; the old list is not merged into the new
             * one.
             */
            public void setZ(List<CityBean> Z) {
                this.Z = Z;
            }

            /**
             * Every field is a String, including ones such as city_code and city_level, so sorting
             * or comparing them as text puts "10" before "9" unless they are parsed first.
             */
            public static class CityBean {
                private String id;
                private String city_code;
                private String city_name;
                private String city_parent;
                private String city_level;
                /**
                 * car_open and Open are separate fields with different spellings, so getCar_open
                 * and getOpen can return different values.
                 */
                private String car_open;
                private String area;
                private String Open;
                private String En;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                /**
                 * The accessor names keep the fields' underscores, as in getCity_code. Renaming a
                 * field alone leaves its accessors unchanged.
                 */
                public String getCity_code() {
                    return city_code;
                }

                public void setCity_code(String city_code) {
                    this.city_code = city_code;
                }

                public String getCity_name() {
                    return city_name;
                }

                public void setCity_name(String city_name) {
                    this.city_name = city_name;
                }

                public String getCity_parent() {
                    return city_parent;
                }

                public void setCity_parent(String city_parent) {
                    this.city_parent = city_parent;
                }

                public String getCity_level() {
                    return city_level;
                }

                public void setCity_level(String city_level) {
                    this.city_level = city_level;
                }

                public String getCar_open() {
                    return car_open;
                }

                public void setCar_open(String car_open) {
                    this.car_open = car_open;
                }

                public String getArea() {
                    return area;
                }

                public void setArea(String area) {
                    this.area = area;
                }

                public String getOpen() {
                    return Open;
                }

                public void setOpen(String Open) {
                    this.Open = Open;
                }

                public String getEn() {
                    return En;
                }

                public void setEn(String En) {
                    this.En = En;
                }
            }
        }
    }
}
