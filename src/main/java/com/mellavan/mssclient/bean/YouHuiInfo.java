/*
 * Holds four String attributes and an int sort value for one entry, stored and returned as given
 * by plain accessors with nothing derived or checked.
 */
package com.mellavan.mssclient.bean;

public class YouHuiInfo {

	private String equipOs;
	private String equipSize;
	private String imgPath;
	private String imgUrl;
	/**
	 * Defaults to 0 when never set, so unset entries share the same value.
	 */
	private int sorts;

	public String getEquipOs() {
		return equipOs;
	}

	public String getEquipSize() {
		return equipSize;
	}

	public String getImgPath() {
		return imgPath;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public int getSorts() {
		return sorts;
	}

	public void setEquipOs(String equipOs) {
		this.equipOs = equipOs;
	}

	public void setEquipSize(String equipSize) {
		this.equipSize = equipSize;
	}

	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setSorts(int sorts) {
		this.sorts = sorts;
	}
}
