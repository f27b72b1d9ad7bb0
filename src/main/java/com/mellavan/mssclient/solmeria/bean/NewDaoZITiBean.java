package com.mellavan.mssclient.solmeria.bean;

import java.util.List;

/** The station's pick-up page texts: its title and the titled links (type, url). */
public class NewDaoZITiBean {
    private String title;
    private List<TitleArr> titleArr;

    public String getTitle() {
        return title;
    }

    public List<TitleArr> getTitleArr() {
        return titleArr;
    }

    public static class TitleArr {
        private String type;
        private String url;

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
