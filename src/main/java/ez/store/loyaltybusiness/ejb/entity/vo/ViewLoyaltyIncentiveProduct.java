/*
 * Maps the database view view_loyalty_incentive_products, with the same embedded key and disp
 * status as LoyaltyIncentiveCategoryProduct plus a product name column.
 */
package ez.store.loyaltybusiness.ejb.entity.vo;

import java.io.Serializable;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyIncentiveCategoryProductPK;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Read-only view: the products linked to each incentive category, with their names.
 * 
 */
@Entity
@Table(name="view_loyalty_incentive_products")
public class ViewLoyaltyIncentiveProduct implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Reuses LoyaltyIncentiveCategoryProductPK, so one key value can look up a row in both this
	 * view and the table entity.
	 */
	@EmbeddedId
	private LoyaltyIncentiveCategoryProductPK id;
	
	@Column(name="disp_status")
	private String dispStatus;
	
	/**
	 * Present only here, not on LoyaltyIncentiveCategoryProduct.
	 */
	@Column(name="product_name")
	private String productName;

	public LoyaltyIncentiveCategoryProductPK getId() {
		return id;
	}

	public void setId(LoyaltyIncentiveCategoryProductPK id) {
		this.id = id;
	}

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}
}
