/*
 * JPA entity for tbl_loyalty_rewards: a reward name, a BigDecimal redemption point value, an
 * expiration day count, a description, a disp status, an account id and upd columns.
 * LoyaltyRewardDetail rows carry a Long loyaltyRewardId column of the same type as this id, but no
 * collection is mapped here, so details must be queried separately and are not saved or removed
 * along with a reward.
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
 * The persistent class for the tbl_loyalty_rewards database table.
 * 
 */
@Entity
@Table(name="tbl_loyalty_rewards")
public class LoyaltyReward implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Generated on insert by the database (IDENTITY) and null before the row exists.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="loyalty_reward_id")
	private Long loyaltyRewardId;
	
	@Column(name="reward_name")
	private String rewardName;
	
	/**
	 * Exact decimal; compare with compareTo, since equals also compares scale (100 versus 100.00).
	 */
	@Column(name="redemption_point")
	private BigDecimal redemptionPoint;
	
	/**
	 * Integer rather than int, so it can be null, and unboxing a null value throws
	 * NullPointerException; for example, int d = getExpirationDay() fails when the column was
	 * null.
	 */
	@Column(name="expiration_day")
	private Integer expirationDay;
	
	@Column(name="description")
	private String description;
	
	@Column(name="disp_status")
	private String dispStatus;
	
	@Column(name="account_id")
	private Long accountId;
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="upd_dttm")
	private Date updDttm;
	
	@Column(name="upd_user")
	private String updUser;

	public Long getLoyaltyRewardId() {
		return loyaltyRewardId;
	}

	public void setLoyaltyRewardId(Long loyaltyRewardId) {
		this.loyaltyRewardId = loyaltyRewardId;
	}

	public String getRewardName() {
		return rewardName;
	}

	public void setRewardName(String rewardName) {
		this.rewardName = rewardName;
	}

	public BigDecimal getRedemptionPoint() {
		return redemptionPoint;
	}

	public void setRedemptionPoint(BigDecimal redemptionPoint) {
		this.redemptionPoint = redemptionPoint;
	}

	public Integer getExpirationDay() {
		return expirationDay;
	}

	public void setExpirationDay(Integer expirationDay) {
		this.expirationDay = expirationDay;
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
