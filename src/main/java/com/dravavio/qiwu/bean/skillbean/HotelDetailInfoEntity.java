package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

/** The hotel of a hotel product, as the server sends it; Hotel.booking copies these into the order. */
public class HotelDetailInfoEntity implements Serializable {
    private String id;
    private String name;
    private String city;
    private String image_url;
    private String district;
    private String distance;
    private int star;
    private double score;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistance() {
        return distance;
    }

    public int getStar() {
        return star;
    }

    public double getScore() {
        return score;
    }
}
