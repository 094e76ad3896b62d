/*
 * Wraps a Result whose List is a java.util.List of ListBean entries rather than a single object.
 * Each entry carries seven string values, among them VideoUrl, VideoUrlJump, ImgUrl and
 * JianKongId. Every accessor reads or writes one field directly, so unset values come back as null
 * and no entry is checked or filled in.
 */
package com.dormerio.bean;

import java.util.List;

public class MonitorBean extends Result {

    /**
     * The type java.util.List and the field name List appear in one declaration; Java resolves the
     * first as a type and the second as a variable, so both can stand side by side.
     */
    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean {
        private String Name;
        /**
         * VideoUrl and VideoUrlJump are independent fields, and setting one never updates the
         * other, so a caller choosing between them has to test each one for null.
         */
        private String VideoUrl;
        private String ImgUrl;
        private String Code;
        private String Key;
        private String JianKongId;
        private String VideoUrlJump;

        public String getVideoUrlJump() {
            return VideoUrlJump;
        }

        public void setVideoUrlJump(String videoUrlJump) {
            VideoUrlJump = videoUrlJump;
        }

        public String getJianKongId() {
            return JianKongId;
        }

        public void setJianKongId(String jianKongId) {
            JianKongId = jianKongId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getVideoUrl() {
            return VideoUrl;
        }

        public void setVideoUrl(String VideoUrl) {
            this.VideoUrl = VideoUrl;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getKey() {
            return Key;
        }

        public void setKey(String Key) {
            this.Key = Key;
        }
    }
}
