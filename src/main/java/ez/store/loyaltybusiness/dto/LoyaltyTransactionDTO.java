/*
 * Plain serializable bean for one line of a loyalty transaction report. Its fields from
 * transactionCode through locationName have the same names and Java types as columns mapped on
 * LoyaltyTransaction, so a report row can be filled field by field from that entity without
 * conversion. The count field has no counterpart there, and no method holds logic.
 */
package ez.store.loyaltybusiness.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

/**
 * One row, or the summary, of a loyalty transaction report.
 */
public class LoyaltyTransactionDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive, so it reads 0 on an instance where it was never set.
	 */
	private long numOfLoyaltyTransaction;

	private String transactionCode;

	private String transactionName;

	/**
	 * The getter returns this same Date object, and Date is mutable, so a caller that changes it
	 * in place changes this row too.
	 */
	private Date transactionDate;

	/**
	 * BigInteger, the same type that LoyaltyTransaction and LoyaltyBalancesDTO use for customerId.
	 */
	private BigInteger customerId;

	private String customerCode;

	private String customerName;

	/**
	 * Amount and the two point fields are BigDecimal, and equals treats 5.0 and 5.00 as different,
	 * so compare them with compareTo.
	 */
	private BigDecimal amount;

	private BigDecimal loyaltyPoint;

	private BigDecimal paymentByPoint;

	private Long locationId;

	private String locationName;

	public long getNumOfLoyaltyTransaction() {
		return numOfLoyaltyTransaction;
	}

	public void setNumOfLoyaltyTransaction(long numOfLoyaltyTransaction) {
		this.numOfLoyaltyTransaction = numOfLoyaltyTransaction;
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
}
