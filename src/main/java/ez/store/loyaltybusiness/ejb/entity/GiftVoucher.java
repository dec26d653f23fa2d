/*
 * JPA entity for one row of tbl_gift_vouchers, holding a loyalty redemption id, a customer id,
 * issue and expiration timestamps, and account, location and reg columns. Every link to another
 * row is a plain id column rather than a mapped relation, so loading a voucher loads nothing else
 * and the provider checks none of those ids.
 */
package ez.store.loyaltybusiness.ejb.entity;

import java.io.Serializable;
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
 * The persistent class for the tbl_gift_vouchers database table.
 * 
 */
@Entity
@Table(name="tbl_gift_vouchers")
public class GiftVoucher implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Null until the database assigns it on insert, because of IDENTITY generation.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="gift_voucher_id")
	private Long giftVoucherId;
	
	/**
	 * Same Long type as the LoyaltyRedemption key, but kept as a bare value, so the redemption is
	 * never fetched through this field and a wrong id is not caught here.
	 */
	@Column(name="loyalty_redemption_id")
	private Long loyaltyRedemptionId;
	
	@Column(name="customer_id")
	private BigInteger customerId;
	
	/**
	 * TIMESTAMP keeps the time of day as well as the date. Nothing in this class requires
	 * issueDate to precede expirationDate, and either may be null.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="issue_date")
	private Date issueDate;
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="expiration_date")
	private Date expirationDate;
	
	/**
	 * Both accountId and accountNo are stored, and their setters change them separately, so
	 * nothing here keeps the pair consistent.
	 */
	@Column(name="account_id")
	private Long accountId;
	
	@Column(name="account_no")
	private String accountNo;
	
	@Column(name="location_id")
	private Long locationId;
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="reg_dttm")
	private Date regDttm;
	
	@Column(name="reg_user")
	private String regUser;

	public Long getGiftVoucherId() {
		return giftVoucherId;
	}

	public void setGiftVoucherId(Long giftVoucherId) {
		this.giftVoucherId = giftVoucherId;
	}

	public Long getLoyaltyRedemptionId() {
		return loyaltyRedemptionId;
	}

	public void setLoyaltyRedemptionId(Long loyaltyRedemptionId) {
		this.loyaltyRedemptionId = loyaltyRedemptionId;
	}

	public BigInteger getCustomerId() {
		return customerId;
	}

	public void setCustomerId(BigInteger customerId) {
		this.customerId = customerId;
	}

	public Date getIssueDate() {
		return issueDate;
	}

	public void setIssueDate(Date issueDate) {
		this.issueDate = issueDate;
	}

	public Date getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(Date expirationDate) {
		this.expirationDate = expirationDate;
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
}
