package ez.store.loyaltybusiness.ejb.entity;

import java.io.Serializable;
import java.math.BigInteger;

import javax.persistence.Column;

/**
 * Composite key for the LoyaltyIncentiveCategoryProduct entity bean.
 */
public class LoyaltyIncentiveCategoryProductPK implements Serializable
{
	/**
	 * Keep this value fixed. Changing it breaks deserialization of keys serialized earlier.
	 */
	private static final long serialVersionUID = 1L;
	@Column(name="loyalty_incentive_category_id")
	private Long loyaltyIncentiveCategoryId;
	@Column(name="product_id")
	private BigInteger productId;
	/**
	 * Default constructor.
	 */
	public LoyaltyIncentiveCategoryProductPK()
	{
	}
	
	/**
	 * Constructor with key fields.
	 */
	public LoyaltyIncentiveCategoryProductPK(Long loyaltyIncentiveCategoryId,
			BigInteger productId) {
		super();
		this.loyaltyIncentiveCategoryId = loyaltyIncentiveCategoryId;
		this.productId = productId;
	}

	public Long getLoyaltyIncentiveCategoryId() {
		return loyaltyIncentiveCategoryId;
	}

	public void setLoyaltyIncentiveCategoryId(Long loyaltyIncentiveCategoryId) {
		this.loyaltyIncentiveCategoryId = loyaltyIncentiveCategoryId;
	}

	public BigInteger getProductId() {
		return productId;
	}

	public void setProductId(BigInteger productId) {
		this.productId = productId;
	}

	/**
	 * An equals method must be implemented in order for this class
	 * to participate in JPA entity identity. This method is required.
	 */
	@Override
	public boolean equals(Object other)
	{
		// The same instance always matches, even before the null-sensitive field checks below.
		if (this == other) {
			return true;
		}
		
		if (!(other instanceof LoyaltyIncentiveCategoryProductPK)) {
			return false;
		}    
		
		LoyaltyIncentiveCategoryProductPK castOther = (LoyaltyIncentiveCategoryProductPK)other;     
		
		// Both key fields must be non-null. A null productId, or a null loyaltyIncentiveCategoryId
		// on this side, throws NullPointerException. Equality uses the same two fields as
		// hashCode, as hash-based collections require.
		if(productId.equals(castOther.productId) && loyaltyIncentiveCategoryId.equals(castOther.loyaltyIncentiveCategoryId)){    	 
			return true;
		}else{
			return false;
		}
	}
	/**
	 * A hashCode method must be implemented in order for this class
	 * to participate in JPA entity identity. This method is required.
	 */
	@Override
	public int hashCode()
	{
		// Example: category 5 and product 7 give (17*31+5)*31+7 = 16499. A null field throws
		// NullPointerException here, so set both fields before adding a key to a hash-based
		// collection.
		int hash = 17;
		hash = hash * 31 + this.loyaltyIncentiveCategoryId.hashCode();
		hash = hash * 31 + this.productId.hashCode();
		return hash;
	}
}
