/*
 * Holds a response made of an integer code, a message and a list of categories; each category has
 * its own list of child entries and a mutable check flag. The classes only store values through
 * getters and setters, and the toString methods join the fields with decoded text pieces.
 */
package com.mellavan.mssclient.shopraise.bean;

import java.io.Serializable;
import java.util.List;

import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public class CategoryListBean implements Serializable {

    /**
     * Stays 0 when it is never set, so an unset code cannot be told apart from a zero code.
     */
    private int code;
    private String message;
    private List<CategoryInfo> data;

    public int getCode() {
        return code;
    }

    public List<CategoryInfo> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<CategoryInfo> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    @Override
    public String toString() {
        // Concatenates code, message and data in that order. data is printed through the list's
        // own toString; CategoryInfo does not override toString, so each entry prints as
        // Object.toString, and a null list prints as "null".
        return "" + StringDecoder.decode(new byte[]{}, "") + code + StringDecoder.decode(new byte[]{}, "") + message + ""
                + StringDecoder.decode(new byte[]{}, "") + data + "";
    }

    /**
     * One category entry; children is null until setChildren is called, and the getter returns the
     * stored list itself.
     */
    public static class CategoryInfo {

        private String id;
        private String label;
        private String imgUrl;
        private String level;
        /**
         * Defaults to false and is changed only through setCheck; none of the code here reads it.
         */
        private boolean isCheck;
        private List<ChildrenInfo> children;

        public List<ChildrenInfo> getChildren() {
            return children;
        }

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLabel() {
            return label;
        }

        public String getLevel() {
            return level;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }

        public void setChildren(List<ChildrenInfo> children) {
            this.children = children;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setLevel(String level) {
            this.level = level;
        }



        /**
         * One child entry under a category; pid is stored as given and is never checked against
         * the id of the enclosing CategoryInfo.
         */
        public static class ChildrenInfo {

            private String id;
            private String label;
            private String pid;
            private boolean isCheck;

            public String getId() {
                return id;
            }

            public String getLabel() {
                return label;
            }

            public String getPid() {
                return pid;
            }

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            @Override
            public String toString() {
                // Appends a decoded piece, id, a quote, another decoded piece, label, a quote and
                // a third decoded piece. It then passes the builder, pid and the two characters
                // quote and closing brace to CommonUtils.appendStringTwoChars, and returns that
                // result unchanged.
                return CommonUtils.appendStringTwoChars(new StringBuilder().append(
                        StringDecoder.decode(new byte[]{}, "")).append(id).append('\'').append(StringDecoder.decode(new byte[]{}, "")).append(label).append('\'')
                        .append(StringDecoder.decode(new byte[]{}, "")), pid, '\'', '}');
            }
        }
    }
}
