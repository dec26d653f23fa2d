package ez.store.loyaltybusiness.ejb.session.service;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyObject;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyProgram;

import java.util.List;

/**
 * Loyalty program operations on top of the generic base. update is keyed by account id and program
 * id, while the status and disconnect status updates are keyed by code strings. insertCustomer
 * takes the program together with the list of loyalty objects.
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
	 * @param accountId : account Id
	 * @param loyaltyProgramId : Loyalty program Id
	 * @param newLoyaltyProgram : new Loyalty Program
	 * @return int
	 */
	int update(Long accountId, Long loyaltyProgramId,
			LoyaltyProgram newLoyaltyProgram);
	/**
	 * <p>
	 * update status Loyalty Program
	 * </p>
	 * 
	 * @param programStatus : program status
	 * @param programCode : program code
	 * @return int
	 */
	int updateStatus(String programStatus, String programCode);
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
	 * @param dispStatus : disconnect status
	 * @param programCode : program code
	 * @param accountCode : account code
	 * @return int
	 */
	int updateDispStatus(String dispStatus, String programCode, String accountCode);
	
	
	/**
	 * Read counterpart of updateDispStatus. It is keyed by programCode alone, while the update
	 * also takes accountCode.
	 */
	public String getDispStatus(String programCode);
}
