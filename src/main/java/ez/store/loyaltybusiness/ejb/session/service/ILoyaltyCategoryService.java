package ez.store.loyaltybusiness.ejb.session.service;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyCategory;

import java.util.List;

/**
 * Loyalty category operations on top of the generic base. Update and delete are keyed by the Long
 * category id, while search filters by account, name and code. getNumOfCustomer gives the count of
 * customers in a category.
 */
public abstract interface ILoyaltyCategoryService extends
		IBaseLoyaltyService {
	/**
	 * insert New LoyaltyCategory
	 * 
	 * @param newLoyaltyCategory
	 * 			: new Loyalty Category
	 * @return LoyaltyCategory
	 */
	public abstract LoyaltyCategory insert(
			LoyaltyCategory newLoyaltyCategory);
	/**
	 * <p>
	 * get LoyaltyCategory by id
	 * </p>
	 * 
	 * @param categoryId : Loyalty Category Id
	 * @return LoyaltyCategory
	 */
	public abstract LoyaltyCategory getLoyaltyCategoryById(Long categoryId);
	/**
	 * <p>
	 * update Loyalty Category
	 * </p>
	 * 
	 * @param loyaltyCategoryId : Loyalty Category Id
	 * @param loyaltyCategory : Loyalty Category
	 * @return int
	 */
	public abstract int update(Long loyaltyCategoryId,
			LoyaltyCategory loyaltyCategory);
	/**
	 * <p>
	 * delete a Loyalty Category
	 * </p>
	 * 
	 * @param loyaltyCategoryId : Loyalty Category Id
	 * @return int 0 or 1
	 */
	public abstract int deleteLoyaltyCategory(Long loyaltyCategoryId);
	/**
	 * <p>
	 * search List Loyalty Category by many parameter
	 * </p>
	 * 
	 * @param accountId : Account Id
	 * @param keyword : Loyalty Category name
	 * @param orderClause : order by clause
	 * @return List Loyalty Category
	 */
	public abstract List<LoyaltyCategory> searchLoyaltyCategory(
			Long accountId, String keyword,
			String orderClause);
	/**
	 * <p>
	 * get number of customer have the same category
	 * </p>
	 * 
	 * @param categoryId : Loyalty Category Id
	 * @return long number of customer
	 */
	long getNumOfCustomer(Long categoryId);
}
