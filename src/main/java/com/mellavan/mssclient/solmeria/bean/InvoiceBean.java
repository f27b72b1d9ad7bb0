/*
 * Holds one invoice profile record and flattens it through Android's Parcel so it can be passed
 * between components. The constructor and writeToParcel walk the parcelled fields in one shared
 * order: strings and ints in declaration order, then isClicked as a single trailing byte. CREATOR,
 * also returned by getCREATOR, rebuilds instances by calling that constructor. The five
 * Object-typed fields are reached only through their setters and are left out of the parcel
 * layout, so a copy rebuilt from a parcel has null in each of them. toString joins labelled field
 * values into one line of text.
 */
package com.mellavan.mssclient.solmeria.bean;

import android.os.Parcel;
import android.os.Parcelable;

import selbevia.obfuscator.StringDecoder;

public class InvoiceBean  implements Parcelable {

   private String custinvid;
   private String tenantid;
   private String userid;
   /**
    * Int fields are read and written with readInt/writeInt; a value of 0 after a round trip may be
    * a real 0 or a field that was never set on the sender.
    */
   private int drawtype;
   private String taxname;
   private String taxtariff;
   private String taxphone;
   private String taxaddr;
   private String taxbankname;
   private String taxbankaccount;
   private int authstatus;
   /**
    * Declared as Object, so the setter accepts any value unchanged and the getter returns it
    * without conversion; callers must check its runtime type before casting.
    */
   private Object approvalview;

   /**
    * Starts as false, but the parcel constructor always overwrites it from the last byte. It is
    * the only boolean the parcel carries.
    */
   private boolean isClicked = false;

   private Object isdefault;
   private String creator;
   private String updateuser;
   private int status;
   private int sorts;
   private String invoiceemail;
   private String name;
   private String mobile;
   private String mailbox;
   private Object createdate;
   private Object updatetime;
   private int expandid;
   private Object invoicetype;


   /**
    * Static accessor returning the same CREATOR instance as the field, for code that reaches the
    * creator through a method.
    */
   public static Parcelable.Creator<InvoiceBean> getCREATOR() {
      return CREATOR;
   }

   /**
    * Reads must match writeToParcel one for one. A field added, removed or reordered on only one
    * side shifts every later read, so values land in the wrong fields and the final byte for
    * isClicked is taken from the wrong place.
    */
   public InvoiceBean(Parcel parcel) {
      custinvid= parcel.readString();
      tenantid = parcel.readString();
      userid = parcel.readString();
      drawtype = parcel.readInt();
      taxname = parcel.readString();
      taxtariff= parcel.readString();
      taxphone = parcel.readString();
      taxaddr = parcel.readString();
      taxbankname = parcel.readString();
      taxbankaccount = parcel.readString();
      authstatus = parcel.readInt();
      creator= parcel.readString();
      updateuser= parcel.readString();
      status = parcel.readInt();
      sorts = parcel.readInt();
      invoiceemail = parcel.readString();
      name = parcel.readString();
      mobile = parcel.readString();
      mailbox = parcel.readString();
      expandid = parcel.readInt();

      // Any nonzero byte reads as true, so the 1 or 0 written by writeToParcel maps back exactly.
      isClicked = parcel.readByte()!=0;

   }

   @Override
   public int describeContents() {
      // Returns 0 because no field holds a file descriptor, which is the only special content this
      // flag reports.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(custinvid);
      dest.writeString(tenantid);
      dest.writeString(userid);
      dest.writeInt(drawtype);
      dest.writeString(taxname);
      dest.writeString(taxtariff);
      dest.writeString(taxphone);
      dest.writeString(taxaddr);
      dest.writeString(taxbankname);
      dest.writeString(taxbankaccount);
      dest.writeInt(authstatus);
      dest.writeString(creator);
      dest.writeString(updateuser);
      dest.writeInt(status);
      dest.writeInt(sorts);
      dest.writeString(invoiceemail);
      dest.writeString(name);
      dest.writeString(mobile);
      dest.writeString(mailbox);
      dest.writeInt(expandid);
      // The ternary maps true to 1 and false to 0, so the boolean fits the single byte the
      // constructor reads last.
      dest.writeByte((byte) (isClicked?1:0));

   }

   /**
    * Android finds this public static field by the name CREATOR when unparcelling.
    * createFromParcel delegates to the parcel constructor, and newArray returns an array of the
    * requested size with every slot null.
    */
   public static final Parcelable.Creator<InvoiceBean> CREATOR = new Parcelable.Creator<InvoiceBean>() {
      @Override
      public InvoiceBean createFromParcel(Parcel source) {
         return new InvoiceBean(source);
      }

      @Override
      public InvoiceBean[] newArray(int size) {
         return new InvoiceBean[size];
      }
   };

   /**
    * The accessors from here down store and return values without checks or copies. Changing a
    * field after writeToParcel alters only this instance, not data already written to a parcel.
    */
   public String getCustinvid() {
      return custinvid;
   }

   public void setCustinvid(String custinvid) {
      this.custinvid = custinvid;
   }

   public String getTenantid() {
      return tenantid;
   }

   public void setTenantid(String tenantid) {
      this.tenantid = tenantid;
   }

   public String getUserid() {
      return userid;
   }

   public void setUserid(String userid) {
      this.userid = userid;
   }

   public int getDrawtype() {
      return drawtype;
   }

