/*
 * Declares LoyaltyEvent operations beside the inherited generic ones: insert, lookup, update and
 * delete keyed by a Long id, and a keyword search per account with a caller-supplied order clause.
 */
package ez.store.loyaltybusiness.ejb.session.manager;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyEvent;

import java.util.List;

public interface ILoyaltyEventManager extends IBaseLoyaltyManager {

    public abstract LoyaltyEvent insert(LoyaltyEvent event);

    public abstract LoyaltyEvent getLoyaltyEventById(Long id);

    public abstract int update(Long id, LoyaltyEvent event);

    public abstract int deleteLoyaltyEvent(Long id);

    public abstract List<LoyaltyEvent> searchLoyaltyEvent(Long accountId, String keyword, String orderClause);

}
