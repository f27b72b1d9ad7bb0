/*
 * Serializable record of one user's profile: id, nickname, phone number, an app activation flag, a
 * list of integer linkMansId values and a photo name. It has getters, setters and a toString that
 * prints every field.
 */
package com.dravavio.qiwu.bean;

import java.io.Serializable;
import java.util.List;
import app.common.util.CommonUtils;


public class UserInfoEntity implements Serializable {


	/**
	 * While this value stays fixed, objects serialized earlier still deserialize after compatible
	 * changes to the class.
	 */
	private static final long serialVersionUID = -2444572114498135685L;
	private String infoId;
	private String nickName;
	private String userPhone;
	private boolean appActivated;
	private List<Integer> linkMansId;
	private String photoName; //头像名称

	public String getInfoId() {
		return infoId;
	}

	public List<Integer> getLinkMansId() {
		return linkMansId;
	}

	public String getNickName() {
		return nickName;
	}

	public String getPhotoName() {
		return photoName;
	}

	public String getUserPhone() {
		return userPhone;
	}

	public boolean isAppActivated() {
		return appActivated;
	}

	public void setAppActivated(boolean appActivated) {
		this.appActivated = appActivated;
	}

	public void setInfoId(String infoId) {
		this.infoId = infoId;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show through getLinkMansId.
	 */
	public void setLinkMansId(List<Integer> linkMansId) {
		this.linkMansId = linkMansId;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setPhotoName(String photoName) {
		this.photoName = photoName;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}



	@Override
	public String toString() {
		StringBuilder s = CommonUtils.newBuilderWith("UserInfoEntity{infoId='");
		CommonUtils.appendStringCharString(s, infoId, '\'', ", nickName='");
		CommonUtils.appendStringCharString(s, nickName, '\'', ", userPhone='");
		CommonUtils.appendStringCharString(s, userPhone, '\'',", appActivated=");

		// The list goes through StringBuilder.append(Object), which prints the list's toString, or
		// null when it is unset.
		return CommonUtils.appendStringTwoChars(s.append(appActivated).append(", linkMansId=").
				append(linkMansId).append(", photoName='"), photoName, '\'', '}');
	}
}
