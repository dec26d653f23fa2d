package ez.store.loyaltybusiness.ejb.session.manager;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyObject;
import ez.store.loyaltybusiness.ejb.entity.LoyaltyProgram;

import java.util.List;

public interface ILoyaltyObjectManager extends IBaseLoyaltyManager {

    public abstract LoyaltyObject insert(LoyaltyObject object);

    /**
     * Returns a LoyaltyObject, though the name says program.
     */
    public abstract LoyaltyObject getLoyaltyProgramByAccount(Long id);

    public abstract int update(Long programId, Long customerId, LoyaltyObject loyaltyCustomer);

    /**
     * The id is a String here, while update takes Long ids.
     */
    public abstract int updateStatus(String status, String id);

    public abstract int updateCustomerCategory(Long objectId, Long oldCategoryId, LoyaltyProgram program, List<LoyaltyObject> newLoyaltyObjects);

}
