/*
 * Holds one traveller's identity data as a mutable, serializable object with plain accessors. It
 * also defines integer codes for certificate kinds and offers a JSON export through GsonUtil. The
 * six-argument constructor fills only the Chinese name, birthday, age type, sex, certificate
 * number and certificate type, leaving every other field at its declared default.
 */
package com.dravavio.qiwu.bean.skillbean;

import com.dravavio.comm.util.GsonUtil;

import java.io.Serializable;

/**
 * Description: 乘客实体
 */

public class PassengerEntity implements Serializable {

  /**
   * Codes 1 to 8 name the certificate kind stored in iDType. Nothing in this class checks that
   * iDType actually holds one of them.
   */
  public static final int CERTIFICATE_IDENTITY_CARD = 1;// 1身份证
  public static final int CERTIFICATE_PROTECTION = 2;// 2回乡证
  public static final int CERTIFICATE_MTPs = 3; // 3台胞证
  public static final int CERTIFICATE_HK_AND_MACAU_PASS = 4;//4港澳通行证
  public static final int CERTIFICATE_HK_AND_MACAU_FROM_PASS = 5;//5港澳通行证
  public static final int CERTIFICATE_TW_FROM_PASS = 6;//6台湾通行证
  public static final int CERTIFICATE_OFFICER_CARD = 7;//7军官证
  public static final int CERTIFICATE_SOLDIER_CARD = 8;//8士官证
  private static final long serialVersionUID = -3845183531777346952L;
  private String cname;// 姓名
  private String name;// 英文名
  /**
   * -1 marks the value as unset. It lies outside the listed 1 and 0, so an object made by the
   * no-argument constructor does not read as female by default.
   */
  private int sex = -1;    //1  男 0 女
  private String birthday;// 生日
  private int iDType;// 证件类型
  private String iDNumber;// 证件号

  private String lastName;
  /**
   * Like sex, this is -1 until set, which is outside the listed 1 to 3.
   */
  private int ageType = -1;    //年龄类型（1 成人  2 儿童  3 婴儿）
  private String contactId;
  private boolean showDefault;
  // 出行人信息真实性核验结果
  private int isAllowed = 0;
  private boolean defaultCon;
  private String fortOnlyId;
  private String contactPhone;

  public PassengerEntity() {
  }

  /**
   * ageType and sex are adjacent int parameters, so passing them in swapped order still compiles
   * and silently stores each value in the other field.
   */
  public PassengerEntity(String cname, String birthday, int ageType, int sex, String idNumber, int idType) {
    this.birthday = birthday;
    this.iDType = idType;
    this.sex = sex;
    this.ageType = ageType;
    this.iDNumber = idNumber;
    this.cname = cname;
  }

  public int getAgeType() {
    return ageType;
  }

  public void setAgeType(int ageType) {
    this.ageType = ageType;
  }

  public String getBirthday() {
    return birthday;
  }

  public void setBirthday(String birthday) {
    this.birthday = birthday;
  }

  public String getCname() {
    return cname;
  }

  public void setCname(String cname) {
    this.cname = cname;
  }

  public String getContactId() {
    return contactId;
  }

  public void setContactId(String contactId) {
    this.contactId = contactId;
  }

  public String getContactPhone() {
    return contactPhone;
  }

  public void setContactPhone(String contactPhone) {
    this.contactPhone = contactPhone;
  }

  public boolean isDefaultCon() {
    return defaultCon;
  }

  public void setDefaultCon(boolean defaultCon) {
    this.defaultCon = defaultCon;
  }

  public String getFortOnlyId() {
    return fortOnlyId;
  }

  public void setFortOnlyId(String fortOnlyId) {
    this.fortOnlyId = fortOnlyId;
  }

  public int getIsAllowed() {
    return isAllowed;
  }

  public void setIsAllowed(int isAllowed) {
    this.isAllowed = isAllowed;
  }

  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public int getSex() {
    return sex;
  }

  public void setSex(int sex) {
    this.sex = sex;
  }

  public boolean isShowDefault() {
    return showDefault;
  }

  public void setShowDefault(boolean showDefault) {
    this.showDefault = showDefault;
  }

  public String getiDNumber() {
    return iDNumber;
  }

  public void setiDNumber(String iDNumber) {
    this.iDNumber = iDNumber;
  }

  public int getiDType() {
    return iDType;
  }

  public void setiDType(int iDType) {
    this.iDType = iDType;
  }

  /**
   * Returns whatever GsonUtil.toJson produces for this object, so field naming and the handling of
   * null or default values follow that helper's settings.
   */
  public String toJson() {
    return GsonUtil.toJson(this);
  }
}
