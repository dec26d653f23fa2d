/*
 * Declares LoyaltyProgram operations beside the inherited generic ones. They are insert,
 * per-account lookup, update by program and account ids, status reads and writes keyed by the
 * String accountNo, and adding a list of LoyaltyObject customers to a program.
 */
package ez.store.loyaltybusiness.ejb.session.manager;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyObject;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyProgram;

import java.util.List;

public interface ILoyaltyProgramManager extends IBaseLoyaltyManager {

    public abstract LoyaltyProgram insert(LoyaltyProgram program);

    public abstract LoyaltyProgram getLoyaltyProgramByAccount(Long accountId);

    public abstract int update(Long programId, Long accountId, LoyaltyProgram loyaltyProgram);

    /**
     * Status calls take the accountNo as a String, while update takes Long ids.
     */
    public abstract int updateStatus(String accountNo, String dispStatus);

    public abstract LoyaltyProgram insertCustomer(LoyaltyProgram program, List<LoyaltyObject> customers);

    /**
     * Same keys as updateStatus, plus a userName.
     */
    public abstract int updateDispStatus(String accountNo, String dispStatus, String userName);

    public abstract String getDispStatus(String accountNo);
}
