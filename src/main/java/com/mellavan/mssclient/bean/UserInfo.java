/*
 * Holds one user record as a mutable, Serializable value object: private fields exposed only
 * through paired getters and setters, with no constructor logic, validation or derived values.
 * Numeric fields are ints that default to 0 and text fields are Strings that default to null until
 * a setter runs, and each getter returns the stored value unchanged, so callers must handle null
 * themselves.
 */
package com.mellavan.mssclient.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure; adding, removing
 * or retyping a field changes it and stops previously serialized instances from being read back.
 */
public class UserInfo implements Serializable{

	/**
	 * Kept apart from isapproved below: no method links the two, so setting one leaves the other
	 * as it was.
	 */
	private int approved;

	private String buid;

	private String cardtypeid;

	private String certtype;

	/**
	 * Stored as one String rather than a collection, so any list structure inside it is left to
	 * the caller.
	 */
	private String children;

	private String cityid;

	private String creator;

	private int fattr;

	private int isapproved;

	private int isused;

	private String levelcode;

	private String levelname;

	private String memcardnum;

	private String memdetid;

	private int mintegral;

	private String mlevelid;

	private String mobilephone;

	private String name;

	private String provid;

	private int sattr;

	private int sorts;

	private int status;

	private String tenantid;

	/**
	 * An int, so it is bounded by the int range and cannot hold a fraction.
	 */
	private int totalpay;

	private String updateuser;

	private String userid;

	private String username;

	/**
	 * The only camelCase field here, so bean-style accessors expose it as the property winBalance,
	 * while every other property name is all lowercase.
	 */
	private int winBalance;


	public int getApproved() {
		return approved;
	}

	public String getBuid() {
		return buid;
	}

	public String getCardtypeid() {
		return cardtypeid;
	}

	public String getCerttype() {
		return certtype;
	}

	public String getChildren() {
		return children;
	}

	public String getCityid() {
		return cityid;
	}

	public String getCreator() {
		return creator;
	}

	public int getFattr() {
		return fattr;
	}

	public int getIsapproved() {
		return isapproved;
	}

	public int getIsused() {
		return isused;
	}

	public String getLevelcode() {
		return levelcode;
	}

	public String getLevelname() {
		return levelname;
	}

	public String getMemcardnum() {
		return memcardnum;
	}

	public String getMemdetid() {
		return memdetid;
	}

	public int getMintegral() {
		return mintegral;
	}

	public String getMlevelid() {
		return mlevelid;
	}

	public String getMobilephone() {
		return mobilephone;
	}

	public String getName() {
		return name;
	}

	public String getProvid() {
		return provid;
	}

	public int getSattr() {
		return sattr;
	}

	public int getSorts() {
		return sorts;
	}

	public int getStatus() {
		return status;
	}

	public String getTenantid() {
		return tenantid;
	}

	public int getTotalpay() {
		return totalpay;
	}

	public String getUpdateuser() {
		return updateuser;
	}

	public String getUserid() {
		return userid;
	}

	public String getUsername() {
		return username;
	}

	public int getWinBalance() {
		return winBalance;
	}

	/**
	 * Setters assign without checks, so any int, negatives included, and any String, null
	 * included, is stored as given.
	 */
	public void setApproved(int approved) {
		this.approved = approved;
	}

	public void setBuid(String buid) {
		this.buid = buid;
	}

	public void setCardtypeid(String cardtypeid) {
		this.cardtypeid = cardtypeid;
	}

	public void setCerttype(String certtype) {
		this.certtype = certtype;
	}

	public void setChildren(String children) {
		this.children = children;
	}

	public void setCityid(String cityid) {
		this.cityid = cityid;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public void setFattr(int fattr) {
		this.fattr = fattr;
	}

	public void setIsapproved(int isapproved) {
		this.isapproved = isapproved;
	}

	public void setIsused(int isused) {
		this.isused = isused;
	}

	public void setLevelcode(String levelcode) {
		this.levelcode = levelcode;
	}

	public void setLevelname(String levelname) {
		this.levelname = levelname;
	}

	public void setMemcardnum(String memcardnum) {
		this.memcardnum = memcardnum;
	}

	public void setMemdetid(String memdetid) {
		this.memdetid = memdetid;
	}

	public void setMintegral(int mintegral) {
		this.mintegral = mintegral;
	}

	public void setMlevelid(String mlevelid) {
		this.mlevelid = mlevelid;
	}

	public void setMobilephone(String mobilephone) {
		this.mobilephone = mobilephone;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setProvid(String provid) {
		this.provid = provid;
	}

	public void setSattr(int sattr) {
		this.sattr = sattr;
	}

	public void setSorts(int sorts) {
		this.sorts = sorts;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTenantid(String tenantid) {
		this.tenantid = tenantid;
	}

	public void setTotalpay(int totalpay) {
		this.totalpay = totalpay;
	}

	public void setUpdateuser(String updateuser) {
		this.updateuser = updateuser;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setWinBalance(int winBalance) {
		this.winBalance = winBalance;
	}
}
