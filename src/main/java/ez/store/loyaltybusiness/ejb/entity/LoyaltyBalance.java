/*
 * Maps each row of tbl_loyalty_balances to one JPA entity instance holding account, customer and
 * location ids, a display status, three point figures and audit stamps. Field access applies
 * because @Id sits on a field, so the provider bypasses the getters and setters. The class
 * computes nothing: the three point fields are stored independently, and no code here keeps any
 * relation between them.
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
 * The persistent class for the tbl_loyalty_balances database table.
 * 
 */
@Entity
@Table(name="tbl_loyalty_balances")
public class LoyaltyBalance implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Generated by the database via IDENTITY; null until the row is inserted, so a new balance
	 * cannot be looked up by this id before then.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="loyalty_balance_id")	
	private Long loyaltyBalanceId;
	
	@Column(name="account_id")
	private Long accountId;
	
	@Column(name="account_no")
	private String accountNo;
	
	/**
	 * BigInteger, while accountId and locationId are Long; equals between the two types is always
	 * false, even for the same number.
	 */
	@Column(name="customer_id")
	private BigInteger customerId;
	
	@Column(name="disp_status")
	private String dispStatus;
	
	@Column(name="location_id")
	private Long locationId;
	
	/**
	 * No initial value, so a new balance has null here rather than zero; arithmetic such as
	 * getLoyaltyPoint().add(x) throws NullPointerException until it is set.
	 */
	@Column(name="loyalty_point")
	private BigDecimal loyaltyPoint;
	
	@Column(name="collection_point")
	private BigDecimal collectionPoint;
	
	@Column(name="redemption_point")
	private BigDecimal redemptionPoint;
	
	/**
	 * TIMESTAMP keeps the date and the time; setRegDttm stores the caller's Date instance, so
	 * later changes to that object show up here.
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

	public Long getLoyaltyBalanceId() {
		return loyaltyBalanceId;
	}

	public void setLoyaltyBalanceId(Long loyaltyBalanceId) {
		this.loyaltyBalanceId = loyaltyBalanceId;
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

	public BigInteger getCustomerId() {
		return customerId;
	}

	public void setCustomerId(BigInteger customerId) {
		this.customerId = customerId;
	}

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}

	public Long getLocationId() {
		return locationId;
	}

	public void setLocationId(Long locationId) {
		this.locationId = locationId;
	}

	public BigDecimal getLoyaltyPoint() {
		return loyaltyPoint;
	}

	public void setLoyaltyPoint(BigDecimal loyaltyPoint) {
		this.loyaltyPoint = loyaltyPoint;
	}

	public BigDecimal getCollectionPoint() {
		return collectionPoint;
	}

	public void setCollectionPoint(BigDecimal collectionPoint) {
		this.collectionPoint = collectionPoint;
	}

	public BigDecimal getRedemptionPoint() {
		return redemptionPoint;
	}

	/**
	 * Stores the value as given: negative or null points are not rejected here.
	 */
	public void setRedemptionPoint(BigDecimal redemptionPoint) {
		this.redemptionPoint = redemptionPoint;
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
