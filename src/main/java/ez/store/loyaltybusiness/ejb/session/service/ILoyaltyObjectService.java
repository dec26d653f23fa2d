package ez.store.loyaltybusiness.ejb.session.service;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyObject;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyProgram;

import java.util.List;

/**
 * Loyalty object operations on top of the generic base. update is keyed by account id and object
 * id, while updateStatus is keyed by an account code string. updateCustomerCategory receives the
 * old program and the list of objects to change.
 */
public abstract interface ILoyaltyObjectService extends
		IBaseLoyaltyService {
	/**
	 * insert New LoyaltyObject
	 * 
	 * @param newLoyaltyObject
	 * 			: new loyalty object
	 * @return LoyaltyObject
	 */
	public abstract LoyaltyObject insert(
			LoyaltyObject newLoyaltyObject);
	
	/**
	 * <p>
	 * get LoyaltyObject by accountId
	 * </p>
	 * 
	 * @param accountId : account Id
	 * @return LoyaltyObject
	 */
	public abstract LoyaltyObject getLoyaltyProgramByAccount(Long accountId);
	/**
	 * <p>
	 * update Loyalty Object
	 * </p>
	 * 
	 * @param accountId : account Id
	 * @param loyaltyObjectId : Loyalty object Id
	 * @param newLoyaltyObject : new Loyalty object
	 * @return int
	 */
	int update(Long accountId, Long loyaltyObjectId,
			LoyaltyObject newLoyaltyObject);
	/**
	 * <p>
	 * update status Loyalty Object
	 * </p>
	 * 
	 * @param objectStatus : object status
	 * @param accountCode : account code
	 * @return int
	 */
	int updateStatus(String objectStatus, String accountCode);
	/**
	 * <p>
	 * update customer category
	 * </p>
	 * 
	 * @param accountId : account id
	 * @param customerCategoryId : customer category id
	 * @param oldProgram : old loyalty program for update
	 * @param objectList: list loyalty object for update
	 * @return int
	 */
	int updateCustomerCategory(Long accountId, Long customerCategoryId,
			LoyaltyProgram oldProgram, List<LoyaltyObject> objectList);
}
