/*
 * Maps each row of tbl_loyalty_categories to one JPA entity instance: a category code and name,
 * point thresholds and bonus amounts, a point accelerator, status and default flags, owner ids and
 * audit stamps. With @Id on a field the provider uses field access, so the accessors are plain
 * pass-throughs it never calls. Only two fields hold a value before anything is set: numOfTimes
 * starts at 0 and isDefault at "0".
 */
package ez.store.loyaltybusiness.ejb.entity;

import java.io.Serializable;
import java.math.BigDecimal;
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
 * The persistent class for the tbl_loyalty_categories database table.
 * 
 */
@Entity
@Table(name="tbl_loyalty_categories")
public class LoyaltyCategory implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * IDENTITY key assigned by the database on insert; null on a new instance until then.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="loyalty_category_id")	
	private Long loyaltyCategoryId;
	
	@Column(name="category_code")
	private String categoryCode;
	
	@Column(name="category_name")
	private String categoryName;
	
	/**
	 * BigDecimal point amounts are exact; compare them with compareTo, because equals sees 100 and
	 * 100.0 as unequal.
	 */
	@Column(name="minimum_point")
	private BigDecimal minimumPoint;
	
	@Column(name="welcome_point")
	private BigDecimal welcomePoint;
	
	@Column(name="birthday_point")
	private BigDecimal birthdayPoint;
	
	@Column(name="invited_point")
	private BigDecimal invitedPoint;
	
	/**
	 * Primitive int, so it is never null: a new category reads 0, and a NULL in this column has no
	 * Java value it could load into.
	 */
	@Column(name="num_of_times")
	private int numOfTimes;
	
	@Column(name="num_of_times_point")
	private BigDecimal numOfTimesPoint;
	
	@Column(name="point_accelerator")
	private BigDecimal pointAccelerator;
	
	@Column(name="description")
	private String description;
	
	@Column(name="disp_status")
	private String dispStatus;
	
	/**
	 * Starts as "0", so a category persisted without a call to setIsDefault is written with "0";
	 * setIsDefault(null) replaces it and writes null.
	 */
	@Column(name="is_default")
	private String isDefault = "0";
	
	@Column(name="account_id")
	private Long accountId;
	
	@Column(name="account_no")
	private String accountNo;
	
	@Column(name="location_id")
	private Long locationId;
	
	/**
	 * TIMESTAMP keeps the date and the time; the getters return and the setters keep the same Date
	 * instance, so outside changes to it alter the entity.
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

	public Long getLoyaltyCategoryId() {
		return loyaltyCategoryId;
	}

	public void setLoyaltyCategoryId(Long loyaltyCategoryId) {
		this.loyaltyCategoryId = loyaltyCategoryId;
	}

	public String getCategoryCode() {
		return categoryCode;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public BigDecimal getMinimumPoint() {
		return minimumPoint;
	}

	public void setMinimumPoint(BigDecimal minimumPoint) {
		this.minimumPoint = minimumPoint;
	}

	public BigDecimal getWelcomePoint() {
		return welcomePoint;
	}

	public void setWelcomePoint(BigDecimal welcomePoint) {
		this.welcomePoint = welcomePoint;
	}

	public BigDecimal getBirthdayPoint() {
		return birthdayPoint;
	}

	public void setBirthdayPoint(BigDecimal birthdayPoint) {
		this.birthdayPoint = birthdayPoint;
	}

	public BigDecimal getInvitedPoint() {
		return invitedPoint;
	}

	public void setInvitedPoint(BigDecimal invitedPoint) {
		this.invitedPoint = invitedPoint;
	}
	
	

	public int getNumOfTimes() {
		return numOfTimes;
	}

	/**
	 * Any int is accepted, including negatives; there is no range check.
	 */
	public void setNumOfTimes(int numOfTimes) {
		this.numOfTimes = numOfTimes;
	}

	public BigDecimal getNumOfTimesPoint() {
		return numOfTimesPoint;
	}

	public void setNumOfTimesPoint(BigDecimal numOfTimesPoint) {
		this.numOfTimesPoint = numOfTimesPoint;
	}

	public BigDecimal getPointAccelerator() {
		return pointAccelerator;
	}

	/**
	 * Stored as given; no scaling or rounding is applied when it is set.
	 */
	public void setPointAccelerator(BigDecimal pointAccelerator) {
		this.pointAccelerator = pointAccelerator;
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

	public String getIsDefault() {
		return isDefault;
	}

	/**
	 * Accepts any string; nothing here limits it to "0" or any other value.
	 */
	public void setIsDefault(String isDefault) {
		this.isDefault = isDefault;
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
