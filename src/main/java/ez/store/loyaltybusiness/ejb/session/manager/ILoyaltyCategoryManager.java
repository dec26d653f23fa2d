/*
 * Declares LoyaltyCategory operations beside the inherited generic ones: insert, lookup, update
 * and delete keyed by a Long id, a keyword search per account with a caller-supplied order clause,
 * and a customer count per category.
 */
package ez.store.loyaltybusiness.ejb.session.manager;

import ez.store.loyaltybusiness.ejb.entity.LoyaltyCategory;

import java.util.List;

public interface ILoyaltyCategoryManager extends IBaseLoyaltyManager {

    public abstract LoyaltyCategory insert(LoyaltyCategory category);

    public abstract LoyaltyCategory getLoyaltyCategoryById(Long id);

    public abstract int update(Long id, LoyaltyCategory category);

    public abstract int deleteLoyaltyCategory(Long id);

    public abstract List<LoyaltyCategory> searchLoyaltyCategory(Long accountId, String keyword, String orderClause);

    public abstract long getNumOfCustomer(Long categoryId);    

}
