/*
 * JPA entity mapped onto the database view view_loyalty_reward_products, one instance per reward
 * detail row, carrying the reward id, reward type, status, account and the product's code and
 * name. It implements Serializable, and its getters and setters only copy values to and from the
 * mapped fields.
 */
package ez.store.loyaltybusiness.ejb.entity.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Read-only view: the reward details that name a product, with the reward's account and the product.
 * 
 */
@Entity
@Table(name="view_loyalty_reward_products")
public class ViewLoyaltyRewardProduct implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The reward detail id is the identity the persistence provider uses, so two view rows with
	 * the same detail id would be treated as one entity.
	 */
	@Id
	@Column(name="loyalty_reward_detail_id")
	private Long loyaltyRewardDetailId;
	
	/**
	 * Not part of the key, so several rows, one per detail, may carry the same reward id.
	 */
	@Column(name="loyalty_reward_id")
	private Long loyaltyRewardId;
	
	@Column(name="reward_type")
	private String rewardType;
	
	@Column(name="disp_status")
	private String dispStatus;
	
	@Column(name="account_id")
	private Long accountId;
	
	@Column(name="product_code")
	private String productCode;
	
	@Column(name="product_name")
	private String productName;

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

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}
}
