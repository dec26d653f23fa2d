/*
 * Carries one line of the loyalty balance report between layers as a plain bean: a customer's
 * identity and contact fields, a point total, a location and a count field. It holds no logic;
 * each instance field is set and read through its own accessor, and nothing checks one field
 * against another.
 */
package ez.store.loyaltybusiness.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * One customer's row, or the summary, of the loyalty balance report.
 */
public class LoyaltyBalancesDTO implements Serializable {

	/**
	 * Fixed, so the runtime does not derive the id from the class shape; adding a field keeps
	 * older serialized copies readable, while changing a field's type does not.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A primitive, so an instance where it was never set reports 0 rather than null, unlike the
	 * object fields below.
	 */
	private long numOfLoyaltyBalances;

	private BigInteger customerId;

	private String customerCode;

	private String customerName;

	private String contactPhone;

	private String email;

	private String address;

	private BigDecimal loyaltyPoint;

	private Long locationId;

	public long getNumOfLoyaltyBalances() {
		return numOfLoyaltyBalances;
	}

	public void setNumOfLoyaltyBalances(long numOfLoyaltyBalances) {
		this.numOfLoyaltyBalances = numOfLoyaltyBalances;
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

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public BigDecimal getLoyaltyPoint() {
		return loyaltyPoint;
	}

	public void setLoyaltyPoint(BigDecimal loyaltyPoint) {
		this.loyaltyPoint = loyaltyPoint;
	}

	public Long getLocationId() {
		return locationId;
	}

	public void setLocationId(Long locationId) {
		this.locationId = locationId;
	}
}
