package ez.store.loyaltybusiness.ejb.session.manager;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyEvent;

import java.util.List;

public interface ILoyaltyEventManager extends IBaseLoyaltyManager {

    public abstract LoyaltyEvent insert(LoyaltyEvent eventResponse);

    public abstract LoyaltyEvent getLoyaltyEventById(Long id);

    public abstract int update(Long id, LoyaltyEvent eventResponse);

    public abstract int deleteLoyaltyEvent(Long id);

    /**
     * The argument order is code then name; the category search takes name then code.
     */
    public abstract List<LoyaltyEvent> searchLoyaltyEvent(Long id, String code, String name);

}
