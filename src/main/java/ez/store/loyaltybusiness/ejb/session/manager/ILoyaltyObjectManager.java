/*
 * Declares LoyaltyObject operations beside the inherited generic ones, mostly keyed by program and
 * account ids. The customer-category update takes the program together with the whole list of new
 * LoyaltyObject rows.
 */
package ez.store.loyaltybusiness.ejb.session.manager;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyObject;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyProgram;

import java.util.List;

public interface ILoyaltyObjectManager extends IBaseLoyaltyManager {

    public abstract LoyaltyObject insert(LoyaltyObject object);

    /**
     * Despite its name this returns a LoyaltyObject, not a LoyaltyProgram.
     */
    public abstract LoyaltyObject getLoyaltyProgramByAccount(Long accountId);

    public abstract int update(Long programId, Long accountId, LoyaltyObject loyaltyCustomer);

    /**
     * accountNo is a String here, while update takes Long ids.
     */
    public abstract int updateStatus(String accountNo, String dispStatus);

    public abstract int updateCustomerCategory(Long loyaltyProgramId, Long accountId, LoyaltyProgram program, List<LoyaltyObject> newLoyaltyObjects);

}
