/*
 * JPA entity for tbl_loyalty_transactions, the widest table mapped here. It holds an account and a
 * location, a transaction type, code, name and two timestamps, a reference to another transaction
 * by id and code, a customer id, code, name and category id, and then amount, loyalty points and
 * payment by points as BigDecimal. Customer and location names are stored on the row itself rather
 * than reached through relations, so a row keeps whatever text was written into it.
 * LoyaltyTransactionDTO has fields of the same names and types for code through location name, so
 * report rows copy across directly.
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
 * The persistent class for the tbl_loyalty_transactions database table.
 * 
 */
@Entity
@Table(name="tbl_loyalty_transactions")
public class LoyaltyTransaction implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * IDENTITY: null on a new instance, and set from the database key once the row is inserted.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="loyalty_transaction_id")
	private Long loyaltyTransactionId;
	
	@Column(name="account_id")
	private Long accountId;
	
	@Column(name="location_id")
	private Long locationId;
	
	/**
	 * Held beside locationId as its own column; calling one setter does not update the other.
	 */
	@Column(name="location_name")
	private String locationName;
	
	@Column(name="transaction_type")
	private String transactionType;
	
	@Column(name="transaction_code")
	private String transactionCode;
	
	@Column(name="transaction_name")
	private String transactionName;
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="transaction_date")
	private Date transactionDate;
	
	/**
	 * A separate TIMESTAMP from transactionDate; the class neither fills in nor orders either one.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="transfer_date")
	private Date transferDate;
	
	/**
	 * The referenced transaction's id and code are separate columns with separate setters, and no
	 * relation is mapped, so nothing here keeps them pointing at the same row or checks that the
	 * row exists.
	 */
	@Column(name="ref_transaction_id")
	private Long refTransactionId;
	
	@Column(name="ref_transaction_code")
	private String refTransactionCode;
	
	@Column(name="customer_id")
	private BigInteger customerId;
	
	@Column(name="customer_code")
	private String customerCode;
	
	@Column(name="customer_name")
	private String customerName;
	
	/**
	 * Long, the same type as the CustomerCategory id, so a category filter can compare the two
	 * directly; the wrapper allows null.
	 */
	@Column(name="customer_category_id")
	private Long customerCategoryId;
	
	/**
	 * Amount, loyaltyPoint and paymentByPoint are nullable BigDecimal values, so summing them
	 * needs a null check. Equals treats 1.5 and 1.50 as different, so use compareTo.
	 */
	@Column(name="amount")
	private BigDecimal amount;
	
	@Column(name="loyalty_point")
	private BigDecimal loyaltyPoint;
	
	@Column(name="payment_by_point")
	private BigDecimal paymentByPoint;
	
	/**
	 * Plain string; this class enforces no set of values.
	 */
	@Column(name="disp_status")
	private String dispStatus;

	public Long getLoyaltyTransactionId() {
		return loyaltyTransactionId;
	}

	public void setLoyaltyTransactionId(Long loyaltyTransactionId) {
		this.loyaltyTransactionId = loyaltyTransactionId;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public Long getLocationId() {
		return locationId;
	}

	public void setLocationId(Long locationId) {
		this.locationId = locationId;
	}

	public String getLocationName() {
		return locationName;
	}

	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public String getTransactionCode() {
		return transactionCode;
	}

	public void setTransactionCode(String transactionCode) {
		this.transactionCode = transactionCode;
	}

	public String getTransactionName() {
		return transactionName;
	}

	public void setTransactionName(String transactionName) {
		this.transactionName = transactionName;
	}

	public Date getTransactionDate() {
		return transactionDate;
	}

	public void setTransactionDate(Date transactionDate) {
		this.transactionDate = transactionDate;
	}

	public Date getTransferDate() {
		return transferDate;
	}

	public void setTransferDate(Date transferDate) {
		this.transferDate = transferDate;
	}

	public Long getRefTransactionId() {
		return refTransactionId;
	}

	public void setRefTransactionId(Long refTransactionId) {
		this.refTransactionId = refTransactionId;
	}

	public String getRefTransactionCode() {
		return refTransactionCode;
	}

	public void setRefTransactionCode(String refTransactionCode) {
		this.refTransactionCode = refTransactionCode;
	}

	public BigInteger getCustomerId() {
		return customerId;
	}

	public void setCustomerId(BigInteger customerId) {
		this.customerId = customerId;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public Long getCustomerCategoryId() {
		return customerCategoryId;
	}

	public void setCustomerCategoryId(Long customerCategoryId) {
		this.customerCategoryId = customerCategoryId;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getLoyaltyPoint() {
		return loyaltyPoint;
	}

	public void setLoyaltyPoint(BigDecimal loyaltyPoint) {
		this.loyaltyPoint = loyaltyPoint;
	}

	public BigDecimal getPaymentByPoint() {
		return paymentByPoint;
	}

	public void setPaymentByPoint(BigDecimal paymentByPoint) {
		this.paymentByPoint = paymentByPoint;
	}

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}
}
