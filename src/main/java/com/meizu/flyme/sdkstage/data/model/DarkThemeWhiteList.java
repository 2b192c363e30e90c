/*
 * Holds the result of a dark-theme list request as plain nested beans. A code and message wrap a
 * ValueBean, which carries a numeric t, a version string and two lists of WhiteAppBean entries,
 * whiteList and banList, each entry wrapping only a package name. DarkModeFetch returns this type
 * through an Observable. No field is validated or given a default, so value and both lists stay
 * null until their setters are called.
 */
package com.meizu.flyme.sdkstage.data.model;

import java.util.List;

public class DarkThemeWhiteList {

    private int code;
    private String message;
    private ValueBean value;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ValueBean getValue() {
        return value;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "DarkThemeWhiteList{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", value=" + value +
                '}';
    }

    /**
     * Both lists use the same WhiteAppBean type, so an entry is allowed or banned only by which
     * list holds it; a package could appear in both and nothing here prevents it.
     */
    public static class ValueBean {

        /**
         * A long held as a number, though toString wraps it in quotes like the string fields.
         */
        private long t;
        private String version;
        private List<WhiteAppBean> whiteList;
        private List<WhiteAppBean> banList;

        public List<WhiteAppBean> getBanList() {
            return banList;
        }

        public long getT() {
            return t;
        }

        public String getVersion() {
            return version;
        }

        public List<WhiteAppBean> getWhiteList() {
            return whiteList;
        }

        public void setBanList(List<WhiteAppBean> banList) {
            this.banList = banList;
        }

        public void setT(long t) {
            this.t = t;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setWhiteList(List<WhiteAppBean> whiteList) {
            this.whiteList = whiteList;
        }

        @Override
        public String toString() {
            // Each list prints through WhiteAppBean.toString, so the output names every package,
            // which can grow long for large lists.
            return "ValueBean{" +
                    "t='" + t + '\'' +
                    ", version='" + version + '\'' +
                    ", whiteList=" + whiteList +
                    ", banList=" + banList +
                    '}';
        }

        /**
         * Carries only a package name; it has no equals or hashCode, so two entries with the same
         * pkg are not equal in list lookups.
         */
        public static class WhiteAppBean {

            private String pkg;

            public String getPkg() {
                return pkg;
            }

            public void setPkg(String pkg) {
                this.pkg = pkg;
            }

            @Override
            public String toString() {
                return "WhiteAppBean{" +
                        "pkg='" + pkg + '\'' +
                        '}';
            }
        }
    }
}
