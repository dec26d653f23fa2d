package ez.store.loyaltybusiness.ejb.session.service;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyObject;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyProgram;

import java.util.List;

/**
 * Loyalty program operations on top of the generic base. update is keyed by program id and account
 * id, while the status and disconnect status updates are keyed by account number strings.
 * insertCustomer takes the program together with the list of loyalty objects.
 */
public abstract interface ILoyaltyProgramService extends
		IBaseLoyaltyService {
	/**
	 * insert New LoyaltyProgram
	 * 
	 * @param newLoyaltyProgram
	 * 			: new Loyalty Program
	 * @return LoyaltyProgram
	 */
	public abstract LoyaltyProgram insert(
			LoyaltyProgram newLoyaltyProgram);
	
	/**
	 * <p>
	 * get LoyaltyProgram by account
	 * </p>
	 * 
	 * @param accountId : account Id
	 * @return LoyaltyProgram
	 */
	public abstract LoyaltyProgram getLoyaltyProgramByAccount(Long accountId);
	/**
	 * <p>
	 * update Loyalty Program
	 * </p>
	 * 
	 * @param loyaltyProgramId : Loyalty program Id
	 * @param accountId : account Id
	 * @param newLoyaltyProgram : new Loyalty Program
	 * @return int
	 */
	int update(Long loyaltyProgramId, Long accountId,
			LoyaltyProgram newLoyaltyProgram);
	/**
	 * <p>
	 * update status Loyalty Program
	 * </p>
	 * 
	 * @param accountNo : account number
	 * @param dispStatus : program status
	 * @return int
	 */
	int updateStatus(String accountNo, String dispStatus);
	/**
	 * <p>
	 * insert customer category
	 * </p>
	 * 
	 * @param newLoyalty : loyalty Program for update
	 * @param objectList: loyalty objects for update
	 * @return LoyaltyProgram
	 */
	public abstract LoyaltyProgram insertCustomer(
			LoyaltyProgram newLoyalty, List<LoyaltyObject> objectList);
	
	
	/**
	 * <p>
	 * update disconnect status Loyalty Program
	 * </p>
	 * 
	 * @param accountNo : account number
	 * @param dispStatus : disconnect status
	 * @param userName : user name
	 * @return int
	 */
	int updateDispStatus(String accountNo, String dispStatus, String userName);
	
	
	/**
	 * Read counterpart of updateDispStatus. It is keyed by accountNo alone, while the update
	 * also takes dispStatus and userName.
	 */
	public String getDispStatus(String accountNo);
}