   public void setDrawtype(int drawtype) {
      this.drawtype = drawtype;
   }

   public String getTaxname() {
      return taxname;
   }

   public void setTaxname(String taxname) {
      this.taxname = taxname;
   }

   public String getTaxtariff() {
      return taxtariff;
   }

   public void setTaxtariff(String taxtariff) {
      this.taxtariff = taxtariff;
   }

   public String getTaxphone() {
      return taxphone;
   }

   public void setTaxphone(String taxphone) {
      this.taxphone = taxphone;
   }

   public String getTaxaddr() {
      return taxaddr;
   }

   public void setTaxaddr(String taxaddr) {
      this.taxaddr = taxaddr;
   }

   public String getTaxbankname() {
      return taxbankname;
   }

   public void setTaxbankname(String taxbankname) {
      this.taxbankname = taxbankname;
   }

   public String getTaxbankaccount() {
      return taxbankaccount;
   }

   public void setTaxbankaccount(String taxbankaccount) {
      this.taxbankaccount = taxbankaccount;
   }

   public int getAuthstatus() {
      return authstatus;
   }

   public void setAuthstatus(int authstatus) {
      this.authstatus = authstatus;
   }

   public Object getApprovalview() {
      return approvalview;
   }

   public void setApprovalview(Object approvalview) {
      this.approvalview = approvalview;
   }

   public Object getIsdefault() {
      return isdefault;
   }

   public void setIsdefault(Object isdefault) {
      this.isdefault = isdefault;
   }

   public String getCreator() {
      return creator;
   }

   public void setCreator(String creator) {
      this.creator = creator;
   }

   public String getUpdateuser() {
      return updateuser;
   }

   public void setUpdateuser(String updateuser) {
      this.updateuser = updateuser;
   }

   public int getStatus() {
      return status;
   }

   public void setStatus(int status) {
      this.status = status;
   }

   public int getSorts() {
      return sorts;
   }

   public void setSorts(int sorts) {
      this.sorts = sorts;
   }

   public String getInvoiceemail() {
      return invoiceemail;
   }

   public void setInvoiceemail(String invoiceemail) {
      this.invoiceemail = invoiceemail;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getMobile() {
      return mobile;
   }

   public void setMobile(String mobile) {
      this.mobile = mobile;
   }

   public String getMailbox() {
      return mailbox;
   }

   public void setMailbox(String mailbox) {
      this.mailbox = mailbox;
   }

   public Object getCreatedate() {
      return createdate;
   }

   public void setCreatedate(Object createdate) {
      this.createdate = createdate;
   }

   public Object getUpdatetime() {
      return updatetime;
   }

   public void setUpdatetime(Object updatetime) {
      this.updatetime = updatetime;
   }

   public int getExpandid() {
      return expandid;
   }

   public void setExpandid(int expandid) {
      this.expandid = expandid;
   }

   public boolean isClicked() {
      return isClicked;
   }

   public void setClicked(boolean clicked) {
      isClicked = clicked;
   }

   public Object getInvoicetype() {
      return invoicetype;
   }

   public void setInvoicetype(Object invoicetype) {
      this.invoicetype = invoicetype;
   }

   // field labels are stored encoded and decoded at call time
   @Override
   public String toString() {
      // Each String field is followed by a closing quote character, while int, boolean and Object
      // fields are not. A null field renders as the text null through string concatenation, and
      // the result always ends with a closing brace.
      return StringDecoder.decode(new byte[]{},"") + custinvid + '\'' +
              StringDecoder.decode(new byte[]{},"") + tenantid + '\'' +
              StringDecoder.decode(new byte[]{},"") + userid + '\'' +
              StringDecoder.decode(new byte[]{},"") + drawtype +
              StringDecoder.decode(new byte[]{},"") + invoicetype +
              StringDecoder.decode(new byte[]{},"") + taxname + '\'' +
              StringDecoder.decode(new byte[]{},"") + taxtariff + '\'' +
              StringDecoder.decode(new byte[]{},"") + taxphone + '\'' +
              StringDecoder.decode(new byte[]{},"") + taxaddr + '\'' +
              StringDecoder.decode(new byte[]{},"") + taxbankname + '\'' +
              StringDecoder.decode(new byte[]{},"") + taxbankaccount + '\'' +
              StringDecoder.decode(new byte[]{},"") + authstatus +
              StringDecoder.decode(new byte[]{},"") + approvalview +
              StringDecoder.decode(new byte[]{},"") + isdefault +
              StringDecoder.decode(new byte[]{},"") + creator + '\'' +
              StringDecoder.decode(new byte[]{},"") + updateuser + '\'' +
              StringDecoder.decode(new byte[]{},"") + status +
              StringDecoder.decode(new byte[]{},"") + sorts +
              StringDecoder.decode(new byte[]{},"") + invoiceemail + '\'' +
              StringDecoder.decode(new byte[]{},"") + name + '\'' +
              StringDecoder.decode(new byte[]{},"") + mobile + '\'' +
              StringDecoder.decode(new byte[]{},"") + mailbox + '\'' +
              StringDecoder.decode(new byte[]{},"") + createdate +
              StringDecoder.decode(new byte[]{},"") + updatetime +
              StringDecoder.decode(new byte[]{},"") + expandid +
              StringDecoder.decode(new byte[]{},"") + isClicked +
              '}';
   }


}
