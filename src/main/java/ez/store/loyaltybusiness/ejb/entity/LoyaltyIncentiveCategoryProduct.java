/*
 * JPA entity for tbl_loyalty_incentive_category_product, identified by an embedded composite key
 * and carrying one disp status column.
 */
package ez.store.loyaltybusiness.ejb.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The persistent class for the tbl_loyalty_incentive_category_product database table.
 * 
 */
@Entity
@Table(name="tbl_loyalty_incentive_category_product")
public class LoyaltyIncentiveCategoryProduct implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * JPA requires an embedded id class to define equals and hashCode, since the persistence
	 * context finds and compares rows by this key; the same key class identifies
	 * ViewLoyaltyIncentiveProduct.
	 */
	@EmbeddedId
	private LoyaltyIncentiveCategoryProductPK id;
	
	@Column(name="disp_status")
	private String dispStatus;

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
}
