/*
 * JPA entity for tbl_loyalty_events: an event name, a BigDecimal bonus point value, from and to
 * timestamps, a description, a disp status, an account id and upd columns. Apart from the name
 * column it has the same columns and types as LoyaltyIncentiveCategory, so code that handles both
 * can treat their point and date fields alike. There is no logic; values pass straight through the
 * accessors.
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
 * The persistent class for the tbl_loyalty_events database table.
 * 
 */
@Entity
@Table(name="tbl_loyalty_events")
public class LoyaltyEvent implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Generated by the database on insert (IDENTITY), so it is null on a new instance until the
	 * row is persisted.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="loyalty_event_id")
	private Long loyaltyEventId;
	
	@Column(name="event_name")
	private String eventName;
	
	/**
	 * BigDecimal keeps point values exact. The wrapper type allows null, and 10 and 10.0 are
	 * unequal under equals.
	 */
	@Column(name="bonus_point")
	private BigDecimal bonusPoint;
	
	/**
	 * Nothing checks that fromDate is not after toDate, and both may be null.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="from_date")
	private Date fromDate;
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="to_date")
	private Date toDate;
	
	@Column(name="description")
	private String description;
	
	@Column(name="disp_status")
	private String dispStatus;
	
	@Column(name="account_id")
	private Long accountId;
	
	/**
	 * Stored with date and time. This class never sets it itself, so it changes only when a caller
	 * uses the setter.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="upd_dttm")
	private Date updDttm;
	
	@Column(name="upd_user")
	private String updUser;

	public Long getLoyaltyEventId() {
		return loyaltyEventId;
	}

	public void setLoyaltyEventId(Long loyaltyEventId) {
		this.loyaltyEventId = loyaltyEventId;
	}

	public String getEventName() {
		return eventName;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public BigDecimal getBonusPoint() {
		return bonusPoint;
	}

	public void setBonusPoint(BigDecimal bonusPoint) {
		this.bonusPoint = bonusPoint;
	}

	public Date getFromDate() {
		return fromDate;
	}

	public void setFromDate(Date fromDate) {
		this.fromDate = fromDate;
	}

	public Date getToDate() {
		return toDate;
	}

	public void setToDate(Date toDate) {
		this.toDate = toDate;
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
