/*
 * JPA entity for tbl_loyalty_reward_details: one row tied to a loyalty reward by a plain Long id
 * column, with a reward type string, a product id, three BigDecimal values (amount, discount and
 * maximum discount), a description, a disp status and upd columns. The reward link is not a mapped
 * relation, so saving a detail neither needs nor loads the LoyaltyReward row, and no cascade
 * removes details along with their reward.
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
 * The persistent class for the tbl_loyalty_reward_details database table.
 * 
 */
@Entity
@Table(name="tbl_loyalty_reward_details")
public class LoyaltyRewardDetail implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Null until the database generates it on insert (IDENTITY).
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="loyalty_reward_detail_id")
	private Long loyaltyRewardDetailId;
	
	/**
	 * Same type as the LoyaltyReward id; this class does not check the value against that table.
	 */
	@Column(name="loyalty_reward_id")
	private Long loyaltyRewardId;
	
	/**
	 * Free string; no set of types is enforced here.
	 */
	@Column(name="reward_type")
	private String rewardType;
	
	/**
	 * BigInteger like the customer ids elsewhere in this package, rather than the Long used for
	 * the other keys.
	 */
	@Column(name="product_id")
	private BigInteger productId;
	
	/**
	 * The three amounts are set independently: nothing here limits rewardDiscount by
	 * maximumDiscount or requires any of them to be non-null, so callers reading them must handle
	 * null.
	 */
	@Column(name="reward_amount")
	private BigDecimal rewardAmount;
	
	@Column(name="reward_discount")
	private BigDecimal rewardDiscount;
	
	@Column(name="maximum_discount")
	private BigDecimal maximumDiscount;
	
	@Column(name="description")
	private String description;
	
	@Column(name="disp_status")
	private String dispStatus;
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="upd_dttm")
	private Date updDttm;
	
	@Column(name="upd_user")
	private String updUser;

	public Long getLoyaltyRewardDetailId() {
		return loyaltyRewardDetailId;
	}

	public void setLoyaltyRewardDetailId(Long loyaltyRewardDetailId) {
		this.loyaltyRewardDetailId = loyaltyRewardDetailId;
	}

	public Long getLoyaltyRewardId() {
		return loyaltyRewardId;
	}

	public void setLoyaltyRewardId(Long loyaltyRewardId) {
		this.loyaltyRewardId = loyaltyRewardId;
	}

	public String getRewardType() {
		return rewardType;
	}

	public void setRewardType(String rewardType) {
		this.rewardType = rewardType;
	}

	public BigInteger getProductId() {
		return productId;
	}

	public void setProductId(BigInteger productId) {
		this.productId = productId;
	}

	public BigDecimal getRewardAmount() {
		return rewardAmount;
	}

	public void setRewardAmount(BigDecimal rewardAmount) {
		this.rewardAmount = rewardAmount;
	}

	public BigDecimal getRewardDiscount() {
		return rewardDiscount;
	}

	public void setRewardDiscount(BigDecimal rewardDiscount) {
		this.rewardDiscount = rewardDiscount;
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
