/*
 * Models the reply of an update check: an error id and a list of results, each carrying a code,
 * message, download url, change log and package metadata. All fields are plain holders with no
 * validation, so the list and each nested metaData stay null until set. Only MetaDataBean
 * overrides toString; the outer class and ResultBean print with Object's default.
 */
package com.quavador.libbase.export.bean;

import java.util.List;

public class CheckUpdateResultBean {

    private String errId;
    /**
     * Null until setResult runs, so code that iterates it has to handle null as well as an empty
     * list.
     */
    private List<ResultBean> result;

    public String getErrId() {
        return errId;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setErrId(String errId) {
        this.errId = errId;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }


    /**
     * One entry of the result list; every field is a string except metaData, which groups the
     * package details.
     */
    public static class ResultBean {


        private String changeLogs;
        private String code;
        private MetaDataBean metaData;
        private String msg;
        private String url;

        public String getChangeLogs() {
            return changeLogs;
        }

        public String getCode() {
            return code;
        }

        public MetaDataBean getMetaData() {
            return metaData;
        }

        public String getMsg() {
            return msg;
        }

        public String getUrl() {
            return url;
        }

        public void setChangeLogs(String changeLogs) {
            this.changeLogs = changeLogs;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setMetaData(MetaDataBean metaData) {
            this.metaData = metaData;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setUrl(String url) {
            this.url = url;
        }


        public static class MetaDataBean {


            /**
             * Stored as an int, so any date value held here must fit in 32 bits; packageSize
             * beside it is a long.
             */
            private int date;
            private String ddsProtocol;
            private String md5;
            private long packageSize;
            private String packageType;
            private String platform;
            private String version;

            public int getDate() {
                return date;
            }

            public String getDdsProtocol() {
                return ddsProtocol;
            }

            public String getMd5() {
                return md5;
            }

            public long getPackageSize() {
                return packageSize;
            }

            public String getPackageType() {
                return packageType;
            }

            public String getPlatform() {
                return platform;
            }

            public String getVersion() {
                return version;
            }


            public void setDate(int date) {
                this.date = date;
            }

            public void setDdsProtocol(String ddsProtocol) {
                this.ddsProtocol = ddsProtocol;
            }

            public void setMd5(String md5) {
                this.md5 = md5;
            }

            public void setPackageSize(long packageSize) {
                this.packageSize = packageSize;
            }

            public void setPackageType(String packageType) {
                this.packageType = packageType;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            @Override
            public String toString() {
                // Builds a brace-wrapped line with packageSize and date unquoted and the string
                // fields in single quotes; a null string prints as the word null inside the
                // quotes, for example md5='null'.
                return "{" +
                        "packageSize=" + packageSize +
                        ", date=" + date +
                        ", md5='" + md5 + '\'' +
                        ", packageType='" + packageType + '\'' +
                        ", platform='" + platform + '\'' +
                        ", ddsProtocol='" + ddsProtocol + '\'' +
                        ", version='" + version + '\'' +
                        '}';
            }
        }
    }


}
