package ez.store.loyaltybusiness.ejb.session.service;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyIncentiveCategory;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyIncentiveCategoryProduct;
import ez.store.loyaltybusiness.ejb.entity.vo.ViewLoyaltyIncentiveProduct;

import java.math.BigInteger;
import java.util.List;

/**
 * Incentive categories and the products linked to them. Category rows use Long ids, while product
 * ids are BigInteger, so a product link is keyed by the pair of category id and product id.
 * Product lookups return ViewLoyaltyIncentiveProduct view objects rather than entities. The lookup
 * by category and product returns a boolean rather than the row.
 */
public abstract interface ILoyaltyIncentiveCategoryService extends
		IBaseLoyaltyService {
	/**
	 * insert New LoyaltyIncentiveCategory
	 * 
	 * @param newLoyaltyIncentiveCategory
	 * 			: new Loyalty Incentive Category
	 * @return LoyaltyIncentiveCategory
	 */
	public abstract LoyaltyIncentiveCategory insert(
			LoyaltyIncentiveCategory newLoyaltyIncentiveCategory);
	/**
	 * <p>
	 * get LoyaltyIncentiveCategory by id
	 * </p>
	 * 
	 * @param incentiveCategoryId : Loyalty Incentive Category Id
	 * @return LoyaltyIncentiveCategory
	 */
	public abstract LoyaltyIncentiveCategory getLoyaltyIncentiveCategoryById(Long incentiveCategoryId);
	/**
	 * <p>
	 * update Loyalty Incentive Category
	 * </p>
	 * 
	 * @param loyaltyIncentiveCategoryId : Loyalty Incentive Category Id
	 * @param loyaltyIncentiveCategory : Loyalty Incentive Category
	 * @return int
	 */
	public abstract int update(Long loyaltyIncentiveCategoryId,
			LoyaltyIncentiveCategory loyaltyIncentiveCategory);
	/**
	 * <p>
	 * delete a Loyalty Incentive Category
	 * </p>
	 * 
	 * @param loyaltyIncentiveCategoryId : Loyalty Incentive Category Id
	 * @return int 0 or 1
	 */
	public abstract int deleteLoyaltyIncentiveCategory(Long loyaltyIncentiveCategoryId);
	/**
	 * <p>
	 * search List Loyalty Incentive Category by other condition
	 * </p>
	 * 
	 * @param accountId : Account Id
	 * @param keyword : Loyalty incentive category name
	 * @param orderClause : order by clause
	 * @return List Loyalty Incentive Category
	 */
	public abstract List<LoyaltyIncentiveCategory> searchLoyaltyIncentiveCategory(
			Long accountId, String keyword,
			String orderClause);
	/**
	 * <p>
	 * get number of product in a category
	 * </p>
	 * 
	 * @param incentiveCategoryId : Loyalty Incentive Category Id
	 * @return long number of product
	 */
	long getNumOfProduct(Long incentiveCategoryId);
	/**
	 * <p>
	 * get product incentive
	 * </p>
	 * 
	 * @param incentiveCategoryId : Loyalty Incentive Category Id
	 * @return List product incentive
	 */
	public abstract List<ViewLoyaltyIncentiveProduct> getProductIncentive(Long incentiveCategoryId);
	/**
	 * <p>
	 * get Loyalty Incentive Category Product By Category Id And Product Id
	 * </p>
	 * 
	 * @param incentiveCategoryId : Loyalty Incentive Category Id
	 * @param productId : product Id
	 * @return boolean
	 */
	public abstract boolean getLoyaltyIncentiveCategoryProductByCategoryIdAndProductId(Long incentiveCategoryId, BigInteger productId);
	
	/**
	 * <p>
	 * insert Loyalty Incentive Category product
	 * </p>
	 * 
	 * @param lIncentiveCategoryProduct : LoyaltyIncentiveCategoryProduct
	 * @return int 0 or 1
	 */
	public abstract int insertProductIncentive(LoyaltyIncentiveCategoryProduct lIncentiveCategoryProduct);
	
	/**
	 * <p>
	 * delete a product incentive
	 * </p>
	 * 
	 * @param incentiveCategoryId : Loyalty Incentive Category Id
	 * @param productId : product Id
	 * @return int 0 or 1
	 */
	public abstract int deleteProductIncentive(Long incentiveCategoryId, BigInteger productId);
	
	
	/**
	 * Takes only the category id and returns nothing. Unlike deleteProductIncentive, the caller
	 * gets no count of rows removed.
	 */
	public abstract void deleteLoyaltyIncentiveCategoryProductByCategoryId(Long incentiveCategoryId);
}
