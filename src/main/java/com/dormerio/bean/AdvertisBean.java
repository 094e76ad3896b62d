/*
 * Models an advertisement response whose List is one AdvertisList with text, an image URL and a
 * link URL. Only Url can be set here; Advertis, Img_url and the int s have getters only.
 */
package com.dormerio.bean;

public class AdvertisBean extends Result {
    private AdvertisList List;
    public AdvertisList getList() {
        return List;
    }
    public static class  AdvertisList  {

        private String Advertis;
        private String Img_url;
        private String Url;

        public int getS() {
            return s;
        }

        private int s;

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }

        public String getAdvertis() {
            return Advertis;
        }

        public String getImg_url() {
            return Img_url;
        }

    }
}
