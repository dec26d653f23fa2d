/*
 * Maps each row of tbl_gift_voucher_details to one JPA entity instance, with one field per column
 * and a plain getter and setter for each field. Because @Id is placed on a field, the persistence
 * provider uses field access: it reads and writes these fields directly, so any logic added to the
 * accessors is skipped on load and flush. No relationship mappings are declared, and ids of other
 * rows, such as gift_voucher_id and account_id, are held as plain values.
 */
package ez.store.loyaltybusiness.ejb.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the tbl_gift_voucher_details database table.
 * 
 */
@Entity
@Table(name="tbl_gift_voucher_details")
public class GiftVoucherDetail implements Serializable {
	/**
	 * Fixed at 1, so serialized instances stay readable after a recompile as long as the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * With IDENTITY the database assigns this key during the insert, so it is null on a new
	 * instance until the provider has inserted the row.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="gift_voucher_detail_id")	
	private Long giftVoucherDetailId;
	
	@Column(name="gift_voucher_id")
	private Long giftVoucherId;
	
	@Column(name="gift_voucher_type")
	private String giftVoucherType;
	
	/**
	 * BigInteger, unlike the Long ids here, so Long.valueOf(5).equals(BigInteger.valueOf(5)) is
	 * false; convert before comparing.
	 */
	@Column(name="product_id")
	private BigInteger productId;
	
	/**
	 * Exact decimal; compare amounts with compareTo, since equals also checks scale and treats 2.0
	 * and 2.00 as different.
	 */
	@Column(name="voucher_amount")
	private BigDecimal voucherAmount;
	
	@Column(name="voucher_discount")
	private BigDecimal voucherDiscount;
	
	@Column(name="maximum_discount")
	private BigDecimal maximumDiscount;
	
	@Column(name="description")
	private String description;
	
	@Column(name="disp_status")
	private String dispStatus;
	
	@Column(name="account_id")
	private Long accountId;
	
	@Column(name="account_no")
	private String accountNo;
	
	@Column(name="location_id")
	private Long locationId;
	
	/**
	 * TIMESTAMP keeps both the date and the time of day. The getter hands back the same Date
	 * object, so mutating it changes this entity's field.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="reg_dttm")
	private Date regDttm;
	
	@Column(name="reg_user")
	private String regUser;
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="upd_dttm")
	private Date updDttm;
	
	@Column(name="upd_user")
	private String updUser;

	public Long getGiftVoucherDetailId() {
		return giftVoucherDetailId;
	}

	/**
	 * Setters store the argument as given, with no null or range check.
	 */
	public void setGiftVoucherDetailId(Long giftVoucherDetailId) {
		this.giftVoucherDetailId = giftVoucherDetailId;
	}

	public Long getGiftVoucherId() {
		return giftVoucherId;
	}

	public void setGiftVoucherId(Long giftVoucherId) {
		this.giftVoucherId = giftVoucherId;
	}

	public String getGiftVoucherType() {
		return giftVoucherType;
	}

	public void setGiftVoucherType(String giftVoucherType) {
		this.giftVoucherType = giftVoucherType;
	}

	public BigInteger getProductId() {
		return productId;
	}

	public void setProductId(BigInteger productId) {
		this.productId = productId;
	}

	public BigDecimal getVoucherAmount() {
		return voucherAmount;
	}

	public void setVoucherAmount(BigDecimal voucherAmount) {
		this.voucherAmount = voucherAmount;
	}

	public BigDecimal getVoucherDiscount() {
		return voucherDiscount;
	}

	public void setVoucherDiscount(BigDecimal voucherDiscount) {
		this.voucherDiscount = voucherDiscount;
	}

	public BigDecimal getMaximumDiscount() {
		return maximumDiscount;
	}

	public void setMaximumDiscount(BigDecimal maximumDiscount) {
		this.maximumDiscount = maximumDiscount;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public Long getLocationId() {
		return locationId;
	}

	public void setLocationId(Long locationId) {
		this.locationId = locationId;
	}

	public Date getRegDttm() {
		return regDttm;
	}

	public void setRegDttm(Date regDttm) {
		this.regDttm = regDttm;
	}

	public String getRegUser() {
		return regUser;
	}

	public void setRegUser(String regUser) {
		this.regUser = regUser;
	}

	public Date getUpdDttm() {
		return updDttm;
	}

	public void setUpdDttm(Date updDttm) {
		this.updDttm = updDttm;
	}

	public String getUpdUser() {
		return updUser;
	}

	public void setUpdUser(String updUser) {
		this.updUser = updUser;
	}
}
