package ez.store.loyaltybusiness.ejb.session.service;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyObject;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyProgram;

import java.util.List;

/**
 * Loyalty object operations on top of the generic base. update is keyed by program id and account
 * id, while updateStatus is keyed by an account number string. updateCustomerCategory receives the
 * program and the list of objects to change.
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
	 * @param loyaltyProgramId : Loyalty program Id
	 * @param accountId : account Id
	 * @param newLoyaltyObject : new Loyalty object
	 * @return int
	 */
	int update(Long loyaltyProgramId, Long accountId,
			LoyaltyObject newLoyaltyObject);
	/**
	 * <p>
	 * update status Loyalty Object
	 * </p>
	 * 
	 * @param accountNo : account number
	 * @param dispStatus : object status
	 * @return int
	 */
	int updateStatus(String accountNo, String dispStatus);
	/**
	 * <p>
	 * update customer category
	 * </p>
	 * 
	 * @param loyaltyProgramId : loyalty program id
	 * @param accountId : account id
	 * @param program : loyalty program for update
	 * @param objectList: list loyalty object for update
	 * @return int
	 */
	int updateCustomerCategory(Long loyaltyProgramId, Long accountId,
			LoyaltyProgram program, List<LoyaltyObject> objectList);
}
