package com.mellavan.mssclient.solmeria;

/** The goods detail answer for the phone page: success and the item, whose html is the detail page's address. */
public class GoodsMobileDetailBean {
    private boolean success;
    private GoodsDetailItemBean data;

    public boolean isSuccess() {
        return success;
    }

    public GoodsDetailItemBean getData() {
        return data;
    }

    public static class GoodsDetailItemBean {
        private String html;

        public String getHtml() {
            return html;
        }
    }
}
